/*
 * Mutable bean for one invoice row, with one Lombok-accessed field per column. InvoiceReader fills
 * it one selected column at a time, so fields of columns not selected keep null, 0 or false. getId
 * exposes objid as the DataObject id, and getAmount wraps the gross amount.
 */
package melsazo.core.db.model;

import java.sql.Timestamp;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import melsazo.core.Amount;
import melsazo.core.DataObject;
import melsazo.core.NumberConverter;

/**
 * An invoice: one row of the table rechnung.
 */
@Getter
@Setter
public class Document2 extends DataObject {

    /**
     * What getId returns; 0 until a row's objid is read.
     */
    private int objid;
    private Timestamp createdt;
    private Timestamp updatedt;
    private String objnummer;
    private String createBen;
    private String updateBen;
    private String rechnungsart;
    /**
     * The date fields hold the java.sql.Date values that InvoiceReader reads.
     */
    private Date datum;
    private Date leistAb;
    private Date leistBis;
    private String rstatusBez;
    private Date rstatusBezBis;
    private String rstatusZv;
    private Date rstatusBezAm;
    private String logoName;
    private String logoPfad;
    private String notiz;
    private String kundeNr;
    private String kundeAdr1;
    private String kundeAdr2;
    private String kundeAdr3;
    private String kundeAdr4;
    private String kundeAdr5;
    private String kundeAdr6;
    private String kundeAdr7;
    private String kundeAnrede;
    private String kundeName;
    private String kundeMail;
    private String kundeTel;
    private String kundeKat;
    private String kundeUstid;
    private String aBez;
    private String aBrief;
    private String aZ1;
    private String aZ2;
    private String aZ3;
    private String aZ4;
    private String aZ5;
    private String aZ6;
    private String aZ7;
    private String aZ8;
    private String aZ9;
    private String aZ10;
    private String txtBez;
    private String txt1;
    private String txt2;
    /**
     * The four amounts are null where their column is NULL, as InvoiceReader reads them, so
     * getAmount can hand null to Amount.
     */
    private NumberConverter betragNetto;
    private NumberConverter betragMwstSatz;
    private NumberConverter betragMwst;
    private NumberConverter betragBrutto;
    private String zahlm;
    /**
     * This field and fAnz read a NULL column as false and 0.
     */
    private boolean zahlmMitBankdaten;
    private String bankBez;
    private String bank1;
    private String bank2;
    private String bank3;
    private String bank4;
    private String verwz;
    private String geldkonto;
    private String fBez;
    private int fAnz;
    private String f1;
    private String f2;
    private String f3;
    private String f4;
    private Date postversendet;

    @Override
    public int getId() {
        return objid;
    }

    /**
     * A new Amount on each call.
     */
    public Amount getAmount() {
        return new Amount(betragBrutto);
    }

    @Override
    public String toString() {
        return "rechnung objid=" + objid + " objnummer=" + objnummer;
    }
}
