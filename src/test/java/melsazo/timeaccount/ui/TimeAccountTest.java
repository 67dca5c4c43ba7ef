/*
 * Drives the time-account and timesheet screens of a freshly started application through Swing
 * events, then checks the tables, the database and the tab-separated data file. Each test starts
 * from TestSupport.start, whose data hold the two built-in accounts U and K and one employee. A
 * polling Swing timer from whenShown answers dialogs opened by a click, and it is registered
 * before the click because a modal dialog keeps the click from returning until it closes. A
 * TestSupport.DialogAnswerer answers message boxes. stop ends all timers and the answerer so none
 * of them acts on the next test.
 */
package melsazo.timeaccount.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.core.ConfigReader;
import melsazo.dto.TimeDatabase;
import melsazo.dto.entities.DatedEntry;
import melsazo.dto.entities.TimeAccount;

class TimeAccountTest {

    private AppContext app;
    /**
     * Every watcher timer started by whenShown, kept so stop can end those whose window never
     * appeared.
     */
    private final List<Timer> timers = new ArrayList<>();
    /**
     * Answers the option panes of the running test and records their messages; it stays null until
     * a test creates one.
     */
    private TestSupport.DialogAnswerer answerer;

    @BeforeEach
    void start() throws Exception {
        app = TestSupport.start();
    }

    @AfterEach
    void stop() {
        // A timer whose window never showed would keep polling and could answer a dialog of the
        // next test.
        timers.forEach(Timer::stop);
        if (answerer != null)
            answerer.stop();
    }

    /** Runs the action on the first showing window of the type, then stops looking. */
    private <T extends Window> void whenShown(Class<T> type, Consumer<T> action) {
        // Polls every 50 ms on the event thread. The timer keeps firing while a modal dialog runs
        // its own event loop, which is how the action reaches a dialog that blocks the click that
        // opened it.
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing()) {
                    // Stopped before the action runs, so a second showing window of the type, or
                    // one the action itself opens, is not handled again.
                    timer.stop();
                    action.accept(type.cast(w));
                    return;
                }
        });
        timers.add(timer);
        timer.start();
    }

    /** Answers the next file chooser with the file. */
    private void chooseFile(File file) {
        // The chooser sits inside the dialog, so it is searched for and approved as if the user
        // had pressed its approve button.
        whenShown(JDialog.class, d -> {
            JFileChooser chooser = find(d, JFileChooser.class);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /**
     * Depth-first search in component order that looks inside each child before moving to its next
     * sibling; returns the first match, or null when there is none.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container inner && find(inner, type) != null)
                return find(inner, type);
        }
        return null;
    }

    /**
     * Finds the first button whose tool tip is exactly this text, searched in the same depth-first
     * order as find; the panel's buttons are reached only through their German tips.
     */
    private static AbstractButton button(Container c, String tip) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton b && tip.equals(b.getToolTipText()))
                return b;
            if (child instanceof Container inner && button(inner, tip) != null)
                return button(inner, tip);
        }
        return null;
    }

    private Component tab(String title) {
        // A title that no tab has makes indexOfTab return -1, and getComponentAt then throws.
        JTabbedPane tabs = find(app.getFrame().getContentPane(), JTabbedPane.class);
        return tabs.getComponentAt(tabs.indexOfTab(title));
    }

    private String dataFile() throws Exception {
        // Reads the file again on each call, so an assertion sees what the last save wrote.
        return Files.readString(new File(ConfigReader.getFolder(), "zeitdaten.txt").toPath());
    }

    /** Selects the row as a press on it does; the press also enables the panel's edit and delete. */
    private static void select(JTable table, String firstCell) {
        // Every row whose trimmed first cell matches is selected and pressed in turn, so with
        // duplicates the last one stays selected. The trim is needed because cells can carry a
        // leading space, as the name column does.
        for (int r = 0; r < table.getRowCount(); r++)
            if (table.getValueAt(r, 0).toString().trim().equals(firstCell)) {
                table.setRowSelectionInterval(r, r);
                press(table, r, 1);
            }
    }

    private static void press(JTable table, int row, int clicks) {
        // The press lands 5 pixels into the row: with rows 16 pixels high, row 2 gives y = 37,
        // inside the third row. A click count of 2 is what opens a booking.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, 5,
                row * table.getRowHeight() + 5, clicks, false));
    }

    @Test
    void timeAccountsAddEditDeleteExportAndPrint() throws Exception {
        // Starts with the two built-in accounts, so the new one becomes the third row.
        TimeAccountPanel panel = (TimeAccountPanel) tab("Zeitkonten");
        JTable table = find(panel, JTable.class);
        assertEquals(2, table.getRowCount());

        // Registered before the click, because the click does not return until the dialog has
        // saved and closed.
        whenShown(AccountEditDialog.class, d -> {
            d.numberField.setText("P1");
            d.nameField.setText("Projekt Müller");
            d.validFromField.setText("1.1.2026");
            d.quotaField.setText("40");
            TestSupport.click(d.saveButton);
        });
        TestSupport.click(button(panel, "Neues Zeikonto anlegen"));
        assertEquals(3, table.getRowCount());
        // The account is stored as one tab-separated line; the typed date 1.1.2026 is written
        // padded as 01.01.2026, and the quota 40 goes in its own column.
        assertTrue(dataFile().contains("konto\tP1\tProjekt Müller\t1\t01.01.2026\t\t40\t\t0"));

        select(table, "P1");
        // When an account is edited its number cannot be changed; only the name is replaced.
        whenShown(AccountEditDialog.class, d -> {
            assertFalse(d.numberField.isEditable());
            d.nameField.setText("Projekt Meier");
            TestSupport.click(d.saveButton);
        });
        TestSupport.click(button(panel, "Zeitkonto ändern"));
        assertEquals("Projekt Meier", app.getDatabase().getTimeAccounts().findByNumber("P1").getName());
        // The edited account is row 2, and its name cell carries a leading space.
        assertEquals(" Projekt Meier", table.getValueAt(2, 1));

        // Given without an extension; the export adds .html, which the next line relies on.
        File html = new File(ConfigReader.getFolder(), "konten");
        chooseFile(html);
        TestSupport.click(button(panel, "Tabelle exportieren"));
        String page = Files.readString(new File(html.getPath() + ".html").toPath());
        assertTrue(page.contains("<td> Projekt Meier</td>") && page.contains("<th>Kontonummer</th>"));

        File pdf = new File(ConfigReader.getFolder(), "konten.pdf");
        chooseFile(pdf);
        TestSupport.click(button(panel, "Als pdf-Datei speichern"));
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors
        // and its header can be checked.
        assertTrue(Files.readString(pdf.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        // Without a printer, as in CI, the JDK's print job tells so in place of its print dialog; where a
        // printer is installed the dialog opens and is closed as a user would.
        boolean printer = PrinterJob.lookupPrintServices().length > 0;
        // OK closes the no-printer message when it appears.
        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        List<String> printDialogs = new ArrayList<>();
        // The JDK's print dialog class is not public API, so it is looked up by name; closing its
        // window cancels printing.
        whenShown(Class.forName("sun.print.ServiceDialog").asSubclass(JDialog.class), d -> {
            printDialogs.add(d.getClass().getName());
            d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
        });
        TestSupport.click(button(panel, "Tabelle ausdrucken"));
        // The print watcher is stopped here so it cannot act during the delete that follows.
        timers.forEach(Timer::stop);
        assertEquals(printer ? List.of("sun.print.ServiceDialog") : List.of(), printDialogs);
        assertEquals(printer ? List.of() : List.of("No print service found."), answerer.messages);

        answerer.messages.clear();
        // Deleting asks for confirmation, which needs Yes instead of OK.
        answerer = replace(answerer, JOptionPane.YES_OPTION);
        select(table, "P1");
        TestSupport.click(button(panel, "Zeitkonto löschen"));
        // The confirmation names the account being deleted.
        assertTrue(answerer.messages.get(0).contains("Projekt Meier"));
        assertEquals(2, table.getRowCount());
        assertFalse(dataFile().contains("P1"));
    }

    private static TestSupport.DialogAnswerer replace(TestSupport.DialogAnswerer old, int option) {
        old.stop();
        return new TestSupport.DialogAnswerer(option);
    }

    @Test
    void timesheetBooksListsOpensDeletesAndExports() throws Exception {
        TimesheetPanel panel = (TimesheetPanel) tab("Zeiterfassung");
        panel.yearField.setText("2026");
        // Each row is account, date and end date; K's end date is typed unpadded, and U has none.
        String[][] bookings = { { "K", "12.01.2026", "13.1.2026" }, { "U", "02.01.2026", "" } };
        for (String[] b : bookings) {
            // A fresh watcher is made for each booking, since each one stops after answering a
            // single dialog; the employee name is already filled from the one default employee.
            whenShown(AccountDetailDialog.class, d -> {
                assertEquals("Mitarbeiter", d.employeeNameField.getText());
                d.accountNumberField.setText(b[0]);
                d.dateField.setText(b[1]);
                d.endDateField.setText(b[2]);
                TestSupport.click(d.saveButton);
            });
            TestSupport.click(panel.newButton);
        }
        assertEquals(2, panel.table.getRowCount());
        // Rows are ordered by date, so U on 02.01 comes before K on 12.01 even though it was
        // booked second. Column 3 shows the account name found from the number.
        assertEquals("02.01.2026", panel.table.getValueAt(0, 0));
        assertEquals("Krankheit", panel.table.getValueAt(1, 3));
        assertEquals("13.01.2026", panel.table.getValueAt(1, 1));

        List<String> opened = new ArrayList<>();
        whenShown(AccountDetailDialog.class, d -> {
            opened.add(d.accountNumberField.getText() + " " + d.dateField.getText());
            TestSupport.click(d.cancelButton);
        });
        // A double press on row 1 opens the K booking, and Cancel closes it without change.
        press(panel.table, 1, 2);
        assertEquals(List.of("K 12.01.2026"), opened);

        // The year field filters as it changes: no booking lies in 2025, and an empty field shows
        // all bookings.
        panel.yearField.setText("2025");
        assertEquals(0, panel.table.getRowCount());
        panel.yearField.setText("");
        assertEquals(2, panel.table.getRowCount());

        answerer = new TestSupport.DialogAnswerer(JOptionPane.YES_OPTION);
        panel.table.setRowSelectionInterval(0, 0);
        TestSupport.click(panel.deleteButton);
        assertEquals(1, panel.table.getRowCount());
        // Row 0 is the U booking, so its line is gone from the file.
        assertFalse(dataFile().contains("buchung\t1\tU"));

        File html = new File(ConfigReader.getFolder(), "zeiten.html");
        chooseFile(html);
        TestSupport.click(panel.exportButton);
        // The remaining K booking appears with its end date padded and its account name.
        assertTrue(Files.readString(html.toPath()).contains("<td>12.01.2026</td><td>13.01.2026</td><td>K</td>"
                + "<td>Krankheit</td>"));
    }

    @Test
    void urlaubAndKrankheitRefuseEditAndDelete() {
        TimeAccountPanel panel = (TimeAccountPanel) tab("Zeitkonten");
        JTable table = find(panel, JTable.class);
        answerer = new TestSupport.DialogAnswerer(JOptionPane.YES_OPTION);
        // Both built-in accounts refuse edit and delete with the same message, and the table and
        // the database keep them.
        select(table, "U");
        TestSupport.click(button(panel, "Zeitkonto ändern"));
        select(table, "K");
        TestSupport.click(button(panel, "Zeitkonto löschen"));
        assertEquals(List.of("Dieses Zeitkonto kann nicht geändert werden.",
                "Dieses Zeitkonto kann nicht geändert werden."), answerer.messages);
        assertNotNull(app.getDatabase().getTimeAccounts().findByNumber("K"));
        assertEquals(2, table.getRowCount());
    }

    @Test
    void accountDialogRefusesTakenNumberAndWrongDates() {
        TimeAccountPanel panel = (TimeAccountPanel) tab("Zeitkonten");
        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        // Built directly with null as the account, as for a new one, so save can be called without
        // showing the dialog; every fault is gathered into one message.
        AccountEditDialog d = new AccountEditDialog(app.getFrame(), app, null, panel);
        d.numberField.setText("U");
        d.nameField.setText("Urlaub 2");
        d.validFromField.setText("31.12.2026");
        d.validUntilField.setText("1.1.2026");
        d.rateField.setText("zehn");
        d.save();
        String message = answerer.messages.get(0);
        // U is already taken, the valid-from date lies after valid-until, and zehn is not a
        // number; the store still holds only its two accounts.
        assertTrue(message.contains("schon vergeben") && message.contains("liegt vor") && message.contains("zehn"));
        assertEquals(2, app.getDatabase().getTimeAccounts().getAll().size());
    }

    @Test
    void bookingLooksUpAsTypedAndRefusesWrongInput() {
        TimesheetPanel panel = (TimesheetPanel) tab("Zeiterfassung");
        // An empty entry, so all fields start blank; the lookups run as each field changes.
        AccountDetailDialog d = new AccountDetailDialog(app, new DatedEntry("", "", "", ""), panel);
        d.accountNumberField.setText("K");
        assertEquals("Krankheit", d.accountNameField.getText());
        // An unknown number leaves the last name found in place rather than clearing it; the same
        // holds for employee 7 and for an unreadable end date.
        d.accountNumberField.setText("K9");
        assertEquals("Krankheit", d.accountNameField.getText());
        d.personnelNumberField.setText("1");
        assertEquals("Mitarbeiter", d.employeeNameField.getText());
        d.personnelNumberField.setText("7");
        assertEquals("Mitarbeiter", d.employeeNameField.getText());
        d.endDateField.setText("5.2.2026");
        assertEquals("05.02.2026", d.formattedEndDateField.getText());
        d.endDateField.setText("5.2.x");
        assertEquals("05.02.2026", d.formattedEndDateField.getText());

        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        d.dateField.setText("06.02.2026");
        d.endDateField.setText("05.02.2026");
        // The message lists every fault at once, and no entry is stored.
        d.saveEntry(null);
        String message = answerer.messages.get(0);
        assertTrue(message.contains("Unbekanntes Zeitkonto: K9") && message.contains("Unbekannter Mitarbeiter: 7")
                && message.contains("Enddatum liegt vor dem Datum"));
        assertTrue(app.getDatabase().getEntries().getAll().isEmpty());
    }

    @Test
    void dataFileStartsWithDefaultsAndSurvivesRestart() throws Exception {
        File file = new File(ConfigReader.getFolder(), "neu.txt");
        // A missing file is created and filled with the defaults: accounts U and K and one
        // employee.
        TimeDatabase db = new TimeDatabase(file);
        assertTrue(file.exists());
        assertEquals("Urlaub", db.getTimeAccounts().findByNumber("U").getName());
        assertEquals("Krankheit", db.getTimeAccounts().findByNumber("K").getName());
        assertEquals(1, db.getEmployees().getAll().size());
        assertNull(db.getTimeAccounts().findByNumber("X"));

        // A tab in the name would split the tab-separated line, so it is stored as a space, as the
        // reload shows.
        db.getTimeAccounts().add(new TimeAccount("B1", "Büro\tMünchen", false, "", "", "5", "60,5", true));
        db.getEntries().add(new DatedEntry("1", "B1", "01.03.2026", ""));
        // Saving the accounts writes the whole file, so the booking added before is reloaded too.
        db.getTimeAccounts().save();
        TimeDatabase again = new TimeDatabase(file);
        TimeAccount a = again.getTimeAccounts().findByNumber("B1");
        assertEquals("Büro München", a.getName());
        assertFalse(a.isActive());
        assertTrue(a.isFixedPrice());
        assertEquals("60,5", a.getStandardRate());
        assertEquals("B1", again.getEntries().getAll().get(0).getAccount());
    }
}
