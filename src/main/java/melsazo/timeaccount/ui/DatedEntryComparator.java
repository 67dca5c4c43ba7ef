/*
 * Orders DatedEntry objects by their date strings, earliest first, by parsing both with
 * DateFormatUtils.parseDate and comparing the resulting Date values.
 */
package melsazo.timeaccount.ui;

import java.util.Comparator;
import java.util.Date;

import lombok.AllArgsConstructor;
import melsazo.dto.entities.DatedEntry;
import melsazo.fromTemplate.DateFormatUtils;

@AllArgsConstructor
class DatedEntryComparator implements Comparator<DatedEntry> {

    final TimesheetPanel owner;

    public int compareDates(DatedEntry de1, DatedEntry de2) {
        Date d1 = DateFormatUtils.parseDate(de1.getDate());
        // A date that cannot be parsed counts as the current time, so such an entry sorts as if
        // dated now, after past dates and before future ones.
        if (d1 == null)
            d1 = new Date();
        Date d2 = DateFormatUtils.parseDate(de2.getDate());
        if (d2 == null)
            d2 = new Date();
        return d1.compareTo(d2);
    }

    @Override
    public int compare(DatedEntry de1, DatedEntry de2) {
        return compareDates(de1, de2);
    }
}
