/*
 * Keeps the report editor dialog's buttons in step with the table selection. Each selection event
 * switches the dialog to selection mode, then enables edit and copy only for exactly one row, and
 * delete for one row or more.
 */
package melsazo.ui.widgets;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionListener implements ListSelectionListener {
    final ReportEditorDialog owner;
    TableSelectionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void valueChanged(ListSelectionEvent e) {

        owner.selectionButton.setSelected(true);
        owner.showSelected(false);

        int[] rows = owner.table.getSelectedRows();

        // Example: selecting three rows gives length 3, so edit and copy are disabled while delete
        // stays enabled for all three.
        if (rows.length == 0) {
            owner.editButton.setEnabled(false);
            owner.deleteButton.setEnabled(false);
            owner.copyButton.setEnabled(false);
        }
        else
        if (rows.length == 1) {
            owner.editButton.setEnabled(true);
            owner.deleteButton.setEnabled(true);
            owner.copyButton.setEnabled(true);
        }
        else {
            owner.editButton.setEnabled(false);
            owner.deleteButton.setEnabled(true);
            owner.copyButton.setEnabled(false);
        }
    }



}
