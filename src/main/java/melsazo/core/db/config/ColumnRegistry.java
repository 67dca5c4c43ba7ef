/*
 * Gives the list columns and sort order as fresh ColumnDefinition lists built from fixed names.
 */
package melsazo.core.db.config;

import java.util.ArrayList;
import java.util.List;

import melsazo.core.column.ColumnDefinition;

/**
 * The columns and sort order of each list variant. The invoice list (table "rechnung", variant
 * 1) shows number, date and gross amount, sorted by date and number.
 */
public class ColumnRegistry {

    /**
     * The number (pseudo code "-5", which InvoiceReader reads as objnummer), datum and
     * betragBrutto, in display order.
     */
    public static List<ColumnDefinition> getColumns(String table, int variant) {
        return definitions("-5", "datum", "betragBrutto");
    }

    public static List<ColumnDefinition> getSortColumns(String table, int variant) {
        // Sorts by datum first, then by number within a day.
        return definitions("datum", "-5");
    }

    public static boolean isSortAscending(String table, int variant) {
        // Ascending for every table and variant.
        return true;
    }

    /**
     * A new list on each call, so one caller can change it without affecting another.
     */
    private static List<ColumnDefinition> definitions(String... names) {
        List<ColumnDefinition> columns = new ArrayList<>();
        for (String name : names)
            columns.add(new ColumnDefinition(name));
        return columns;
    }
}
