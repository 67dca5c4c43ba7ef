/*
 * Turns a date into a quoted literal for a SQL condition.
 */
package melsazo.fromTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date as an SQL date literal ('yyyy-MM-dd'), to be appended to a condition.
 */
public class SqlDateFormatter {

    public static String toSql(Date date) {
        // The date must not be null. The quotes are part of the result, so the caller must not add
        // its own.
        return "'" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "'";
    }
}
