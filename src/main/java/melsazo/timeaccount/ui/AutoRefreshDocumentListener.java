/*
 * Rebuilds the owning TimesheetPanel's table on any insert, removal or attribute change in a
 * listened document, with all three callbacks routed through refresh.
 */
package melsazo.timeaccount.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class AutoRefreshDocumentListener implements DocumentListener {

    final TimesheetPanel owner;

    @Override
    public void changedUpdate(DocumentEvent e) {
        refresh();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        refresh();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        refresh();
    }

    public void refresh() {
        // While the panel's suppressEvents flag is set, changes are ignored and refreshTable is
        // not called.
        if (!owner.suppressEvents)
            owner.refreshTable();
    }
}
