/*
 * Mutable bean for a customer row, with Lombok getters and setters for every field. Text fields
 * start as "" rather than null; id starts at 0 and both timestamps at null.
 */
package melsazo.core.data.model;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;
import melsazo.core.DataObject;

/**
 * A customer: one row of the table kunde. customerKey is the record type the customer was created
 * under ("kunde"); the text fields start empty.
 */
@Getter
@Setter
public class Customer extends DataObject {

    /**
     * DocumentsPanel reads this through getId() and treats 0 as a customer not yet saved.
     */
    private int id;
    private Timestamp createdAt;
    private Timestamp modifiedAt;
    private String customerKey = "";
    private String createdBy = "";
    private String modifiedBy = "";
    /**
     * DocumentsPanel matches this against kunde_nr to list invoices and passes it on to new ones.
     */
    private String customerNumber = "";
    private String recipient = "";
    private String addressLine = "";
    private String street = "";
    private String zip = "";
    private String city = "";
    private String countryName = "";
    private String categoryName = "";
    private String salutation = "";
    private String contact = "";
    private String email = "";
    private String phone = "";
    private String notes = "";
    private String accountHolder = "";
    private String iban = "";
    private String bic = "";
    private String bankName = "";
}
