/*
 * Edits one customer record in a modal Swing dialog with general, bank and documents tabs. The
 * constructor builds the components, fills the country and category lists from their stores,
 * copies the record into the fields (for id 0 only a generated number), binds them, adds the
 * documents tab and then creates changeState. Cancel, save and edit go through DialogActions with
 * the record, customerKey, editButton and the shared changeState. saveRecord wraps
 * DialogActions.save in a session batch and passes the saved record to the callback, while
 * loadFromRecord, saveToRecord and validateRecord move and check data between the fields and the
 * Customer.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.sql.Timestamp;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import melsazo.AppContext;
import melsazo.core.AppException;
import melsazo.core.AppConfig;
import melsazo.core.ComponentReset;
import melsazo.core.ComboBoxItems;
import melsazo.core.ComboBoxState;
import melsazo.core.DataObject;
import melsazo.core.AppSettings;
import melsazo.core.DialogActions;
import melsazo.core.DialogHelper;
import melsazo.core.RecordEditor;
import melsazo.core.RecordValidator;
import melsazo.core.TextAreaLimits;
import melsazo.core.TextFieldLimits;
import melsazo.core.data.model.Category;
import melsazo.core.data.model.Country;
import melsazo.core.data.model.Customer;
import melsazo.core.data.model.FormState;
import melsazo.core.data.store.CategoryStore;
import melsazo.core.data.store.CountryStore;
import melsazo.core.numbering.CustomerNumberGenerator;
import melsazo.core.panel.DocumentsPanel;
import melsazo.gui.chooser.CountryChooserDialog;
import melsazo.gui.chooser.CountryChooserModel;
import melsazo.fromTemplate.FieldFormatter;
import melsazo.fromTemplate.ImportCallback;
import melsazo.fromTemplate.ResultListener;

/**
 * The dialog passes itself to DialogHelper, DialogActions and FieldFormatter, and the overriding
 * methods loadFromRecord, saveToRecord, validateRecord, closeOnResult, setFieldsEnabled and
 * isInitialized come from these two interfaces.
 */
public class CustomerDialog extends JDialog implements RecordEditor, ResultListener {
    /**
     * Supplies the owner window, translations, the current user name, error handling and the batch
     * bracket used by saveRecord; the constructor dereferences it at once, so it must not be null.
     */
    private AppConfig session;
    /**
     * Passed to CustomerNumberGenerator, RecordValidator.check and DialogActions, and written into
     * a new customer by saveToRecord.
     */
    private String customerKey;
    /**
     * The record being edited, where id 0 marks a new one; loadFromRecord for non-zero ids and
     * saveToRecord always cast it to Customer, so it must be one.
     */
    private DataObject record;
    /**
     * Handed the saved record by saveRecord after each successful save.
     */
    private ImportCallback callback;
    /**
     * createdAt starts as the time fillForm runs and is replaced by the stored values for an
     * existing record; saveToRecord writes createdAt back and, for a new record, also uses it as
     * the modification time.
     */
    private Timestamp createdAt, modifiedAt;
    /**
     * Built by DialogActions.createState once the form is filled, then shared by cancel, edit and
     * save; saveRecord replaces it only when called with true.
     */
    private FormState changeState;
    /**
     * Package-private so TabChangeListener can refresh it; null until the constructor reaches the
     * documents tab.
     */
    DocumentsPanel documentsPanel;
    /**
     * Stays false for the whole constructor and is set true as its last step, so isInitialized
     * reports whether construction has finished.
     */
    private boolean initialized = false;

    /**
     * The order of the calls below matters, because each step relies on the components or values
     * that the step before it set up.
     */
    public CustomerDialog(AppConfig session, String customerKey, DataObject record,
            ImportCallback callback) {
        // The true flag makes the dialog modal, so a caller's setVisible(true) blocks until the
        // dialog is hidden again.
        super(session.getOwner(), true);
        // Must run first, since every later step works on the components created here.
        initComponents();
        DialogHelper.center(this);
        this.session = session;
        this.customerKey = customerKey;
        this.record = record;
        this.callback = callback;
        // cancelButton, not saveButton, is the one handed over as the default button.
        DialogHelper.bindDefaultButton(this, cancelButton);
        DialogHelper.bindKeys(this);
        // fillForm clears every input and loads the lists, and loadFromRecord then overwrites them
        // with the record's values; swapping the two would wipe the loaded data.
        fillForm();
        loadFromRecord();
        // Bindings are attached only after the fields already hold their loaded values.
        bindFields();
        // Assigned before the tab is added, because the tab listener registered in bindFields
        // dereferences documentsPanel once a DocumentsPanel is selected.
        documentsPanel = new DocumentsPanel(session, 0, "kunde", record);
        tabbedPane.add(DocumentsPanel.TITLE, documentsPanel);
        // Created after loading, binding and adding the documents tab, so DialogActions gets the
        // dialog in its fully filled state; the same object is later passed to confirm, edit and
        // save.
        changeState = DialogActions.createState(session, this, record, customerKey, editButton);
        recipientField.requestFocus();
        initialized = true;
    }

    /**
     * Prepares an empty form: translated button and title texts, length caps, cleared inputs,
     * store-backed country and category lists, and a ComponentReset call on every button and
     * input.
     */
    private void fillForm() {
        ComponentReset.reset(cancelButton);
        ComponentReset.reset(saveButton);
        ComponentReset.reset(editButton);
        // The texts set in initComponents are only initial, and these four are replaced by session
        // translations.
        numberLabel.setText(session.translate("nummer") + ":");
        editButton.setText(session.translate("aendern"));
        cancelButton.setText(session.translate("abbrechen"));
        saveButton.setText(session.translate("speichern"));
        // Id 0 selects the title text for creating a record; any other id reuses the translation
        // key shown on the edit button.
        if (record.getId() == 0) {
            setTitle(session.translate("anlegen"));
        } else {
            setTitle(session.translate("aendern"));
        }
        // Dialog-open time: a new record keeps it as both its creation and its modification time,
        // while loadFromRecord overwrites both values for an existing one.
        createdAt = new Timestamp(System.currentTimeMillis());
        modifiedAt = createdAt;
        // TextLimits..
        TextFieldLimits.limitLength(numberField, 100);
        TextFieldLimits.limitLength(recipientField, 200);
        TextFieldLimits.limitLength(addressLineField, 200);
        TextFieldLimits.limitLength(streetField, 100);
        TextFieldLimits.limitLength(zipField, 10);
        TextFieldLimits.limitLength(cityField, 100);
        TextFieldLimits.limitLength(contactField, 100);
        TextFieldLimits.limitLength(emailField, 100);
        TextFieldLimits.limitLength(phoneField, 50);
        TextAreaLimits.limitLength(notesArea, 2000);
        TextFieldLimits.limitLength(accountHolderField, 100);
        TextFieldLimits.limitLength(ibanField, 50);
        TextFieldLimits.limitLength(bicField, 50);
        TextFieldLimits.limitLength(bankNameField, 100);
        // Defaults setzen
        numberField.setText("");
        recipientField.setText("");
        addressLineField.setText("");
        streetField.setText("");
        zipField.setText("");
        cityField.setText("");
        // Both lists are rebuilt inside one try. An AppException from either store goes to
        // AppConfig.getInstance().handle and skips the rest of the block.
        try {
            // Removes the four Item entries installed by initComponents before the stored
            // countries are added.
            countryBox.removeAllItems();
            List<Country> countries = CountryStore.findAll();
            for (Country country : countries) {
                ComboBoxItems.add(country.getName(), countryBox);
            }
            // The AppSettings default country is handed to ComboBoxItems.add after all stored
            // countries.
            ComboBoxItems.add(AppSettings.getDefaultCountry(), countryBox);
            categoryBox.removeAllItems();
            // An empty entry goes in first through addItem, so the category list starts with a
            // blank choice ahead of the stored categories.
            categoryBox.addItem("");
            List<Category> categories = CategoryStore.findAll();
            for (Category category : categories) {
                ComboBoxItems.add(category.getName(), categoryBox);
            }
            // An empty string is passed last, matching the default-country step above.
            ComboBoxItems.add("", categoryBox);
        } catch (AppException ex) {
            AppConfig.getInstance().handle(ex);
        }
        // The remaining inputs are cleared after the lists, so each field starts empty whether or
        // not the stores could be read.
        contactField.setText("");
        emailField.setText("");
        phoneField.setText("");
        notesArea.setText("");
        accountHolderField.setText("");
        ibanField.setText("");
        bicField.setText("");
        bankNameField.setText("");
        // Every input, including both combo boxes and the notes area, gets the same ComponentReset
        // call that the buttons received at the start.
        ComponentReset.reset(numberField);
        ComponentReset.reset(recipientField);
        ComponentReset.reset(addressLineField);
        ComponentReset.reset(streetField);
        ComponentReset.reset(zipField);
        ComponentReset.reset(cityField);
        ComponentReset.reset(countryBox);
        ComponentReset.reset(categoryBox);
        ComponentReset.reset(contactField);
        ComponentReset.reset(emailField);
        ComponentReset.reset(phoneField);
        ComponentReset.reset(notesArea);
        ComponentReset.reset(accountHolderField);
        ComponentReset.reset(ibanField);
        ComponentReset.reset(bicField);
        ComponentReset.reset(bankNameField);
    }

    /**
     * Copies the record into the inputs; for a new record (id 0) it only fills the number field
     * and leaves the cleared values from fillForm.
     */
    @Override
    public void loadFromRecord() {
        if (record.getId() == 0) {
            try {
                // A new customer gets a number generated from customerKey. On AppException the
                // session handles it and the field stays empty, and validateRecord later passes
                // that field to requireField.
                numberField.setText(CustomerNumberGenerator.generate(customerKey));
            } catch (AppException ex) {
                session.handle(ex);
            }
            // Returning here skips the cast below, so a new record is never read as a Customer in
            // this method and createdAt keeps the fillForm time.
            return;
        }
        // Any non-zero id must belong to a Customer; otherwise the cast throws ClassCastException.
        Customer customer = (Customer) record;
        // Stored timestamps replace the dialog-open time, so saveToRecord keeps the original
        // creation time.
        createdAt = customer.getCreatedAt();
        modifiedAt = customer.getModifiedAt();
        numberField.setText(customer.getCustomerNumber());
        recipientField.setText(customer.getRecipient());
        addressLineField.setText(customer.getAddressLine());
        streetField.setText(customer.getStreet());
        zipField.setText(customer.getZip());
        cityField.setText(customer.getCity());
        // The stored country and category names go through ComboBoxItems.add, the same call
        // fillForm uses for the default country.
        ComboBoxItems.add(customer.getCountryName(), countryBox);
        ComboBoxItems.add(customer.getCategoryName(), categoryBox);
        contactField.setText(customer.getContact());
        emailField.setText(customer.getEmail());
        phoneField.setText(customer.getPhone());
        notesArea.setText(customer.getNotes());
        accountHolderField.setText(customer.getAccountHolder());
        ibanField.setText(customer.getIban());
        bicField.setText(customer.getBic());
        bankNameField.setText(customer.getBankName());
    }

    /**
     * Writes every input back into the record, and the timestamps and user names depend on whether
     * the id is 0.
     */
    @Override
    public void saveToRecord() {
        // Cast unconditionally, so the record must be a Customer even when its id is 0.
        Customer customer = (Customer) record;
        customer.setCreatedAt(createdAt);
        // Example: a new record whose dialog opened at time T gets created and modified at T, plus
        // customerKey and createdBy. An existing record keeps its loaded creation time and gets
        // the current time as modified.
        if (customer.getId() == 0) {
            customer.setModifiedAt(createdAt);
            customer.setCustomerKey(customerKey);
            customer.setCreatedBy(session.getUserContext().getUserName());
        } else {
            customer.setModifiedAt(new Timestamp(System.currentTimeMillis()));
        }
        // The number is stored as it stands in the field, whether it was generated or loaded.
        customer.setCustomerNumber(numberField.getText());
        // modifiedBy is set on every save, createdBy only on the first.
        customer.setModifiedBy(session.getUserContext().getUserName());
        customer.setRecipient(recipientField.getText());
        customer.setAddressLine(addressLineField.getText());
        customer.setStreet(streetField.getText());
        customer.setZip(zipField.getText());
        customer.setCity(cityField.getText());
        // Combo values are read through ComboBoxItems.selected rather than from the text fields.
        customer.setCountryName(ComboBoxItems.selected(countryBox));
        customer.setCategoryName(ComboBoxItems.selected(categoryBox));
        customer.setContact(contactField.getText());
        customer.setEmail(emailField.getText());
        customer.setPhone(phoneField.getText());
        customer.setNotes(notesArea.getText());
        customer.setAccountHolder(accountHolderField.getText());
        customer.setIban(ibanField.getText());
        customer.setBic(bicField.getText());
        customer.setBankName(bankNameField.getText());
    }

    /**
     * Collects errors from two checks and shows them together; returns true only when neither
     * check reported one.
     */
    @Override
    public boolean validateRecord() {
        RecordValidator validator = new RecordValidator(session);
        try {
            // check gets customerKey, the record id and the number field. An AppException here
            // goes to session.handle and validation continues with requireField.
            validator.check(customerKey, record.getId(), numberField);
        } catch (AppException ex) {
            session.handle(ex);
        }
        validator.requireField(numberField, session.translate("nummer"));
        if (validator.hasErrors()) {
            validator.showErrors();
            return false;
        }
        return true;
    }

    /**
     * Attaches FieldFormatter to all 16 inputs with this dialog and the same 0 argument, then
     * registers the tab listener that refreshes the documents tab.
     */
    private void bindFields() {
        FieldFormatter.bind(this, numberField, 0);
        FieldFormatter.bind(this, recipientField, 0);
        FieldFormatter.bind(this, addressLineField, 0);
        FieldFormatter.bind(this, streetField, 0);
        FieldFormatter.bind(this, zipField, 0);
        FieldFormatter.bind(this, cityField, 0);
        FieldFormatter.bind(this, countryBox, 0);
        FieldFormatter.bind(this, categoryBox, 0);
        FieldFormatter.bind(this, contactField, 0);
        FieldFormatter.bind(this, emailField, 0);
        FieldFormatter.bind(this, phoneField, 0);
        FieldFormatter.bind(this, notesArea, 0);
        FieldFormatter.bind(this, accountHolderField, 0);
        FieldFormatter.bind(this, ibanField, 0);
        FieldFormatter.bind(this, bicField, 0);
        FieldFormatter.bind(this, bankNameField, 0);
        tabbedPane.addChangeListener(new TabChangeListener(this));
    }

    @Override
    public void closeOnResult(int result) {
        // Only a yes answer triggers a save. Any other result leaves the dialog open and unchanged.
        // The dialog closes only if the save succeeds.
        if (result == JOptionPane.YES_OPTION) {
            // false leaves changeState as it is, since the dialog is hidden right after a
            // successful save.
            if (saveRecord(false)) {
                setVisible(false);
            }
        }
    }

    /**
     * Locks or unlocks editing. The save button, all 16 inputs and the choose button follow the
     * flag, while the edit and cancel buttons stay usable either way.
     */
    @Override
    public void setFieldsEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
        TextFieldLimits.setEnabled(numberField, enabled);
        TextFieldLimits.setEnabled(recipientField, enabled);
        TextFieldLimits.setEnabled(addressLineField, enabled);
        TextFieldLimits.setEnabled(streetField, enabled);
        TextFieldLimits.setEnabled(zipField, enabled);
        TextFieldLimits.setEnabled(cityField, enabled);
        // The combo boxes and the notes area use their own helpers, ComboBoxState and
        // TextAreaLimits, rather than TextFieldLimits.
        ComboBoxState.setEnabled(countryBox, enabled);
        ComboBoxState.setEnabled(categoryBox, enabled);
        TextFieldLimits.setEnabled(contactField, enabled);
        TextFieldLimits.setEnabled(emailField, enabled);
        TextFieldLimits.setEnabled(phoneField, enabled);
        TextAreaLimits.setEnabled(notesArea, enabled);
        TextFieldLimits.setEnabled(accountHolderField, enabled);
        TextFieldLimits.setEnabled(ibanField, enabled);
        TextFieldLimits.setEnabled(bicField, enabled);
        TextFieldLimits.setEnabled(bankNameField, enabled);
        // The choose button follows the flag too, so no country can be picked into a locked
        // country box.
        chooseButton.setEnabled(enabled);
    }

    private void initComponents() {
        // Every component is created before any is configured, so the layout code below can refer
        // to all of them.
        cancelButton = new JButton();
        saveButton = new JButton();
        editButton = new JButton();
        tabbedPane = new JTabbedPane();
        generalPanel = new JPanel();
        numberLabel = new JLabel();
        numberField = new JTextField();
        recipientLabel = new JLabel();
        recipientField = new JTextField();
        addressLineField = new JTextField();
        streetField = new JTextField();
        streetLabel = new JLabel();
        zipField = new JTextField();
        zipLabel = new JLabel();
        cityLabel = new JLabel();
        cityField = new JTextField();
        countryBox = new JComboBox<>();
        countryLabel = new JLabel();
        chooseButton = new JButton();
        categoryBox = new JComboBox<>();
        contactField = new JTextField();
        contactLabel = new JLabel();
        emailField = new JTextField();
        phoneField = new JTextField();
        notesScroll = new JScrollPane();
        notesArea = new JTextArea();
        emailLabel = new JLabel();
        phoneLabel = new JLabel();
        notesLabel = new JLabel();
        bankPanel = new JPanel();
        accountHolderLabel = new JLabel();
        accountHolderField = new JTextField();
        ibanField = new JTextField();
        bicField = new JTextField();
        bankNameField = new JTextField();
        ibanLabel = new JLabel();
        bicLabel = new JLabel();
        bankNameLabel = new JLabel();
        // Closing through the window frame disposes the dialog directly, while the cancel button
        // goes through onCancel and DialogActions.confirm instead.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Icons are loaded from the classpath root by resource name.
        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png")));
        cancelButton.setText("Abbrechen");
        // Each button gets its own listener object holding this dialog, which forwards the click
        // to onCancel, onSave or onEdit.
        cancelButton.addActionListener(new CancelListener(this));
        saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
        saveButton.setText("Speichern");
        saveButton.addActionListener(new SaveListener(this));
        editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        editButton.setText("Ändern");
        editButton.addActionListener(new EditListener(this));
        numberLabel.setText("Kundennummer:");
        // Placeholder texts like this one are cleared again in fillForm during construction.
        numberField.setText("jTextField1");
        recipientLabel.setText("Empfänger:");
        recipientField.setText("jTextField2");
        addressLineField.setText("jTextField3");
        streetField.setText("jTextField4");
        streetLabel.setText("Straße, Hausnummer:");
        zipField.setText("jTextField5");
        zipLabel.setText("PLZ:");
        cityLabel.setText("Ort:");
        cityField.setText("jTextField6");
        // Both combo boxes are editable, so text can be typed instead of picking an entry.
        countryBox.setEditable(true);
        // The four Item entries are removed again in fillForm.
        countryBox.setModel(new DefaultComboBoxModel<>(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        countryLabel.setText("Land:");
        chooseButton.setText("auswählen...");
        chooseButton.addActionListener(new ChooseCountryListener(this));
        categoryBox.setEditable(true);
        categoryBox.setModel(new DefaultComboBoxModel<>(
                new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        contactField.setText("jTextField7");
        contactLabel.setText("Ansprechpartner:");
        emailField.setText("jTextField8");
        phoneField.setText("jTextField9");
        notesArea.setColumns(20);
        notesArea.setRows(5);
        notesScroll.setViewportView(notesArea);
        emailLabel.setText("E-Mail:");
        phoneLabel.setText("Telefon:");
        notesLabel.setText("Notiz:");
        // General tab: the labels sit in one right-aligned column, and the inputs sit in a
        // left-aligned column beside it.
        GroupLayout layout = new GroupLayout(generalPanel);
        generalPanel.setLayout(layout);
        // Fixed widths: zip 95 with city stretching beside it, category 95 with contact beside it,
        // and number 100 followed by an elastic gap. The country box stretches next to the choose
        // button, and the address line has no label of its own but sits under the recipient.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(recipientLabel).addComponent(numberLabel)
                                .addComponent(streetLabel).addComponent(zipLabel)
                                .addComponent(countryLabel).addComponent(contactLabel)
                                .addComponent(emailLabel).addComponent(phoneLabel).addComponent(
                                        notesLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(recipientField).addComponent(addressLineField)
                                .addComponent(streetField)
                                .addGroup(layout.createSequentialGroup().addComponent(zipField,
                                        GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(cityLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(cityField, GroupLayout.DEFAULT_SIZE, 174,
                                                Short.MAX_VALUE))
                                .addGroup(layout.createSequentialGroup().addComponent(countryBox,
                                        0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(chooseButton))
                                .addGroup(layout.createSequentialGroup().addComponent(categoryBox,
                                        GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(contactField))
                                .addComponent(emailField).addComponent(phoneField).addGroup(layout
                                        .createSequentialGroup().addComponent(numberField,
                                                GroupLayout.PREFERRED_SIZE, 100,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                .addComponent(notesScroll))
                        .addContainerGap()));
        // Rows are baseline-aligned in the order number, recipient, address line, street, zip and
        // city, country, category and contact, email, phone, notes. An 18-pixel gap precedes the
        // category row, and the notes scroll pane, with a preferred height of 140, takes any spare
        // height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(numberLabel).addComponent(numberField,
                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(recipientLabel).addComponent(recipientField,
                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(addressLineField, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(streetField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(streetLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(zipField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(zipLabel).addComponent(cityLabel).addComponent(
                                        cityField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(countryBox, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(countryLabel).addComponent(chooseButton))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(categoryBox, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(contactField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(contactLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(emailField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(emailLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(phoneField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(phoneLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(notesScroll, GroupLayout.DEFAULT_SIZE, 140,
                                        Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup().addComponent(notesLabel)
                                        .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap()));
        // Tab order follows the addTab calls: general, then bank, then the documents tab added
        // later by the constructor.
        tabbedPane.addTab("Allgemein", generalPanel);
        accountHolderLabel.setText("Kontoinhaber:");
        accountHolderField.setText("jTextField10");
        ibanField.setText("jTextField11");
        bicField.setText("jTextField12");
        bankNameField.setText("jTextField13");
        ibanLabel.setText("IBAN:");
        bicLabel.setText("BIC:");
        bankNameLabel.setText("Bankname:");
        // Bank tab: the same two-column pattern. The IBAN field's preferred width of 356 sets the
        // column, and the bottom gap of at least 319 keeps the four rows at the top.
        GroupLayout layout1 = new GroupLayout(bankPanel);
        bankPanel.setLayout(layout1);
        layout1.setHorizontalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout1.createSequentialGroup().addContainerGap()
                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(accountHolderLabel).addComponent(ibanLabel)
                                .addComponent(bicLabel).addComponent(bankNameLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(ibanField, GroupLayout.DEFAULT_SIZE, 356,
                                        Short.MAX_VALUE)
                                .addComponent(accountHolderField).addComponent(bicField)
                                .addComponent(bankNameField))
                        .addContainerGap()));
        layout1.setVerticalGroup(layout1.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout1.createSequentialGroup().addContainerGap()
                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(accountHolderLabel).addComponent(accountHolderField,
                                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(ibanField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(ibanLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(bicField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(bicLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout1.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(bankNameField, GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(bankNameLabel))
                        .addContainerGap(319, Short.MAX_VALUE)));
        tabbedPane.addTab("Bankdaten", bankPanel);
        // Content pane: the tab pane spans the width above a button row, with edit at the left and
        // save and cancel at the right, separated by a stretchable gap of at least 109.
        GroupLayout layout2 = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout2);
        layout2.setHorizontalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout2.createSequentialGroup()
                        .addContainerGap().addComponent(editButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 109,
                                Short.MAX_VALUE)
                        .addComponent(saveButton).addPreferredGap(
                                LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton).addContainerGap())
                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE));
        // Vertically, the tab pane is followed by an 18-pixel gap and the baseline-aligned button
        // row.
        layout2.setVerticalGroup(layout2.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout2.createSequentialGroup().addComponent(tabbedPane).addGap(18, 18,
                        18)
                        .addGroup(layout2.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(cancelButton).addComponent(saveButton)
                                .addComponent(editButton))
                        .addContainerGap()));
        // pack sizes the dialog from these layouts before the constructor centers it with
        // DialogHelper.center.
        pack();
    }

    /**
     * "Abbrechen" Button
     */
    void onCancel(ActionEvent event) {
        // Hides the dialog only when DialogActions.confirm returns true for the current
        // changeState and record. Hiding, not disposing, ends the modal wait of whoever showed it.
        if (DialogActions.confirm(session, this, changeState, record)) {
            setVisible(false);
        }
    }

    /**
     * "Speichern" Button
     */
    void onSave(ActionEvent event) {
        // false keeps changeState unchanged. The dialog hides only if saveRecord reports success
        // and otherwise stays open with its inputs as they are.
        if (saveRecord(false)) {
            setVisible(false);
        }
    }

    /**
     * "Ändern" Button
     */
    final void onEdit(ActionEvent event) {
        // Passes the shared changeState and editButton to DialogActions.edit, the same arguments
        // the constructor gave createState.
        DialogActions.edit(session, this, changeState, record, customerKey, editButton);
    }

    /**
     * "Land" auswählen-Button
     */
    final void onChooseCountry(ActionEvent event) {
        // The chooser model starts from the country currently in countryBox, and SelectionCallback
        // puts the picked country back into it; this call uses AppContext.getCurrent() instead of
        // session.
        CountryChooserDialog countryDialog = new CountryChooserDialog(AppContext.getCurrent(),
                new CountryChooserModel(AppContext.getCurrent(),
                        ComboBoxItems.selected(countryBox)),
                new SelectionCallback(this));
        countryDialog.setVisible(true);
    }

    @Override
    public boolean isInitialized() {
        // Reports the flag that the constructor sets only as its last step.
        return initialized;
    }

    /**
     * Speichert den Datensatz
     */
    public boolean saveRecord(boolean ignoreWarning) {
        // beginBatch and endBatch bracket both the save and the callback, so the callback's work
        // runs inside the same batch.
        session.beginBatch();
        // DialogActions.save receives the dialog itself along with the record, and its boolean
        // result is what this method returns.
        boolean saved = DialogActions.save(session, this, changeState, record, customerKey,
                editButton);
        if (saved) {
            // Only a successful save reaches the callback, which receives the record object
            // itself.
            callback.applySelection(record);
            // The flag only decides whether changeState is rebuilt from the just-saved state.
            // onSave and closeOnResult both pass false, since they hide the dialog afterwards.
            if (ignoreWarning) {
                changeState = DialogActions.createState(session, this, record, customerKey,
                        editButton);
            }
        }
        session.endBatch();
        return saved;
    }

    private JButton chooseButton;
    private JButton cancelButton;
    private JButton editButton;
    private JButton saveButton;
    /**
     * Package-private so that SelectionCallback can add the chosen country.
     */
    JComboBox countryBox;
    private JComboBox categoryBox;
    private JLabel recipientLabel;
    private JLabel notesLabel;
    private JLabel accountHolderLabel;
    private JLabel ibanLabel;
    private JLabel bicLabel;
    private JLabel bankNameLabel;
    private JLabel streetLabel;
    private JLabel zipLabel;
    private JLabel cityLabel;
    private JLabel countryLabel;
    private JLabel contactLabel;
    private JLabel numberLabel;
    private JLabel emailLabel;
    private JLabel phoneLabel;
    private JPanel generalPanel;
    private JPanel bankPanel;
    private JScrollPane notesScroll;
    /**
     * Package-private so that TabChangeListener can read the selected tab.
     */
    JTabbedPane tabbedPane;
    private JTextArea notesArea;
    private JTextField numberField;
    private JTextField accountHolderField;
    private JTextField ibanField;
    private JTextField bicField;
    private JTextField bankNameField;
    private JTextField recipientField;
    private JTextField addressLineField;
    private JTextField streetField;
    private JTextField zipField;
    private JTextField cityField;
    private JTextField contactField;
    private JTextField emailField;
    private JTextField phoneField;
}
