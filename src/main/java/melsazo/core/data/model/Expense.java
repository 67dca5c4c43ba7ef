/*
 * Holds an expense's gross amount; getAmount wraps it in a new Amount on each call, passing null
 * if the setter was never called.
 */
package melsazo.core.data.model;

import lombok.Setter;
import melsazo.core.Amount;
import melsazo.core.NumberConverter;

/**
 * An expense: one row of the table ausgabe.
 */
@Setter
public class Expense {

    private NumberConverter betragBrutto;

    public Amount getAmount() {
        return new Amount(betragBrutto);
    }
}
