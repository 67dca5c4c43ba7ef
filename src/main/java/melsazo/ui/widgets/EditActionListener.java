/*
 * Passes each edit action event unchanged to the report editor dialog's editActionPerformed, using
 * the dialog given at construction.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditActionListener implements ActionListener {
    final ReportEditorDialog owner;
    EditActionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.editActionPerformed(e);
    }



}
