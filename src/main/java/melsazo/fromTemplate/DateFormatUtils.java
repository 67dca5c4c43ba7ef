/*
 * Converts between Date values and the text form dd.MM.yyyy and reads year and month from a date.
 * parse and createDate both go through parseDate, so every accepted text passes the same strict
 * check.
 */
package melsazo.fromTemplate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import melsazo.AppContext;

/**
 * Dates as the user reads and types them (dd.MM.yyyy) and their parts.
 */
public class DateFormatUtils {

    private static final String PATTERN = "dd.MM.yyyy";

    public static String format(AppContext app, Date date) {
        // A new formatter is made on each call, because SimpleDateFormat keeps internal state and
        // must not be shared between threads.
        return date == null ? "" : new SimpleDateFormat(PATTERN).format(date);
    }

    /** The date typed, or null where the text is no valid date. */
    public static Date parse(AppContext app, String text) {
        return parseDate(text);
    }

    public static Date parseDate(String text) {
        // Only day, month and a four-digit year: "1.1.26" or "01.01.2026x" are no dates.
        if (text == null || !text.trim().matches("\\d{1,2}\\.\\d{1,2}\\.\\d{4}"))
            return null;
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        // Non-lenient parsing rejects "31.02.2026" instead of rolling it over into March.
        format.setLenient(false);
        try {
            // The text is trimmed here as well as in the check above, so surrounding spaces never
            // cause a ParseException.
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String today(AppContext app) {
        return format(app, new Date());
    }

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /** The month, 1 to 12. */
    public static int getMonth(Date date) {
        // Calendar counts months from 0, so January gives 0 + 1 = 1.
        return field(date, Calendar.MONTH) + 1;
    }

    public static Date createDate(String day, String month, String year) {
        // createDate("5", "3", "2026") builds "5.3.2026", which passes the one-or-two-digit check;
        // a two-digit year gives null.
        return parseDate(day + "." + month + "." + year);
    }

    public static Date toDate(String day, int month, int year) {
        return createDate(day, String.valueOf(month), String.valueOf(year));
    }

    private static int field(Date date, int field) {
        // The fields are read in the default time zone and locale. The date must not be null.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
