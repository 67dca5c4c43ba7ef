/*
 * Holds a list column's name, fixed once built; ColumnRegistry builds lists of these.
 */
package melsazo.core.column;

/**
 * One column of a list: the table column, or a pseudo code ("-1" to "-5") for the record's
 * creation time, change time or number.
 */
public class ColumnDefinition {

    private final String name;

    public ColumnDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
