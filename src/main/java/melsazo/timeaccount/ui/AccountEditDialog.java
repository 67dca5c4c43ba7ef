/*
 * A modal form for one time account, opened with an existing account to change or with null to
 * create one. save validates every field together. Only when all fields pass does it write the
 * values into the given account or a new one, add a new one to the account store, save the store
 * and reload the TimeAccountPanel. Cancel disposes the dialog without touching anything.
 */
package melsazo.timeaccount.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import melsazo.AppContext;
import melsazo.dto.entities.TimeAccount;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.validation.ValidationErrors;

/**
 * Edits a time account, or a new one when none is given. Save checks the fields, stores the
 * accounts and reloads the panel; the number of a stored account stays as it is.
 */
class AccountEditDialog extends JDialog {

    private final AppContext app;
    /**
     * Null when a new account is being created. This also decides whether the number field is
     * editable and whether it is checked for duplicates.
     */
    private final TimeAccount account;
    private final TimeAccountPanel panel;

    final JTextField numberField = new JTextField(10);
    final JTextField nameField = new JTextField(25);
    final JCheckBox activeBox = new JCheckBox("aktiv", true);
    final JTextField validFromField = new JTextField(10);
    final JTextField validUntilField = new JTextField(10);
    final JTextField quotaField = new JTextField(10);
    final JTextField rateField = new JTextField(10);
    final JCheckBox fixedPriceBox = new JCheckBox("Festpreis");
    final JButton saveButton = new JButton();
    final JButton cancelButton = new JButton();

    AccountEditDialog(Frame owner, AppContext app, TimeAccount account, TimeAccountPanel panel) {
        super(owner, "Zeitkonto", true);
        this.app = app;
        this.account = account;
        this.panel = panel;
        // The form has two columns and as many rows as needed, with each label on the left and its
        // input on the right.
        JPanel form = new JPanel(new GridLayout(0, 2, 6, 4));
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        String[] labels = { "Kontonummer", "Bezeichnung", "Status", "gültig ab", "gültig bis", "Kontingent",
                "Standardsatz", "" };
        // Indexes 2 and 7 are the check boxes, which the loop picks before looking into this
        // array. The array has no entry at index 7, so that branch must come ahead of the array
        // lookup.
        JTextField[] fields = { numberField, nameField, null, validFromField, validUntilField, quotaField, rateField };
        for (int i = 0; i < labels.length; i++) {
            form.add(new JLabel(labels[i]));
            form.add(i == 2 ? activeBox : i == 7 ? fixedPriceBox : fields[i]);
        }
        if (account != null) {
            numberField.setText(account.getNumber());
            // A stored account's number is locked, which is why save checks duplicates only for
            // new accounts.
            numberField.setEditable(false);
            nameField.setText(account.getName());
            activeBox.setSelected(account.isActive());
            validFromField.setText(account.getValidFrom());
            validUntilField.setText(account.getValidUntil());
            quotaField.setText(account.getQuota());
            rateField.setText(account.getStandardRate());
            fixedPriceBox.setSelected(account.isFixedPrice());
        }
        saveButton.setText(app.getText(4));
        saveButton.addActionListener(e -> save());
        cancelButton.setText(app.getText(5));
        cancelButton.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(cancelButton);
        add(form, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    void save() {
        String number = numberField.getText().trim();
        ValidationErrors errors = new ValidationErrors();
        // An empty number is reported on its own; only a non-empty number of a new account is
        // looked up for duplicates.
        if (number.isEmpty())
            errors.addMessage("Die Kontonummer fehlt.");
        else if (account == null && app.getDatabase().getTimeAccounts().findByNumber(number) != null)
            errors.addMessage("Die Kontonummer ist schon vergeben.");
        if (nameField.getText().trim().isEmpty())
            errors.addMessage("Die Bezeichnung fehlt.");
        // Both dates go through date(), so empty ones are null and allowed. The order check needs
        // both dates present.
        Date from = date(validFromField, "gültig ab", errors);
        Date until = date(validUntilField, "gültig bis", errors);
        if (from != null && until != null && until.before(from))
            errors.addMessage("\"gültig bis\" liegt vor \"gültig ab\".");
        // Each value must be empty or a plain decimal with a dot or comma. For example 40, 12.5
        // and 12,5 pass, while 12., -3 or 1.000,50 are reported.
        for (JTextField field : new JTextField[] { quotaField, rateField })
            if (!field.getText().trim().matches("|\\d+([.,]\\d+)?"))
                errors.addMessage("Keine Zahl: " + field.getText().trim());
        if (errors.hasErrors()) {
            errors.show(app);
            return;
        }
        // An existing account is changed in place; a new one is created here and added to the
        // store before saving.
        TimeAccount a = account == null ? new TimeAccount() : account;
        a.setNumber(number);
        a.setName(nameField.getText().trim());
        a.setActive(activeBox.isSelected());
        a.setValidFrom(DateFormatUtils.format(app, from));
        a.setValidUntil(DateFormatUtils.format(app, until));
        // Quota and rate are stored as their trimmed text, not as numbers, so a comma decimal
        // stays as typed.
        a.setQuota(quotaField.getText().trim());
        a.setStandardRate(rateField.getText().trim());
        a.setFixedPrice(fixedPriceBox.isSelected());
        if (account == null)
            app.getDatabase().getTimeAccounts().add(a);
        app.getDatabase().getTimeAccounts().save();
        panel.refreshTable();
        dispose();
    }

    /** The field's date, null where it is empty; a text that is no date is an error. */
    private Date date(JTextField field, String name, ValidationErrors errors) {
        // The method returns the parse result either way, so invalid text also gives null and
        // callers skip the checks that need the date.
        String text = field.getText().trim();
        Date d = DateFormatUtils.parse(app, text);
        if (d == null && !text.isEmpty())
            errors.addMessage("\"" + name + "\" ist kein Datum (TT.MM.JJJJ).");
        return d;
    }
}
