/*
 * Copies the millisecond time into a java.sql.Date; null passes through as null.
 */
package melsazo.core;

/**
 * Converts the dates of the records for JDBC.
 */
public class DateUtil {

    public static java.sql.Date toSqlDate(java.util.Date date) {
        if (date == null)
            return null;
        return new java.sql.Date(date.getTime());
    }
}
