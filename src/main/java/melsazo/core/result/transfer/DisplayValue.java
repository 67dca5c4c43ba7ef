/*
 * A single-method interface, so lambdas and method references such as preis::format can implement
 * it.
 */
package melsazo.core.result.transfer;

/**
 * A cell of a position as the table shows it.
 */
public interface DisplayValue {

    String getDisplayName();
}
