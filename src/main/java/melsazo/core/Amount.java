/*
 * Wraps a total that is never null: a null argument becomes a new zero NumberConverter.
 */
package melsazo.core;

/**
 * The amount of a stored document; its total is the gross sum (zero where none is stored).
 */
public class Amount {

    private final NumberConverter total;

    public Amount(NumberConverter total) {
        this.total = total == null ? new NumberConverter() : total;
    }

    public NumberConverter getTotal() {
        return total;
    }
}
