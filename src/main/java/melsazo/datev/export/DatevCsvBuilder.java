/*
 * Turns the dialog's date range and choices into the text of two DATEV import files. Both builders
 * call bookings, which reads invoices and expenses, rounds the amounts, drops zeros and, while
 * picking accounts, fills a map of account numbers to labels. buildBookingBatch writes the
 * bookings, buildAccountLabels writes the map, and both start with the line from header. text
 * quotes and cuts every text field.
 */
package melsazo.datev.export;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.ConfigReader;
import melsazo.core.DateUtil;
import melsazo.core.SqlManager;

/**
 * Writes the DATEV files in the EXTF format (version 700): a header line, the column line, then
 * one line per record. The booking batch (category 21) holds the invoices and/or expenses of the
 * dialog's date range; the account labels (category 20) name the accounts those bookings use.
 *
 * Every booking is seen from the money account: an invoice is money received (S: the money
 * account is debited, the revenue account credited), an expense money paid (H: the money account
 * is credited, the expense account debited). A negative amount turns the mark round, since DATEV
 * takes only positive amounts. Accounts come from the stored data ("1200" or "1200 Sparkasse",
 * the text after the number being the account's label), else from the settings. An invoice's revenue
 * account follows its VAT rate (SKR03's automatic accounts 8400 for 19 %, 8300 for 7 %); an expense
 * carries the BU-Schlüssel of its rate (9 for 19 %, 8 for 7 % input tax).
 */
class DatevCsvBuilder {

    private static final String CRLF = "\r\n";

    /**
     * Written into the header as the account length; the default accounts have four digits.
     */
    private static final int ACCOUNT_LENGTH = 4;

    /**
     * The last label source, used when neither the data nor the setting datev.konto.N gives a
     * label.
     */
    private static final Map<Long, String> DEFAULT_LABELS = Map.of(
            1200L, "Bank",
            8300L, "Erlöse 7 % USt",
            8400L, "Erlöse 19 % USt",
            4900L, "Sonstige betriebliche Aufwendungen");

    /** Revenue account by VAT rate, where the setting datev.erloeskonto.N gives none. */
    private static final Map<String, String> REVENUE_ACCOUNTS = Map.of("19", "8400", "7", "8300");

    /** BU-Schlüssel of the input tax by VAT rate; other rates get none. */
    private static final Map<String, String> INPUT_TAX_KEYS = Map.of("19", "9", "7", "8");

    /**
     * Leading digits give the account; spaces, colons and hyphens after them are skipped, and the
     * rest is the label. "1200 - Sparkasse" gives 1200 and "Sparkasse", while "1200" gives 1200
     * and "".
     */
    private static final Pattern ACCOUNT = Pattern.compile("\\s*(\\d+)[\\s:\\-]*(.*)");

    private static final String BOOKING_COLUMNS = "Umsatz (ohne Soll/Haben-Kz);Soll/Haben-Kennzeichen;"
            + "WKZ Umsatz;Kurs;Basis-Umsatz;WKZ Basis-Umsatz;Konto;Gegenkonto (ohne BU-Schlüssel);"
            + "BU-Schlüssel;Belegdatum;Belegfeld 1;Belegfeld 2;Skonto;Buchungstext";

    /** One line of the booking batch. */
    private record Booking(BigDecimal amount, boolean debit, long account, long contraAccount, String taxKey,
            Date date, String number, String text) {
    }

    static String buildBookingBatch(AppContext app, String dateStamp, DatevExportDialog dialog) throws AppException {
        List<Booking> bookings = bookings(dialog, new TreeMap<>());
        StringBuilder out = header(dateStamp, dialog, 21, "Buchungsstapel", 13);
        out.append(BOOKING_COLUMNS).append(CRLF);
        for (Booking b : bookings) {
            // An invoice of -119.00, a debit, is written as "119,00" with "H".
            boolean debit = b.amount.signum() < 0 ? !b.debit : b.debit;
            // Fields in column order: amount with a decimal comma, the mark, empty currency, rate,
            // base amount and base currency, money account, contra account, tax key, day and
            // month, number, empty Belegfeld 2 and Skonto, text.
            out.append(b.amount.abs().toPlainString().replace('.', ',')).append(';')
                    .append(debit ? "\"S\"" : "\"H\"").append(";\"\";;;\"\";")
                    .append(b.account).append(';').append(b.contraAccount).append(';')
                    .append(text(b.taxKey, 2)).append(';')
                    .append(new SimpleDateFormat("ddMM").format(b.date)).append(';')
                    .append(text(b.number, 36)).append(";\"\";;")
                    .append(text(b.text, 60)).append(CRLF);
        }
        return out.toString();
    }

    static String buildAccountLabels(AppContext app, String dateStamp, DatevExportDialog dialog) throws AppException {
        Map<Long, String> labels = new TreeMap<>();
        // The bookings are read only to fill labels; a range without bookings throws here as well.
        bookings(dialog, labels);
        StringBuilder out = header(dateStamp, dialog, 20, "Kontenbeschriftungen", 2);
        out.append("Konto;Kontenbeschriftung;Sprach-ID").append(CRLF);
        // The TreeMap lists accounts in ascending order. A label from the data or a setting's
        // value comes first, then the setting datev.konto.N, then DEFAULT_LABELS, then "Konto "
        // plus the number, cut to 40 characters.
        labels.forEach((number, label) -> out.append(number).append(';')
                .append(text(label != null ? label : ConfigReader.getValue("datev.konto." + number,
                        DEFAULT_LABELS.getOrDefault(number, "Konto " + number)), 40))
                .append(";\"de-DE\"").append(CRLF));
        return out.toString();
    }

    /**
     * The line holds "EXTF", 700, category, name, version, dateStamp, an empty field, three empty
     * texts, the trimmed and unquoted advisor and client numbers, fiscal year start, account
     * length, the from and to dates as yyyyMMdd, and the description.
     */
    private static StringBuilder header(String dateStamp, DatevExportDialog dialog, int category, String name,
            int version) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        return new StringBuilder("\"EXTF\";700;").append(category).append(';').append(text(name, 40)).append(';')
                .append(version).append(';').append(dateStamp).append(";;\"\";\"\";\"\";")
                .append(dialog.getAdvisorNumber().trim()).append(';').append(dialog.getClientNumber().trim()).append(';')
                .append(day.format(dialog.getFiscalYearStart())).append(';').append(ACCOUNT_LENGTH).append(';')
                .append(day.format(dialog.getFromDate())).append(';').append(day.format(dialog.getToDate())).append(';')
                .append(text(dialog.getDescription(), 30)).append(CRLF);
    }

    /**
     * The invoices and/or expenses of the range, by date, zero amounts left out; the accounts they
     * use go into labels.
     */
    private static List<Booking> bookings(DatevExportDialog dialog, Map<Long, String> labels) throws AppException {
        List<Booking> bookings = new ArrayList<>();
        String prefix = AppConfig.getInstance().getTablePrefix();
        try {
            // An invoice debits the money account (geldkonto, else setting datev.geldkonto, else
            // 1200) against the revenue account of its rate, with no tax key; its text is
            // kunde_adr1.
            if (dialog.isInvoicesSelected()) {
                try (ResultSet rs = select(dialog,
                        "select datum,objnummer,betragbrutto,betragmwstsatz,geldkonto,kunde_adr1 from "
                        + prefix + "rechnung where datum>=? and datum<=? order by datum,objid")) {
                    while (rs.next())
                        bookings.add(new Booking(amount(rs), true,
                                account(rs.getString("geldkonto"), "datev.geldkonto", "1200", labels),
                                revenueAccount(rate(rs), labels), "",
                                rs.getDate("datum"), rs.getString("objnummer"), rs.getString("kunde_adr1")));
                }
            }
            // An expense credits the money account against konto (else datev.aufwandskonto, else
            // 4900) with the tax key of its rate, or none; its number and text are belegnr and
            // bez.
            if (dialog.isExpensesSelected()) {
                try (ResultSet rs = select(dialog,
                        "select datum,belegnr,betragbrutto,betragmwstsatz,konto,geldkonto,bez from "
                        + prefix + "ausgabe where datum>=? and datum<=? order by datum,objid")) {
                    while (rs.next())
                        bookings.add(new Booking(amount(rs), false,
                                account(rs.getString("geldkonto"), "datev.geldkonto", "1200", labels),
                                account(rs.getString("konto"), "datev.aufwandskonto", "4900", labels),
                                INPUT_TAX_KEYS.getOrDefault(rate(rs), ""),
                                rs.getDate("datum"), rs.getString("belegnr"), rs.getString("bez")));
                }
            }
        } catch (SQLException e) {
            AppConfig.getInstance().logError(e.toString());
            throw new AppException("Die Buchungen konnten nicht gelesen werden.");
        }
        // Amounts are already rounded to cents, so a gross of 0.004 is dropped as zero.
        bookings.removeIf(b -> b.amount.signum() == 0);
        if (bookings.isEmpty())
            throw new AppException("Im gewählten Zeitraum gibt es keine Buchungen.");
        // The sort is stable, so within a day invoices stay ahead of expenses and each keeps its
        // objid order.
        bookings.sort(Comparator.comparing(Booking::date));
        return bookings;
    }

    /** The statement is closed with its result set. */
    private static ResultSet select(DatevExportDialog dialog, String sql) throws SQLException {
        PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql);
        // The statement closes once the caller's try-with-resources closes the result set.
        stmt.closeOnCompletion();
        // Both ends of the range are included.
        stmt.setDate(1, DateUtil.toSqlDate(dialog.getFromDate()));
        stmt.setDate(2, DateUtil.toSqlDate(dialog.getToDate()));
        return stmt.executeQuery();
    }

    private static BigDecimal amount(ResultSet rs) throws SQLException {
        float gross = rs.getFloat("betragbrutto");
        // Float.toString gives the short decimal form: 119.99f becomes "119.99" and so 119.99,
        // where new BigDecimal(119.99f) would keep the float's binary error.
        return new BigDecimal(Float.toString(gross)).setScale(2, RoundingMode.HALF_UP);
    }

    /** The VAT rate as the settings name it: 19, 7, 16 (none stored is 0). */
    private static String rate(ResultSet rs) throws SQLException {
        float rate = rs.getFloat("betragmwstsatz");
        // stripTrailingZeros turns 19.0 into "19" and leaves 5.5 as "5.5"; toPlainString writes
        // 10.0 as "10" instead of "1E+1".
        return new BigDecimal(Float.toString(rate)).stripTrailingZeros().toPlainString();
    }

    /** The revenue account of the rate: the setting datev.erloeskonto.N, else the default; none stops the export. */
    private static long revenueAccount(String rate, Map<Long, String> labels) throws AppException {
        String setting = "datev.erloeskonto." + rate;
        String fallback = REVENUE_ACCOUNTS.get(rate);
        // Rates with a default account always pass; another rate, such as 16, needs a setting that
        // starts with digits, or the export stops with a message naming that setting.
        if (fallback == null && !ACCOUNT.matcher(ConfigReader.getValue(setting, "")).matches())
            throw new AppException("Für den Steuersatz " + rate + " % ist kein Erlöskonto eingestellt (Einstellung "
                    + setting + ").");
        // Revenue has no stored value, so both account and label come from the setting or the
        // default.
        return account(null, setting, fallback, labels);
    }

    /**
     * The account number of the stored value, else of the setting; notes it in labels with the
     * label stored after the number (null where there is none; the first label found counts).
     */
    private static long account(String stored, String setting, String fallback, Map<Long, String> labels) {
        // The stored text is tried first, then the setting with fallback as its default argument,
        // then fallback itself.
        Matcher m = ACCOUNT.matcher(stored == null ? "" : stored);
        if (!m.matches())
            m = ACCOUNT.matcher(ConfigReader.getValue(setting, fallback));
        if (!m.matches())
            m = ACCOUNT.matcher(fallback);
        // The matcher made on the line above has not been run, and group() needs a match attempt;
        // for one that already matched, matching again changes nothing.
        m.matches();
        long number = Long.parseLong(m.group(1));
        String label = m.group(2).trim();
        // A number first seen without a label gets null, which a later label can replace; a label
        // once stored stays.
        if (labels.get(number) == null)
            labels.put(number, label.isEmpty() ? null : label);
        return number;
    }

    /** A DATEV text field: quoted, quotes doubled, one line, at most max characters. */
    private static String text(String value, int max) {
        // Line breaks become one space, and the limit counts characters before quotes are doubled:
        // Müller "GmbH" is written as "Müller ""GmbH""".
        String s = value == null ? "" : value.replaceAll("[\\r\\n]+", " ").trim();
        if (s.length() > max)
            s = s.substring(0, max);
        return "\"" + s.replace("\"", "\"\"") + "\"";
    }
}
