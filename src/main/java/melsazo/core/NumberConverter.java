/*
 * Wraps a BigDecimal. Every operation except setScale returns a new object and leaves its operands
 * unchanged. The rate helpers round to two places HALF_UP, while add and multiply keep full
 * precision.
 */
package melsazo.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * An amount of money or a quantity, computed exactly and shown in German notation. A new one is
 * zero; add and the rate operations give new values, setScale rounds this one.
 */
public class NumberConverter {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private BigDecimal value;

    public NumberConverter() {
        this(BigDecimal.ZERO);
    }

    private NumberConverter(BigDecimal value) {
        this.value = value;
    }

    public static NumberConverter of(float value) {
        // Goes through Float.toString, so 0.1f becomes exactly 0.1 rather than the long binary
        // expansion of the float.
        return new NumberConverter(new BigDecimal(Float.toString(value)));
    }

    /** The VAT at the given rate (percent) on a net amount. */
    public static NumberConverter applyRate(NumberConverter rate, NumberConverter net) {
        // Example: net 100.00 at rate 19 gives 1900.00 / 100 = 19.00.
        return new NumberConverter(net.value.multiply(rate.value).divide(HUNDRED, 2, RoundingMode.HALF_UP));
    }

    /** The net amount contained in a gross amount at the given rate (percent). */
    public static NumberConverter removeRate(NumberConverter rate, NumberConverter gross) {
        // Example: gross 119.00 at rate 19 gives 11900.00 / 119 = 100.00. A rate of -100 makes the
        // divisor zero and throws ArithmeticException.
        return new NumberConverter(gross.value.multiply(HUNDRED).divide(HUNDRED.add(rate.value), 2, RoundingMode.HALF_UP));
    }

    public static NumberConverter combine(NumberConverter first, NumberConverter second) {
        return first.add(second);
    }

    public NumberConverter add(NumberConverter other) {
        return new NumberConverter(value.add(other.value));
    }

    public void setScale(int scale) {
        // The only method that changes this object; 2.345 at scale 2 becomes 2.35.
        value = value.setScale(scale, RoundingMode.HALF_UP);
    }

    public String format() {
        // A new German format per call: 1234.5 becomes "1.234,50", with a dot grouping thousands
        // and a comma before the decimals.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public double doubleValue() {
        return value.doubleValue();
    }

    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public String toString() {
        // toPlainString never uses an exponent: a value stored as 1E+3 prints as "1000".
        return value.toPlainString();
    }

    public NumberConverter multiply(NumberConverter other) {
        return new NumberConverter(value.multiply(other.value));
    }
}
