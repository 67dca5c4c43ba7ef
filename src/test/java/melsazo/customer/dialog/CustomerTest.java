/*
 * Drives the customer dialog and the customer import dialog the way a user would, on a fresh
 * application and database for each test. Private widgets are reached by field name through
 * reflection, and buttons are pressed with TestSupport.click. Modal windows are handled by timers:
 * onceShowing for a specific window and a DialogAnswerer for option panes, which is stopped after
 * each test. Every timer must be armed before the click that opens its window, because that click
 * blocks until the window closes.
 */
package melsazo.customer.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.core.AppConfig;
import melsazo.core.CustomerLookup;
import melsazo.core.NumberConverter;
import melsazo.core.data.model.Customer;
import melsazo.core.db.model.Document2;
import melsazo.gui.chooser.CountryChooserDialog;
import melsazo.invoice.store.CustomerDao;
import melsazo.invoice.store.InvoiceDao;

class CustomerTest {

    private AppContext app;

    private TestSupport.DialogAnswerer answerer;

    /**
     * Receives every value a dialog passes to its callback, so a test can count saves and see what
     * was passed.
     */
    private final List<Object> callbacks = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        app = TestSupport.start();
    }

    @AfterEach
    void stop() {
        // Stops the option-pane timer so it cannot answer dialogs of the next test.
        if (answerer != null)
            answerer.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object owner, String name) throws Exception {
        // Finds only fields declared by the object's own class, not inherited ones. A wrong name
        // fails with NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    private static void type(Object dialog, String field, String text) throws Exception {
        JTextField textField = get(dialog, field);
        textField.setText(text);
    }

    private static JButton button(Object dialog, String name) throws Exception {
        return get(dialog, name);
    }

    /**
     * Runs the action on the event thread once a window the test waits for shows, then hides the
     * window should the action have left it open, so the test cannot hang.
     */
    private static <T extends Window> void onceShowing(Class<T> type, Consumer<T> action) {
        // Polls every 50 ms on the event thread and stops itself at the first showing window of
        // the type, so the action runs only once.
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing()) {
                    timer.stop();
                    try {
                        action.accept(type.cast(window));
                    } finally {
                        // Hiding the window ends its modal loop, which lets the blocked click in
                        // the test return even if the action threw.
                        window.setVisible(false);
                    }
                    return;
                }
        });
        timer.start();
    }

    private static <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component))
                return type.cast(component);
            // Depth-first search, so the first match in component order wins at any depth.
            if (component instanceof Container child && find(child, type) != null)
                return find(child, type);
        }
        return null;
    }

    private CustomerDialog dialog(Customer customer) {
        // "kunde" comes back as the customer key of saved customers, as the first test checks.
        return new CustomerDialog(AppConfig.getInstance(), "kunde", customer, callbacks::add);
    }

    private static Customer stored(String number, String recipient) throws Exception {
        Customer customer = new Customer();
        customer.setCustomerNumber(number);
        customer.setRecipient(recipient);
        // A fixed past creation time, so a later save must show a modification time after it.
        customer.setCreatedAt(Timestamp.valueOf("2025-01-01 10:00:00"));
        CustomerDao.save(customer);
        return customer;
    }

    @Test
    void newCustomerFromTheMenuGetsANumberAndTheDefaultCountryAndIsSaved() throws Exception {
        // The second menu is the customer menu, and its first item opens a new-customer dialog.
        JMenu menu = app.getFrame().getJMenuBar().getMenu(1);
        assertEquals("Kunden", menu.getText());
        String[] shown = new String[2];
        // Armed before the menu click, which blocks while the dialog is modal. The values are read
        // inside the action because the dialog is hidden afterwards.
        onceShowing(CustomerDialog.class, dialog -> {
            try {
                shown[0] = ((JTextField) get(dialog, "numberField")).getText();
                shown[1] = (String) dialog.countryBox.getSelectedItem();
                type(dialog, "recipientField", "Max Mustermann");
                type(dialog, "cityField", "Muenchen");
                TestSupport.click(button(dialog, "saveButton"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        TestSupport.click((JMenuItem) menu.getMenuComponent(0));

        assertFalse(shown[0].isEmpty());
        // A new customer is offered a generated number and Deutschland as the default country.
        assertEquals("Deutschland", shown[1]);
        Customer customer = CustomerLookup.findByCustomerNumber(shown[0]);
        assertEquals("Max Mustermann", customer.getRecipient());
        assertEquals("Muenchen", customer.getCity());
        assertEquals("Deutschland", customer.getCountryName());
        assertEquals("kunde", customer.getCustomerKey());
        // The creator is the operating-system user name.
        assertEquals(System.getProperty("user.name"), customer.getCreatedBy());
    }

    @Test
    void aNewCustomerNeedsANumberThatNoOtherCustomerHas() throws Exception {
        stored("100", "Erster Kunde");
        // OK dismisses each error message. The texts are French, matching the French translations
        // TestSupport loads.
        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        CustomerDialog dialog = dialog(new Customer());
        type(dialog, "recipientField", "Zweiter Kunde");
        type(dialog, "numberField", "");
        // The dialog is never shown. The save runs on the invisible dialog and must stop at the
        // empty number.
        TestSupport.click(button(dialog, "saveButton"));
        type(dialog, "numberField", "100");
        TestSupport.click(button(dialog, "saveButton"));

        assertEquals(2, answerer.messages.size(), answerer.messages.toString());
        // First comes the empty-field message naming the number field, then the duplicate-number
        // message.
        assertTrue(answerer.messages.get(0).contains("ne peuvent pas être vides: Nombre"), answerer.messages.get(0));
        assertTrue(answerer.messages.get(1).contains("déjà été alloué"), answerer.messages.get(1));
        // Neither failed save changed the stored customer 100 or reached the callback.
        assertEquals("Erster Kunde", CustomerLookup.findByCustomerNumber("100").getRecipient());
        assertTrue(callbacks.isEmpty());

        type(dialog, "numberField", "101");
        TestSupport.click(button(dialog, "saveButton"));
        assertEquals("Zweiter Kunde", CustomerLookup.findByCustomerNumber("101").getRecipient());
        // The third save, with an unused number, succeeds and calls back exactly once.
        assertEquals(1, callbacks.size());
    }

    @Test
    void anExistingCustomerIsReadOnlyUntilEditAndCancelAsksBeforeDroppingChanges() throws Exception {
        Customer customer = stored("200", "Alt GmbH");
        // Loaded fresh from the store, so it starts read-only with saving disabled.
        CustomerDialog dialog = dialog(CustomerLookup.findByCustomerNumber("200"));
        JTextField city = get(dialog, "cityField");
        assertFalse(city.isEditable());
        assertFalse(button(dialog, "saveButton").isEnabled());

        answerer = new TestSupport.DialogAnswerer(JOptionPane.NO_OPTION);
        TestSupport.click(button(dialog, "cancelButton"));
        // Cancel asks only when something has changed since loading.
        assertTrue(answerer.messages.isEmpty(), "nothing changed, nothing to ask");
        TestSupport.click(button(dialog, "editButton"));
        assertTrue(city.isEditable());
        city.setText("Berlin");
        // This time it asks, and NO_OPTION drops the change.
        TestSupport.click(button(dialog, "cancelButton"));
        assertEquals(1, answerer.messages.size());
        // Stored with no city, the customer reads back an empty string rather than null.
        assertEquals("", CustomerLookup.findByCustomerNumber("200").getCity());

        dialog = dialog(CustomerLookup.findByCustomerNumber("200"));
        TestSupport.click(button(dialog, "editButton"));
        type(dialog, "cityField", "Hamburg");
        TestSupport.click(button(dialog, "saveButton"));
        Customer saved = CustomerLookup.findByCustomerNumber("200");
        // Saving an existing customer updates the same row: id and creation time are kept, and the
        // modifier and modification time are set.
        assertEquals(customer.getId(), saved.getId());
        assertEquals("Hamburg", saved.getCity());
        assertEquals(System.getProperty("user.name"), saved.getModifiedBy());
        assertEquals(customer.getCreatedAt(), saved.getCreatedAt());
        assertTrue(saved.getModifiedAt().after(saved.getCreatedAt()));
    }

    @Test
    void theChosenCountryLandsInTheBoxAndIsSaved() throws Exception {
        CustomerDialog dialog = dialog(new Customer());
        List<String> offered = new ArrayList<>();
        onceShowing(CountryChooserDialog.class, chooser -> {
            JList<?> list = find(chooser.getContentPane(), JList.class);
            for (int i = 0; i < list.getModel().getSize(); i++)
                offered.add(list.getModel().getElementAt(i).toString());
            // The last entry records which country the chooser preselected.
            offered.add("selected: " + list.getSelectedValue());
            // offered holds the list entries in list order before the marker, so the index found
            // there is the index in the list.
            list.setSelectedIndex(offered.indexOf("Schweiz"));
            // The chooser's default button confirms the selection.
            TestSupport.click(chooser.getRootPane().getDefaultButton());
        });
        TestSupport.click(button(dialog, "chooseButton"));

        assertTrue(offered.containsAll(List.of("Deutschland", "Österreich", "Schweiz")), offered.toString());
        assertEquals("selected: Deutschland", offered.get(offered.size() - 1));
        assertEquals("Schweiz", dialog.countryBox.getSelectedItem());
        // The number the dialog generated, used below to find the saved customer.
        String number = ((JTextField) get(dialog, "numberField")).getText();
        TestSupport.click(button(dialog, "saveButton"));
        assertEquals("Schweiz", CustomerLookup.findByCustomerNumber(number).getCountryName());
    }

    private static void invoice(String number, String date, float gross, String customer) throws Exception {
        Document2 doc = new Document2();
        doc.setObjnummer(number);
        doc.setDatum(Date.valueOf(date));
        doc.setKundeNr(customer);
        doc.setBetragBrutto(NumberConverter.of(gross));
        InvoiceDao.insert(doc);
    }

    @Test
    void theDocumentsTabListsTheCustomersInvoicesAndReloadsWhenSelected() throws Exception {
        stored("300", "Kunde mit Rechnungen");
        invoice("R-2", "2026-04-01", 238.5f, "300");
        invoice("R-1", "2026-03-02", 119f, "300");
        // R-9 belongs to another customer and must not appear. R-1 is inserted after R-2.
        invoice("R-9", "2026-03-05", 50f, "301");
        CustomerDialog dialog = dialog(CustomerLookup.findByCustomerNumber("300"));
        JTable table = find(dialog.documentsPanel, JTable.class);

        // Selecting the tab loads the list.
        dialog.tabbedPane.setSelectedComponent(dialog.documentsPanel);
        assertEquals(2, table.getRowCount());
        // Rows are ordered by date, so R-1 from March comes first although it was inserted later.
        // The columns show number, date as dd.MM.yyyy and gross amount with a decimal comma.
        assertEquals(List.of("R-1", "02.03.2026", "119,00"),
                List.of(table.getValueAt(0, 0), table.getValueAt(0, 1), table.getValueAt(0, 2)));
        assertEquals("R-2", table.getValueAt(1, 0));

        invoice("R-3", "2026-05-01", 10f, "300");
        // Switching away and back makes a fresh selection, which reloads the list and picks up
        // R-3.
        dialog.tabbedPane.setSelectedIndex(0);
        dialog.tabbedPane.setSelectedComponent(dialog.documentsPanel);
        assertEquals(3, table.getRowCount());
    }

    private CustomerImportDialog importDialog() {
        return new CustomerImportDialog(app.getFrame(), app, callbacks::add);
    }

    private static void choose(CustomerImportDialog dialog, String csv) throws Exception {
        File file = File.createTempFile("kunden", ".csv");
        Files.writeString(file.toPath(), csv);
        // Any showing JDialog matches, here the one the file chooser opens. The chooser inside it
        // is given the file and approved.
        onceShowing(JDialog.class, chooserDialog -> {
            JFileChooser chooser = find(chooserDialog.getContentPane(), JFileChooser.class);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        TestSupport.click(button(dialog, "chooseFileButton"));
    }

    private static String text(Object dialog, String label) throws Exception {
        return ((JLabel) get(dialog, label)).getText();
    }

    @Test
    void theImportReadsTheFileAndStoresItsCustomers() throws Exception {
        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        CustomerImportDialog dialog = importDialog();
        // A header with ten columns, three data rows and a trailing blank line. The second and
        // third rows have no number and fewer columns.
        choose(dialog, "kundennr;empfaenger1;empfaenger2;plz;ort;land;anrede;name;email;telefon\r\n"
                + "K-1;Max Mustermann;z. Hd. Einkauf;80333;Muenchen;Deutschland;Herr;Max;max@example.org;089\r\n"
                + ";STG Star AG\r\n;Zukunft GmbH;;83022;Rosenheim\r\n\r\n");
        // The blank line is not counted as an entry.
        assertEquals("3", text(dialog, "entryCountValue"));
        assertEquals("10", text(dialog, "columnCountValue"));

        TestSupport.click(button(dialog, "importButton"));
        // One summary message, in the form saved / total.
        assertEquals(List.of(app.getText(1308) + ": 3 / 3"), answerer.messages);
        assertEquals(1, callbacks.size());
        // The import calls back once, with null.
        assertNull(callbacks.get(0));
        Customer max = CustomerLookup.findByCustomerNumber("K-1");
        assertEquals(List.of("Max Mustermann", "z. Hd. Einkauf", "Deutschland", "Herr", "Max", "089"),
                List.of(max.getRecipient(), max.getAddressLine(), max.getCountryName(), max.getSalutation(),
                        max.getContact(), max.getPhone()));
        assertEquals(System.getProperty("user.name"), max.getCreatedBy());
    }

    @Test
    void rowsWithoutNumberGetDistinctNumbersAndOverwriteDecidesAboutExistingOnes() throws Exception {
        stored("500", "Alt");
        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        // One row reuses the stored number 500, and two rows have no number.
        String csv = "kundennr;empfaenger1\n500;Neu\n;Ohne Nummer A\n;Ohne Nummer B\n";
        CustomerImportDialog dialog = importDialog();
        choose(dialog, csv);
        ((JCheckBox) get(dialog, "overwriteCheckBox")).setSelected(false);
        // With overwriting switched off, the existing customer is kept, so only 2 of 3 rows are
        // saved.
        TestSupport.click(button(dialog, "importButton"));
        assertEquals("Alt", CustomerLookup.findByCustomerNumber("500").getRecipient());
        assertEquals(app.getText(1308) + ": 2 / 3", answerer.messages.get(0));
        List<?> customers = get(dialog, "customers");
        // The dialog's customers list keeps the file order, so entries 1 and 2 are the rows
        // without a number.
        String a = ((Customer) customers.get(1)).getCustomerNumber();
        String b = ((Customer) customers.get(2)).getCustomerNumber();
        assertNotEquals(a, b);
        assertEquals("Ohne Nummer A", CustomerLookup.findByCustomerNumber(a).getRecipient());
        assertEquals("Ohne Nummer B", CustomerLookup.findByCustomerNumber(b).getRecipient());

        dialog = importDialog();
        choose(dialog, csv);
        // The checkbox is left as the new dialog sets it, and the assertion shows that this
        // setting overwrites number 500.
        TestSupport.click(button(dialog, "importButton"));
        assertEquals("Neu", CustomerLookup.findByCustomerNumber("500").getRecipient());

        answerer.messages.clear();
        dialog = importDialog();
        // A twelve-digit postcode makes the save fail, as the messages below show.
        choose(dialog, "kundennr;empfaenger1;plz\n500;Neuer;123456789012\n");
        TestSupport.click(button(dialog, "importButton"));
        assertEquals("Neu", CustomerLookup.findByCustomerNumber("500").getRecipient(), "a failed save keeps the old");
        // The save error comes before the summary, which counts 0 of 1.
        assertEquals(List.of("Der Kunde konnte nicht gespeichert werden.", app.getText(1308) + ": 0 / 1"),
                answerer.messages);
    }

    @Test
    void aBadFileShowsItsErrorAndCannotBeImported() throws Exception {
        CustomerImportDialog dialog = importDialog();
        // The header's second column name is empty.
        choose(dialog, "plz;;ort\n80333;x;Muenchen\n");
        assertEquals("Spaltenname ist nicht befüllt", text(dialog, "errorLabel"));
        assertFalse(button(dialog, "importButton").isEnabled());
        // Only blank lines, so there are no entries and import stays disabled.
        choose(dialog, "\n\n");
        assertEquals("Keine Daten sind gefunden.", text(dialog, "errorLabel"));
        assertFalse(button(dialog, "importButton").isEnabled());
    }

    @Test
    void helpShowsTheHelpAddressAndEscapeCloses() throws Exception {
        answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        CustomerImportDialog dialog = importDialog();
        TestSupport.click(button(dialog, "helpButton"));
        // The help button shows its address in an option pane.
        assertEquals(List.of("http://help.example/tutorial15_Kundendaten_importieren.html?"), answerer.messages);

        boolean[] closed = new boolean[1];
        onceShowing(CustomerImportDialog.class, shown -> {
            KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            // Runs the action the root pane binds to Escape, as pressing the key would.
            shown.getRootPane().getActionForKeyStroke(escape).actionPerformed(null);
            closed[0] = !shown.isVisible();
        });
        dialog.setVisible(true);
        assertTrue(closed[0]);
        // Closing with Escape passes nothing to the callback.
        assertTrue(callbacks.isEmpty());
    }
}
