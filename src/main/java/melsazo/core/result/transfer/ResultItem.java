/*
 * Mutable article position whose getters feed columns 2 to 7; a new item has factor 1.
 */
package melsazo.core.result.transfer;

import lombok.Getter;
import lombok.Setter;
import melsazo.core.NumberConverter;

/**
 * An article position of an invoice (typ A in rechnungsposition): its amount is factor times price.
 */
@Getter
@Setter
public class ResultItem {

    private String kennung = "";
    private String bez = "";
    private NumberConverter faktor = NumberConverter.of(1);
    private String einheit = "";
    private NumberConverter preis = new NumberConverter();

    /** Factor times price, rounded to cents. */
    public NumberConverter getSumme() {
        // Factor 3 and price 19.99 give 59.97.
        NumberConverter summe = faktor.multiply(preis);
        summe.setScale(2);
        return summe;
    }

    public Object getColumn2Value() {
        return kennung;
    }

    public String getColumn3Text() {
        return bez;
    }

    public DisplayValue getColumn4Item() {
        return () -> einheit;
    }

    public Object getColumn5Value() {
        return faktor.format();
    }

    public DisplayValue getColumn6Item() {
        // Bound to the price object of this moment, so a later setPreis is not seen; einheit in
        // column 4, by contrast, is read on every call.
        return preis::format;
    }

    public DisplayValue getColumn7Item() {
        // getSumme runs at once, so the value keeps the sum of this moment.
        return getSumme()::format;
    }
}
