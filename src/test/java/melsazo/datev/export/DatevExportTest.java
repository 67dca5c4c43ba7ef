/*
 * Tests the DATEV export dialog and its CSV builder, with a fresh application context for every
 * test. Helpers use reflection to reach the dialog's private text fields and check boxes. Invoices
 * are stored through InvoiceDao and expenses by direct SQL. Each test then either presses the
 * Export button or calls onExportChoice and DatevCsvBuilder directly. A TestSupport.DialogAnswerer
 * is started before each action and stopped after it; it answers the modal option panes and
 * collects their messages for the assertions. File choosers are answered by a Swing Timer that
 * polls the open windows.
 */
package melsazo.datev.export;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.time.LocalDate;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.core.AppException;
import melsazo.core.ConfigReader;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.db.model.Document2;
import melsazo.invoice.store.InvoiceDao;

class DatevExportTest {

    /**
     * Last year, computed once when the class loads. The dialog's default range is asserted to be
     * 01.01.Y to 31.12.Y, and storeBookings places data on and just outside those two edges.
     */
    private static final int Y = LocalDate.now().getYear() - 1;

    /**
     * Reassigned before every test. The assertNull checks on the datev properties rely on each
     * start beginning without them.
     */
    private AppContext app;

    @BeforeEach
    void start() throws Exception {
        app = TestSupport.start();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(DatevExportDialog dialog, String name) throws Exception {
        // getDeclaredField only sees fields declared in DatevExportDialog itself, so a renamed
        // field makes the test fail with NoSuchFieldException. setAccessible lifts the access
        // check so non-public fields can be read.
        java.lang.reflect.Field field = DatevExportDialog.class.getDeclaredField(name);
        field.setAccessible(true);
        // Unchecked cast: the caller's target type decides T, so a wrong type fails with
        // ClassCastException where the result is assigned, not here.
        return (T) field.get(dialog);
    }

    private static void set(DatevExportDialog dialog, String name, String text) throws Exception {
        // The named field must be a JTextField; naming a check box here throws ClassCastException.
        JTextField field = get(dialog, name);
        field.setText(text);
    }

    /** Presses Export, answers every option pane with the option and returns their messages. */
    private static List<String> export(DatevExportDialog dialog, int option) throws Exception {
        JButton button = get(dialog, "exportButton");
        // The answerer must exist before the click, because invokeAndWait blocks until the action
        // listener returns, including any modal panes it opens. By the time stop runs, every pane
        // has been answered and recorded.
        TestSupport.DialogAnswerer answerer = new TestSupport.DialogAnswerer(option);
        SwingUtilities.invokeAndWait(button::doClick);
        answerer.stop();
        return answerer.messages;
    }

    private static void invoice(String number, String date, float gross, float rate, String moneyAccount,
            String customer) throws Exception {
        Document2 doc = new Document2();
        doc.setObjnummer(number);
        doc.setDatum(Date.valueOf(date));
        doc.setBetragBrutto(NumberConverter.of(gross));
        doc.setBetragMwstSatz(NumberConverter.of(rate));
        // With a null money account, the export takes the default account 1200 from the expected
        // batch, or the datev.geldkonto setting (1800) once that is set.
        doc.setGeldkonto(moneyAccount);
        doc.setKundeAdr1(customer);
        InvoiceDao.insert(doc);
    }

    private static void expense(String number, String date, float gross, Float rate, String account, String text)
            throws Exception {
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(
                "insert into ausgabe(datum,belegnr,betragbrutto,betragmwstsatz,konto,bez) values (?,?,?,?,?,?)")) {
            stmt.setDate(1, Date.valueOf(date));
            stmt.setString(2, number);
            stmt.setFloat(3, gross);
            // setObject with a null rate stores SQL NULL, so the expense gets an empty BU key in
            // the batch.
            stmt.setObject(4, rate);
            // A null account leaves the counter account to the datev.aufwandskonto setting.
            stmt.setString(5, account);
            stmt.setString(6, text);
            stmt.executeUpdate();
        }
    }

    /**
     * Bookings on both ends of last year, one on each side outside it, a credit note, invoices and
     * expenses at 19 % and 7 %.
     */
    private static void storeBookings() throws Exception {
        // R-0 lies one day before year Y and R-9 one day after it; neither may appear in the
        // batch.
        invoice("R-0", (Y - 1) + "-12-31", 10f, 19f, null, "Davor");
        invoice("R-1", Y + "-01-01", 119f, 19f, null, "Müller GmbH");
        invoice("R-3", Y + "-02-01", 107f, 7f, null, "Buchladen");
        // A negative gross credit note with its own money account; it is exported as 50,00 with
        // "H" against account 1000.
        invoice("R-2", Y + "-12-31", -50f, 19f, "1000 Kasse", "Gutschrift Meier");
        invoice("R-9", (Y + 1) + "-01-01", 20f, 19f, null, "Danach");
        // The embedded double quotes check that the CSV doubles them inside the quoted
        // Buchungstext.
        expense("B-7", Y + "-06-15", 23.8f, 19f, "4930", "Büromaterial \"A4\"");
        expense("B-8", Y + "-07-01", 10.7f, 7f, "4940", "Fachbuch");
    }

    private static DatevExportDialog dialogWithNumbers() throws Exception {
        // The advisor and client numbers fill the header fields that the expected lines show as
        // 1234567;12345.
        DatevExportDialog dialog = new DatevExportDialog(AppContext.getCurrent());
        set(dialog, "advisorField", "1234567");
        set(dialog, "clientField", "12345");
        return dialog;
    }

    @Test
    void opensWithLastYearAndTheRememberedNumbers() throws Exception {
        // These are set before construction because the constructor is what fills the fields from
        // them.
        app.setProperty("datev.berater", "7654321");
        app.setProperty("datev.mandant", "42");
        DatevExportDialog dialog = new DatevExportDialog(app);
        assertEquals("01.01." + Y, ((JTextField) get(dialog, "fromField")).getText());
        assertEquals("31.12." + Y, ((JTextField) get(dialog, "toField")).getText());
        assertEquals("01.01." + Y, ((JTextField) get(dialog, "fiscalYearField")).getText());
        assertEquals("7654321", ((JTextField) get(dialog, "advisorField")).getText());
        assertEquals("42", ((JTextField) get(dialog, "clientField")).getText());
        assertEquals("DATEV-Export", dialog.getTitle());
    }

    @Test
    void wrongInputShowsItsMessageAndStoresNothing() throws Exception {
        // Together with the later inputs this shows the accepted ranges: advisor 999 fails while
        // 1000 and 9999999 pass, and client 100000 fails while 1 and 99999 pass.
        DatevExportDialog dialog = new DatevExportDialog(app);
        set(dialog, "advisorField", "999");
        set(dialog, "clientField", "100000");
        // Only the prefix is checked, because an explanation of the correct numbers follows it.
        String numbers = export(dialog, JOptionPane.OK_OPTION).get(0);
        assertTrue(numbers.startsWith("Bitte prüfen Sie folgende Angaben: Beraternummer, Mandantennummer\n"
                + "Richtige Beraternummer"), numbers);

        set(dialog, "advisorField", "1000");
        set(dialog, "clientField", "1");
        set(dialog, "fromField", "31.02." + Y);
        // 31.02 is not a real day, so only the "Ab" field is named.
        assertEquals(List.of("Bitte prüfen Sie folgende Angaben: Ab"), export(dialog, JOptionPane.OK_OPTION));

        set(dialog, "fromField", "01.12." + Y);
        set(dialog, "toField", "31.01." + (Y + 1));
        // A range that crosses a year boundary is refused even though both dates are valid.
        assertEquals(List.of("Die Jahresangabe in \"Ab\" und \"Bis\" ist unterschiedlich."),
                export(dialog, JOptionPane.OK_OPTION));

        set(dialog, "toField", "31.12." + Y);
        ((JCheckBox) get(dialog, "invoicesCheckBox")).setSelected(false);
        ((JCheckBox) get(dialog, "expensesCheckBox")).setSelected(false);
        // With neither invoices nor expenses selected, a generic message is shown.
        assertEquals(List.of("Bitte überprüfen Sie Ihre Angaben."), export(dialog, JOptionPane.OK_OPTION));

        // None of the refused attempts stored the numbers.
        assertNull(app.getProperty("datev.berater"));
        assertNull(app.getProperty("datev.mandant"));
    }

    @Test
    void validInputStoresTheNumbersAndOffersTheModuleOnly() throws Exception {
        DatevExportDialog dialog = new DatevExportDialog(app);
        set(dialog, "advisorField", "9999999");
        set(dialog, "clientField", "99999");
        // YES_OPTION answers both panes: first the notice that the module is inactive, then that
        // it was not purchased. No file chooser opens, so the export folder setting stays empty.
        List<String> messages = export(dialog, JOptionPane.YES_OPTION);
        assertEquals(2, messages.size(), messages.toString());
        assertTrue(messages.get(0).startsWith("Kostenpflichtiges Modul \"Export nach DATEV\" ist nicht aktiv."));
        assertTrue(messages.get(1).contains("nicht erworben"), messages.get(1));
        assertEquals("", app.getSettings().getVerzRechnungenExport(), "no file was chosen");
        assertEquals("9999999", app.getProperty("datev.berater"));
        assertEquals("99999", app.getProperty("datev.mandant"));
    }

    /** Exports the booking batch as the module would, choosing the file; returns the messages. */
    private static List<String> exportBookingBatch(DatevExportDialog dialog, File chosen) throws Exception {
        // Fires every 50 ms on the event thread. It still runs while invokeAndWait blocks, because
        // the modal chooser's own event loop keeps dispatching. It approves every showing chooser
        // until it is stopped.
        Timer chooser = new Timer(50, e -> {
            for (java.awt.Window w : java.awt.Window.getWindows())
                if (w instanceof JDialog d && d.isShowing()
                        && d.getContentPane().getComponent(0) instanceof JFileChooser c) {
                    c.setSelectedFile(chosen);
                    c.approveSelection();
                }
        });
        chooser.start();
        TestSupport.DialogAnswerer answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        // Calls the choice handler directly, skipping the module check that the Export button runs
        // into.
        SwingUtilities.invokeAndWait(() -> dialog.onExportChoice(1));
        answerer.stop();
        chooser.stop();
        return answerer.messages;
    }

    @Test
    void bookingBatchHoldsTheBookingsOfTheRangeInCp850() throws Exception {
        storeBookings();
        DatevExportDialog dialog = dialogWithNumbers();
        File folder = Files.createTempDirectory("datev").toFile();
        // The subfolder "fehlt" does not exist, so the write fails. The single message proves no
        // success pane follows the error.
        List<String> failed = exportBookingBatch(dialog, new File(folder, "fehlt/stapel"));
        assertEquals(1, failed.size(), "no success after a failed write: " + failed);
        assertTrue(failed.get(0).startsWith("Die Datei konnte nicht geschrieben werden: "), failed.get(0));

        // ".csv" is appended to the chosen name "stapel".
        File file = new File(folder, "stapel.csv");
        assertEquals(List.of("Die Datei wurde gespeichert:\n" + file), exportBookingBatch(dialog, new File(folder, "stapel")));
        // After a successful write, the folder of the file is remembered as the export folder.
        assertEquals(folder.toString(), app.getSettings().getVerzRechnungenExport());
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue(new String(bytes, "CP850").contains("Müller"));
        assertTrue(new String(bytes, "ISO-8859-1").contains("M\u0081ller"), "ü is 0x81 in CP850");
        List<String> lines = List.of(new String(bytes, Charset.forName("CP850")).split("\r\n"));
        // The 17-digit field is generated at export time, so only its length is matched. Y0101 and
        // Y1231 are the range taken from the dialog fields.
        assertTrue(lines.get(0).matches("\"EXTF\";700;21;\"Buchungsstapel\";13;\\d{17};;\"\";\"\";\"\";1234567;12345;"
                + Y + "0101;4;" + Y + "0101;" + Y + "1231;\"Rechnungen und Ausgaben\""), lines.get(0));
        // Rows are sorted by date across invoices and expenses: R-1, R-3, B-7, B-8, R-2.
        // Belegdatum is day and month, e.g. 1506 for B-7. Invoices are "S" against 8400 at 19 % or
        // 8300 at 7 %. Expenses are "H" with BU key "9" at 19 % and "8" at 7 %.
        assertEquals(List.of(
                "Umsatz (ohne Soll/Haben-Kz);Soll/Haben-Kennzeichen;WKZ Umsatz;Kurs;Basis-Umsatz;"
                        + "WKZ Basis-Umsatz;Konto;Gegenkonto (ohne BU-Schlüssel);BU-Schlüssel;Belegdatum;"
                        + "Belegfeld 1;Belegfeld 2;Skonto;Buchungstext",
                "119,00;\"S\";\"\";;;\"\";1200;8400;\"\";0101;\"R-1\";\"\";;\"Müller GmbH\"",
                "107,00;\"S\";\"\";;;\"\";1200;8300;\"\";0102;\"R-3\";\"\";;\"Buchladen\"",
                "23,80;\"H\";\"\";;;\"\";1200;4930;\"9\";1506;\"B-7\";\"\";;\"Büromaterial \"\"A4\"\"\"",
                "10,70;\"H\";\"\";;;\"\";1200;4940;\"8\";0107;\"B-8\";\"\";;\"Fachbuch\"",
                "50,00;\"H\";\"\";;;\"\";1000;8400;\"\";3112;\"R-2\";\"\";;\"Gutschrift Meier\""),
                lines.subList(1, lines.size()));
    }

    @Test
    void accountLabelsNameEveryAccountUsed() throws Exception {
        storeBookings();
        ConfigReader.setValue("datev.konto.4930", "Bürobedarf");
        // A fixed generation field is passed so the whole header line can be compared exactly.
        String csv = DatevCsvBuilder.buildAccountLabels(app, "20250102030405006", dialogWithNumbers());
        // There is one line per used account, in ascending order. 4930 takes its configured label
        // and 4940, which has none, falls back to "Konto 4940". R-0 and R-9 are outside the range,
        // yet their accounts 1200 and 8400 are used anyway.
        assertEquals(List.of(
                "\"EXTF\";700;20;\"Kontenbeschriftungen\";2;20250102030405006;;\"\";\"\";\"\";1234567;12345;"
                        + Y + "0101;4;" + Y + "0101;" + Y + "1231;\"Rechnungen und Ausgaben\"",
                "Konto;Kontenbeschriftung;Sprach-ID",
                "1000;\"Kasse\";\"de-DE\"",
                "1200;\"Bank\";\"de-DE\"",
                "4930;\"Bürobedarf\";\"de-DE\"",
                "4940;\"Konto 4940\";\"de-DE\"",
                "8300;\"Erlöse 7 % USt\";\"de-DE\"",
                "8400;\"Erlöse 19 % USt\";\"de-DE\""), List.of(csv.split("\r\n")));
    }

    @Test
    void settingsGiveTheAccountsTheDataLacksAndAnEmptyRangeOrARateWithoutAccountIsRefused() throws Exception {
        // These settings supply the money account and expense account that the stored rows leave
        // null.
        ConfigReader.setValue("datev.geldkonto", "1800");
        ConfigReader.setValue("datev.aufwandskonto", "4980");
        expense("B-1", Y + "-03-01", 5f, null, null, "Porto");
        expense("B-2", Y + "-03-02", 0f, null, null, "ohne Betrag");
        DatevExportDialog dialog = dialogWithNumbers();
        ((JCheckBox) get(dialog, "expensesCheckBox")).setSelected(false);
        // Expenses are switched off and no invoice exists yet, so the range holds no booking and
        // the builder throws.
        AppException none = assertThrows(AppException.class,
                () -> DatevCsvBuilder.buildBookingBatch(app, "20250102030405006", dialog));
        assertEquals("Im gewählten Zeitraum gibt es keine Buchungen.", none.getMessage());

        // Rate 16 has no built-in revenue account; the message names the setting key to add.
        invoice("R-5", Y + "-03-03", 11.6f, 16f, null, "Altbestand");
        AppException noAccount = assertThrows(AppException.class,
                () -> DatevCsvBuilder.buildBookingBatch(app, "20250102030405006", dialog));
        assertEquals("Für den Steuersatz 16 % ist kein Erlöskonto eingestellt (Einstellung datev.erloeskonto.16).",
                noAccount.getMessage());

        ConfigReader.setValue("datev.erloeskonto.16", "8340");
        ((JCheckBox) get(dialog, "expensesCheckBox")).setSelected(true);
        // Four lines: the header, the column names, B-1 and R-5. B-2, with an amount of 0, is
        // skipped. B-1 has no rate, so its BU key is empty, and it sorts first by date.
        String[] lines = DatevCsvBuilder.buildBookingBatch(app, "20250102030405006", dialog).split("\r\n");
        assertEquals(4, lines.length, "a zero amount is left out");
        assertEquals("5,00;\"H\";\"\";;;\"\";1800;4980;\"\";0103;\"B-1\";\"\";;\"Porto\"", lines[2]);
        assertEquals("11,60;\"S\";\"\";;;\"\";1800;8340;\"\";0303;\"R-5\";\"\";;\"Altbestand\"", lines[3]);
    }
}
