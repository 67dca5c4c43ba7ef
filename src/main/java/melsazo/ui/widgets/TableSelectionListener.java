package melsazo.ui.widgets;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps the dialog's buttons in step with the table selection.
 */
class TableSelectionListener implements ListSelectionListener {
    final ReportEditorDialog this$0;
    TableSelectionListener(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void valueChanged(ListSelectionEvent e) {

        // Any selection change switches the selection button on first.
        this$0.selectionButton.setSelected(true);
        ReportEditorDialog.access$100(this$0, false);

        int[] rows = this$0.table.getSelectedRows();

        // Edit and copy need exactly one row; delete works on one or more.
        if (rows.length == 0) {
            this$0.editButton.setEnabled(false);
            this$0.deleteButton.setEnabled(false);
            this$0.copyButton.setEnabled(false);
        }
        else
        if (rows.length == 1) {
            this$0.editButton.setEnabled(true);
            this$0.deleteButton.setEnabled(true);
            this$0.copyButton.setEnabled(true);
        }
        else {
            this$0.editButton.setEnabled(false);
            this$0.deleteButton.setEnabled(true);
            this$0.copyButton.setEnabled(false);
        }
    }



}
