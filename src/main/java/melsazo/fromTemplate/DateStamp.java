/*
 * Gives the current time as a stamp of seventeen digits, from the year down to the milliseconds.
 */
package melsazo.fromTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The current time as DATEV writes creation times (yyyyMMddHHmmssSSS), also usable in file names.
 */
public class DateStamp {

    public static String create() {
        // All fields have fixed width, so the stamps sort in time order when compared as text.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }
}
