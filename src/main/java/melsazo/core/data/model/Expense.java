package melsazo.core.data.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import melsazo.core.Amount;
import melsazo.core.DataObject;
import melsazo.core.NumberConverter;

/**
 * An expense: one row of the table ausgabe. konto is the expense account, geldkonto the money
 * account it was paid from.
 */
@Getter
@Setter
public class Expense extends DataObject {

    private int objid;
    private Date datum;
    private String belegnr;
    private String bez;
    private NumberConverter betragBrutto;
    private NumberConverter betragMwstSatz;
    private String konto;
    private String geldkonto;

    @Override
    public int getId() {
        return objid;
    }

    public Amount getAmount() {
        return new Amount(betragBrutto);
    }
}
