/*
 * A modal booking editor that TimesheetPanel opens for a new or an existing DatedEntry. Buttons
 * and field documents get listener objects that are handed this dialog, and its fields and handler
 * methods are package-visible. The chooser buttons only write into the number and date fields.
 * saveEntry then reads all fields and validates them. Only when every check passes does it copy
 * them into the entry, add a new entry to the store, save the store and reload the owning panel.
 */
package melsazo.timeaccount.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

import melsazo.AppContext;
import melsazo.dto.entities.DatedEntry;
import melsazo.dto.entities.Employee;
import melsazo.dto.entities.TimeAccount;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.validation.ValidationErrors;

/**
 * One booking: account and employee by number (their names looked up as typed), date and end
 * date. Save checks and stores it and reloads the timesheet; Cancel only hides the dialog.
 */
class AccountDetailDialog extends JDialog {

    /** Off while the dialog is built, so the lookups start with the filled fields. */
    boolean updatesEnabled;
    /**
     * Supplies the owner frame, the button texts, date parsing and formatting, and the account,
     * employee and entry stores.
     */
    final AppContext app;
    /**
     * The booking being edited. saveEntry writes into it only after all checks pass, so closing
     * without saving leaves it as it was.
     */
    private final DatedEntry entry;
    /**
     * Reloaded after a successful save, so the new or changed booking shows in its table.
     */
    private final TimesheetPanel panel;

    final JTextField accountNumberField = new JTextField(8);
    final JTextField accountNameField = new JTextField(20);
    final JTextField personnelNumberField = new JTextField(8);
    final JTextField employeeNameField = new JTextField(20);
    final JTextField dateField = new JTextField(8);
    final JTextField endDateField = new JTextField(8);
    final JTextField formattedEndDateField = new JTextField(20);
    final JButton chooseAccountButton = new JButton("...");
    final JButton chooseEmployeeButton = new JButton("...");
    final JButton chooseDateButton = new JButton("...");
    final JButton saveButton = new JButton();
    final JButton cancelButton = new JButton();

    AccountDetailDialog(AppContext app, DatedEntry entry, TimesheetPanel panel) {
        // The dialog is modal on the application frame, so the caller's setVisible(true) blocks
        // until the dialog is closed.
        super(app.getFrame(), "Buchung", true);
        this.app = app;
        this.entry = entry;
        this.panel = panel;
        // The name fields and the formatted end date are display only; the user types only into
        // the number and date fields.
        accountNameField.setEditable(false);
        employeeNameField.setEditable(false);
        formattedEndDateField.setEditable(false);
        // The document listeners are attached before the fields get their first text, so filling
        // the fields at the end of the constructor fires them just as typing would.
        accountNumberField.getDocument().addDocumentListener(new AccountNameDocumentListener(this));
        personnelNumberField.getDocument().addDocumentListener(new RateNameDocumentListener(this));
        endDateField.getDocument().addDocumentListener(new EndDateDocumentListener(this));
        chooseAccountButton.addActionListener(new ChooseAccountActionListener(this));
        chooseEmployeeButton.addActionListener(new ChooseEmployeeActionListener(this));
        chooseDateButton.addActionListener(new ChooseDateActionListener(this));
        saveButton.setText(app.getText(4));
        saveButton.addActionListener(new SaveEntryActionListener(this));
        cancelButton.setText(app.getText(5));
        cancelButton.addActionListener(new HideDialogActionListener(this));

        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        // Each row is a label plus three components side by side. The date rows use empty labels
        // as placeholders, which keeps four columns in every row.
        row(form, 0, "Zeitkonto", accountNumberField, accountNameField, chooseAccountButton);
        row(form, 1, "Mitarbeiter", personnelNumberField, employeeNameField, chooseEmployeeButton);
        row(form, 2, "Datum", dateField, new JLabel(), chooseDateButton);
        row(form, 3, "bis", endDateField, formattedEndDateField, new JLabel());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(cancelButton);
        add(form);
        add(buttons, BorderLayout.SOUTH);
        updatesEnabled = true;
        accountNumberField.setText(entry.getAccount());
        personnelNumberField.setText(entry.getEmployee());
        dateField.setText(entry.getDate());
        endDateField.setText(entry.getEndDate());
        // Packing after the texts are set sizes the dialog to its filled fields; it is then
        // centred on the frame.
        pack();
        setLocationRelativeTo(app.getFrame());
    }

    private static void row(JPanel form, int y, String label, JComponent... components) {
        // One constraints object serves the whole row. gridy fixes the row and gridx stays at its
        // relative default, so each add places the next component to the right of the previous
        // one. GridBagLayout copies the constraints on every add, so reusing the object does not
        // tie the components together.
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = y;
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.WEST;
        form.add(new JLabel(label), c);
        for (JComponent component : components)
            form.add(component, c);
    }

    /** Offers the active accounts; the chosen one's number goes into the field. */
    void chooseAccount(ActionEvent evt) {
        // The choice list holds only active accounts. The preselected value is the account whose
        // number is currently typed, or null when none matches.
        Object a = JOptionPane.showInputDialog(this, "Zeitkonto", getTitle(), JOptionPane.QUESTION_MESSAGE, null,
                app.getDatabase().getTimeAccounts().getAll().stream().filter(TimeAccount::isActive).toArray(),
                app.getDatabase().getTimeAccounts().findByNumber(accountNumberField.getText().trim()));
        // Null means the user cancelled, and the field is then left unchanged.
        if (a != null)
            accountNumberField.setText(((TimeAccount) a).getNumber());
    }

    void chooseEmployee(ActionEvent evt) {
        // Unlike the account chooser, this offers every employee the store returns, with the
        // currently typed personnel number preselecting its employee.
        Object p = JOptionPane.showInputDialog(this, "Mitarbeiter", getTitle(), JOptionPane.QUESTION_MESSAGE, null,
                app.getDatabase().getEmployees().getAll().toArray(),
                app.getDatabase().getEmployees().findByPersonnelNumber(personnelNumberField.getText().trim()));
        if (p != null)
            personnelNumberField.setText(((Employee) p).getPersonnelNumber());
    }

    /** A date spinner, starting at the typed date or today. */
    void chooseDate(ActionEvent evt) {
        // An empty or unparseable date field yields null, so the spinner starts at the current
        // date instead.
        Date d = DateFormatUtils.parse(app, dateField.getText());
        // The model has no lower or upper bound, and the arrows step by one day.
        JSpinner spinner = new JSpinner(new SpinnerDateModel(d == null ? new Date() : d, null, null,
                Calendar.DAY_OF_MONTH));
        // The editor shows day, month and four-digit year separated by dots, the same form
        // saveEntry's messages ask for.
        spinner.setEditor(new JSpinner.DateEditor(spinner, "dd.MM.yyyy"));
        // Only OK copies the chosen day back into the field, formatted by the application's date
        // format.
        if (JOptionPane.showConfirmDialog(this, spinner, "Datum", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
            dateField.setText(DateFormatUtils.format(app, (Date) spinner.getValue()));
    }

    /** Stores the booking where account, employee and dates are valid, the end not before the date. */
    void saveEntry(ActionEvent evt) {
        // Account and personnel numbers are trimmed both for the lookup and for storing, so
        // surrounding spaces never reach the entry.
        String account = accountNumberField.getText().trim();
        String employee = personnelNumberField.getText().trim();
        Date date = DateFormatUtils.parse(app, dateField.getText());
        Date end = DateFormatUtils.parse(app, endDateField.getText());
        // All checks run and collect their messages, so the user sees every problem at once rather
        // than one per Save.
        ValidationErrors errors = new ValidationErrors();
        if (app.getDatabase().getTimeAccounts().findByNumber(account) == null)
            errors.addMessage("Unbekanntes Zeitkonto: " + account);
        if (app.getDatabase().getEmployees().findByPersonnelNumber(employee) == null)
            errors.addMessage("Unbekannter Mitarbeiter: " + employee);
        if (date == null)
            errors.addMessage("Das Datum fehlt oder ist ungültig (TT.MM.JJJJ).");
        // An empty end date is allowed and leaves end null; only non-empty text that fails to
        // parse is an error. The order check runs only when both dates parsed, so an invalid date
        // is not also reported as out of order.
        if (end == null && !endDateField.getText().trim().isEmpty())
            errors.addMessage("Das Enddatum ist ungültig (TT.MM.JJJJ).");
        else if (end != null && date != null && end.before(date))
            errors.addMessage("Das Enddatum liegt vor dem Datum.");
        // On any error the messages are shown, the entry stays untouched and the dialog stays
        // open.
        if (errors.hasErrors()) {
            errors.show(app);
            return;
        }
        entry.setAccount(account);
        entry.setEmployee(employee);
        // The dates are stored as text re-formatted from the parsed values, not as typed.
        entry.setDate(DateFormatUtils.format(app, date));
        entry.setEndDate(DateFormatUtils.format(app, end));
        // A new entry from TimesheetPanel.newEntry is not yet in the store and is added here; an
        // existing one is only saved. The contains check relies on the entry's equals.
        if (!app.getDatabase().getEntries().getAll().contains(entry))
            app.getDatabase().getEntries().add(entry);
        app.getDatabase().getEntries().save();
        // The panel re-reads the store, so the changed booking appears at its sorted place.
        panel.refreshTable();
        dispose();
    }
}
