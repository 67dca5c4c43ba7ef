/*
 * Holds one booking as four texts. Lombok gives getters, setters and a constructor taking
 * employee, account, date and end date in this order.
 */
package melsazo.dto.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * A booking: an employee (personnel number) on an account (number) from a date to an end date
 * (dd.MM.yyyy; the end date may be empty).
 */
@Getter
@Setter
@AllArgsConstructor
public class DatedEntry {

    private String employee;
    private String account;
    private String date;
    private String endDate;
}
