/*
 * Tests the report panel found in the application frame's "Auswertungen" tab. One application
 * context and one data set are shared across all tests: invoices with item positions and two
 * expenses in March, plus one invoice in April. Each test starts from march(), which clears the
 * filters and sets the March range. It then presses buttons with TestSupport.click and reads the
 * table, the total labels, the chart dataset or the written HTML. Modal dialogs are answered by
 * DialogAnswerer or by the polling Timer from onDialog.
 */
package melsazo.report.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.print.PrinterJob;
import java.io.File;
import java.nio.file.Files;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.core.ConfigReader;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.db.model.Document2;
import melsazo.invoice.store.InvoiceDao;

class ReportPanelTest {

    /**
     * These are static because the data is inserted once for all tests, so a test that adds rows
     * must delete them again.
     */
    static AppContext app;
    static ReportPanel panel;

    @BeforeAll
    static void start() throws Exception {
        app = TestSupport.start();
        // Relies on the tab pane being the first component of the frame's content pane; otherwise
        // the cast fails.
        JTabbedPane tabs = (JTabbedPane) app.getFrame().getContentPane().getComponent(0);
        panel = (ReportPanel) tabs.getComponentAt(tabs.indexOfTab("Auswertungen"));
        // Positions 200 + 100 give net 300, which at 19 % is the stored gross 357. This is the
        // only paid invoice.
        Document2 first = invoice("2026-03-03", "K100", "Müller GmbH", 19, "2026-03-10", 357);
        position(first, "B-01", "Beratung", 2, 200);
        position(first, "S-07", "Software-Lizenz", 1, 100);
        // 150 net at 7 % gives the gross 160,50.
        position(invoice("2026-03-08", "K200", "O'Neil KG", 7, null, 160.5f), "BU-1", "Buch", 3, 150);
        position(invoice("2026-03-15", "K100", "Müller GmbH", 19, null, 1190), "B-01", "Beratung", 10, 1000);
        // Dated in April, so it only shows up once the range is moved to that month.
        position(invoice("2026-04-02", "K100", "Müller GmbH", 19, null, 595), "B-01", "Beratung", 5, 500);
        // The two expenses are the values 59,5 on day 05 and 800 on day 15 of the chart's
        // "Ausgaben" line.
        expense("2026-03-05", 59.5f);
        expense("2026-03-15", 800);
    }

    static Document2 invoice(String date, String customer, String address, float rate, String paid, float gross)
            throws Exception {
        Document2 doc = new Document2();
        doc.setDatum(Date.valueOf(date));
        doc.setKundeNr(customer);
        doc.setKundeAdr1(address);
        doc.setBetragMwstSatz(NumberConverter.of(rate));
        doc.setBetragBrutto(NumberConverter.of(gross));
        // A null paid date leaves the invoice unpaid, which paidOnlyBox and the "Einnahmen" line
        // depend on.
        doc.setRstatusBezAm(paid == null ? null : Date.valueOf(paid));
        // The id returned by insert is kept because positions reference their invoice by it.
        doc.setObjid(InvoiceDao.insert(doc));
        return doc;
    }

    static void position(Document2 invoice, String code, String description, float quantity, float sum) throws Exception {
        try (PreparedStatement ps = SqlManager.getInstance().getConnection().prepareStatement(
                "insert into rechnungsposition (idrechnung, typ, kennung, bez, faktor, summe) values (?, 'A', ?, ?, ?, ?)")) {
            ps.setInt(1, invoice.getObjid());
            ps.setString(2, code);
            ps.setString(3, description);
            ps.setFloat(4, quantity);
            ps.setFloat(5, sum);
            ps.executeUpdate();
        }
    }

    static void expense(String date, float gross) throws Exception {
        try (PreparedStatement ps = SqlManager.getInstance().getConnection().prepareStatement(
                "insert into ausgabe (datum, betragbrutto, betragmwstsatz) values (?, ?, 19)")) {
            ps.setDate(1, Date.valueOf(date));
            ps.setFloat(2, gross);
            ps.executeUpdate();
        }
    }

    @BeforeEach
    void march() {
        // The panel is shared, so clearing first stops filters left by an earlier test from
        // narrowing this one.
        TestSupport.click(panel.clearButton);
        panel.dateFromField.setText("01.03.2026");
        panel.dateToField.setText("31.03.2026");
    }

    /** Each row as "code description quantity net gross VAT". */
    static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Values are joined as the table returns them, so the German number formatting is part of
        // each row.
        for (int r = 0; r < panel.table.getRowCount(); r++) {
            StringBuilder row = new StringBuilder();
            for (int c = 0; c < panel.table.getColumnCount(); c++)
                row.append(c == 0 ? "" : " ").append(panel.table.getValueAt(r, c));
            rows.add(row.toString());
        }
        return rows;
    }

    List<String> codes(JTextField field, String text) {
        // Resets before setting the one filter, so the filters from successive calls never add up.
        // The result pairs the item code with the quantity column.
        march();
        if (field != null)
            field.setText(text);
        TestSupport.click(panel.searchButton);
        List<String> codes = new ArrayList<>();
        for (int r = 0; r < panel.table.getRowCount(); r++)
            codes.add(panel.table.getValueAt(r, 0) + " " + panel.table.getValueAt(r, 2));
        return codes;
    }

    @Test
    void searchListsPositionsGroupedWithNetGrossVatAndTotals() {
        TestSupport.click(panel.searchButton);
        // B-01 is grouped over two March invoices: quantity 2 + 10 = 12 and net 200 + 1000 = 1200,
        // giving gross 1428 and VAT 228. The totals are net 1450, gross 1707,50 and VAT 257,50.
        assertEquals(List.of("B-01 Beratung 12,00 1.200,00 1.428,00 228,00", "BU-1 Buch 3,00 150,00 160,50 10,50",
                "S-07 Software-Lizenz 1,00 100,00 119,00 19,00"), rows());
        assertEquals("Netto: 1.450,00", panel.netLabel.getText());
        assertEquals("Brutto: 1.707,50", panel.grossLabel.getText());
        assertEquals("MwSt: 257,50", panel.vatLabel.getText());
        assertTrue(!panel.table.isCellEditable(0, 5), "six columns, none editable");
    }

    @Test
    void eachFilterNarrowsAndQuotesAreHarmless() {
        // Filters match case-insensitively on parts of the text: "k2" finds K200, and "b-" finds
        // B-01 but not BU-1. The apostrophe in "o'neil" must not cause an error pane.
        TestSupport.DialogAnswerer answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        try {
            assertEquals(List.of("BU-1 3,00"), codes(panel.customerNumberField, "k2"));
            assertEquals(List.of("BU-1 3,00"), codes(panel.customerAddressField, "o'neil"));
            assertEquals(List.of("B-01 12,00"), codes(panel.itemCodeField, "b-"));
            assertEquals(List.of("S-07 1,00"), codes(panel.itemDescriptionField, "lizenz"));
            // An end date of the 5th keeps only the invoice from the 3rd, so B-01 counts 2 instead
            // of 12.
            assertEquals(List.of("B-01 2,00", "S-07 1,00"), codes(panel.dateToField, "05.03.2026"));
            march();
            // Only the first invoice has a paid date, so only its two positions remain.
            panel.paidOnlyBox.setSelected(true);
            TestSupport.click(panel.searchButton);
            assertEquals(List.of("B-01 Beratung 2,00 200,00 238,00 38,00", "S-07 Software-Lizenz 1,00 100,00 119,00 19,00"),
                    rows());
            assertEquals(List.of(), answerer.messages, "no error from any filter");
            // The invalid date reaches the answerer as the format message instead of a search
            // result.
            codes(panel.dateFromField, "32.13.2026");
            assertEquals(List.of("Bitte Datum als TT.MM.JJJJ eingeben."), answerer.messages);
        } finally {
            answerer.stop();
        }
    }

    @Test
    void clearEmptiesFiltersAndRefreshReloads() throws Exception {
        panel.customerNumberField.setText("K1");
        panel.itemCodeField.setText("B");
        panel.paidOnlyBox.setSelected(true);
        TestSupport.click(panel.clearButton);
        assertEquals("", panel.customerNumberField.getText() + panel.itemCodeField.getText());
        assertTrue(!panel.paidOnlyBox.isSelected());
        // Clear resets the start date to the first day of the current month.
        assertEquals(java.time.LocalDate.now().withDayOfMonth(1), new Date(panel.getDateFrom().getTime()).toLocalDate());

        march();
        TestSupport.click(panel.searchButton);
        // A March invoice: Z-9 sorts after S-07 as the fourth row, and net rises by 10 to 1460.
        Document2 invoice = invoice("2026-03-20", "K300", "Neu AG", 19, null, 11.9f);
        position(invoice, "Z-9", "Zubehör", 1, 10);
        TestSupport.click(panel.refreshButton);
        assertEquals("Z-9 Zubehör 1,00 10,00 11,90 1,90", rows().get(3));
        assertEquals("Netto: 1.460,00", panel.netLabel.getText());
        // Positions are deleted before the invoice they reference, which restores the shared data
        // for the other tests.
        try (PreparedStatement ps = SqlManager.getInstance().getConnection()
                .prepareStatement("delete from rechnungsposition where idrechnung=?")) {
            ps.setInt(1, invoice.getObjid());
            ps.executeUpdate();
        }
        InvoiceDao.delete(invoice);
    }

    @Test
    void grossPricesGiveNetAndVatDerivedFromTheStoredSums() {
        // The setting is restored in finally before the assertions, so a failing search cannot
        // leave BRUTTO active. Under BRUTTO the stored sums are gross, so 1200 / 1,19 gives net
        // 1008,40 and VAT 191,60, and 150 / 1,07 gives 140,19.
        ConfigReader.setValue("preisenart", "BRUTTO");
        try {
            TestSupport.click(panel.searchButton);
        } finally {
            ConfigReader.setValue("preisenart", "NETTO");
        }
        assertEquals(List.of("B-01 Beratung 12,00 1.008,40 1.200,00 191,60", "BU-1 Buch 3,00 140,19 150,00 9,81",
                "S-07 Software-Lizenz 1,00 84,03 100,00 15,97"), rows());
        assertEquals("Brutto: 1.450,00", panel.grossLabel.getText());
    }

    static <T> T find(Container container, Class<T> type, String text) {
        for (Component child : container.getComponents()) {
            // Depth-first. When text is given, the match is cast to JCheckBox, so text may only be
            // used with that type. A hit inside a subtree is searched a second time to return it.
            if (type.isInstance(child) && (text == null || text.equals(((JCheckBox) child).getText())))
                return type.cast(child);
            if (child instanceof Container inner && find(inner, type, text) != null)
                return find(inner, type, text);
        }
        return null;
    }

    static CategoryDataset chartData() {
        return find(panel.chart, ChartPanel.class, null).getChart().getCategoryPlot().getDataset();
    }

    @Test
    void chartDrawsOneLinePerCheckedBoxOverTheDaysOfTheMonth() {
        // Each box toggles one series: a first click adds it and a second removes it. Columns are
        // the days of the month, 31 for March.
        JCheckBox expenses = find(panel.chart, JCheckBox.class, "Ausgaben");
        JCheckBox income = find(panel.chart, JCheckBox.class, "Einnahmen");
        JCheckBox invoices = find(panel.chart, JCheckBox.class, "Rechnungen");
        // Refreshing first makes the chart follow the March range set by march().
        TestSupport.click(panel.refreshButton);
        TestSupport.click(expenses);
        assertEquals(List.of("Ausgaben"), chartData().getRowKeys());
        assertEquals(31, chartData().getColumnCount());
        assertEquals(59.5, chartData().getValue("Ausgaben", "05").doubleValue(), 0.001);
        assertEquals(800.0, chartData().getValue("Ausgaben", "15").doubleValue(), 0.001);
        TestSupport.click(income);
        TestSupport.click(invoices);
        assertEquals(List.of("Ausgaben", "Einnahmen", "Rechnungen"), chartData().getRowKeys());
        // Income is placed on the invoice's own day, 03, not on its paid date. The unpaid invoice
        // on the 15th counts only under "Rechnungen".
        assertEquals(357.0, chartData().getValue("Einnahmen", "03").doubleValue(), 0.001);
        assertEquals(0.0, chartData().getValue("Einnahmen", "15").doubleValue(), 0.001, "unpaid is no income");
        assertEquals(1190.0, chartData().getValue("Rechnungen", "15").doubleValue(), 0.001);
        TestSupport.click(expenses);
        assertEquals(List.of("Einnahmen", "Rechnungen"), chartData().getRowKeys());

        panel.dateFromField.setText("01.04.2026");
        panel.dateToField.setText("30.04.2026");
        TestSupport.click(panel.searchButton);
        assertEquals(30, chartData().getColumnCount(), "a search for another month redraws");
        assertEquals(595.0, chartData().getValue("Rechnungen", "02").doubleValue(), 0.001);
        // These clicks untick the last two boxes so the shared panel ends with no series shown.
        TestSupport.click(income);
        TestSupport.click(invoices);
    }

    /** Applies the action to every modal dialog that shows, until stopped. */
    static Timer onDialog(Consumer<JDialog> action) {
        // Every 50 ms the action gets every showing JDialog, including option panes, so each
        // action must check which dialog it has.
        Timer timer = new Timer(50, e -> {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog dialog && dialog.isShowing())
                    action.accept(dialog);
        });
        timer.start();
        return timer;
    }

    @Test
    void printReachesThePrintJob() {
        // Whether a print service exists decides whether the JDK dialog or the "No print service
        // found." message is expected.
        boolean printer = PrinterJob.lookupPrintServices().length > 0;
        List<String> dialogs = new ArrayList<>();
        TestSupport.DialogAnswerer answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        // Where a printer is installed the JDK's print dialog opens; closing it cancels the job.
        Timer timer = onDialog(dialog -> {
            if (dialog.getClass().getName().equals("sun.print.ServiceDialog")) {
                dialogs.add(dialog.getClass().getName());
                dialog.dispose();
            }
        });
        try {
            TestSupport.click(panel.searchButton);
            TestSupport.click(panel.printButton);
        } finally {
            timer.stop();
            answerer.stop();
        }
        // Without a printer, as in CI, the JDK's print job tells so in place of its print dialog.
        assertEquals(printer ? List.of("sun.print.ServiceDialog") : List.of(), dialogs);
        assertEquals(printer ? List.of() : List.of("No print service found."), answerer.messages);
    }

    @Test
    void exportWritesTheTableAsHtml() throws Exception {
        // The file is chosen without an extension; the export writes it with ".html" appended.
        File file = new File(Files.createTempDirectory("report").toFile(), "bericht");
        Timer timer = onDialog(dialog -> {
            if (dialog.getContentPane().getComponent(0) instanceof JFileChooser chooser) {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        try {
            TestSupport.click(panel.searchButton);
            TestSupport.click(panel.exportButton);
        } finally {
            timer.stop();
        }
        String html = Files.readString(new File(file.getPath() + ".html").toPath());
        // The heading repeats the range from the two date fields.
        assertTrue(html.contains("<h2>Auswertung 01.03.2026 - 31.03.2026</h2>"), html);
        assertTrue(html.contains("<tr><td>B-01</td><td>Beratung</td><td>12,00</td><td>1.200,00</td><td>1.428,00</td>"
                + "<td>228,00</td></tr>"), html);
        assertTrue(html.contains("<td>S-07</td>"), html);
    }
}
