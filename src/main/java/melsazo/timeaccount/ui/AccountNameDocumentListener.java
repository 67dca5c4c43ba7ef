/*
 * Keeps the account name field of an AccountDetailDialog in step with its account number field.
 * Every insert, removal or attribute change funnels into updateAccountName, which looks the number
 * up among the database's time accounts and passes the found name, with the name field, to
 * FileWriter.setText.
 */
package melsazo.timeaccount.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lombok.AllArgsConstructor;
import melsazo.dto.entities.TimeAccount;
import melsazo.util.FileWriter;

@AllArgsConstructor
class AccountNameDocumentListener implements DocumentListener {

    final AccountDetailDialog owner;

    @Override
    public void changedUpdate(DocumentEvent e) {
        updateAccountName();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateAccountName();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        updateAccountName();
    }

    public void updateAccountName() {
        // Nothing happens unless the owner's updatesEnabled flag is set, so the dialog can change
        // fields without triggering lookups.
        if (owner.updatesEnabled) {
            TimeAccount a = owner.app.getDatabase().getTimeAccounts().findByNumber(
                                            owner.accountNumberField.getText());
            // An unknown account number gives null, and the name field is then left as it was.
            if (a != null)
                FileWriter.setText(a.getName(),
                                                            owner.accountNameField);
                                        }
    }
}
