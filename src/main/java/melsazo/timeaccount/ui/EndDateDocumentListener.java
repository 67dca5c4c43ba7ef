/*
 * Shows a reformatted copy of the end date as the user edits it. Each document change re-reads the
 * owner's endDateField, parses it with DateFormatUtils using the owner's app, and writes the
 * formatted result into formattedEndDateField.
 */
package melsazo.timeaccount.ui;

import java.util.Date;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lombok.AllArgsConstructor;
import melsazo.fromTemplate.DateFormatUtils;

@AllArgsConstructor
class EndDateDocumentListener implements DocumentListener {

    final AccountDetailDialog owner;

    @Override
    public void changedUpdate(DocumentEvent e) {
        updateFormattedEndDate();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateFormattedEndDate();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        updateFormattedEndDate();
    }

    public void updateFormattedEndDate() {
        if (owner.updatesEnabled) {
            Date d = DateFormatUtils.parse(owner.app, owner.endDateField.getText());
            // Text that does not parse gives null, so the formatted field keeps its last valid
            // value while the input is incomplete.
            if (d != null)
                owner.formattedEndDateField.setText(
                                                DateFormatUtils.format(owner.app, d));
        }
    }
}
