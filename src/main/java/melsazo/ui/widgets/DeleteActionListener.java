/*
 * Connects a delete control to the report editor dialog; the dialog reference is fixed at
 * construction and receives the original event unchanged.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the dialog's deleteActionPerformed.
 */
class DeleteActionListener implements ActionListener {
    final ReportEditorDialog owner;
    DeleteActionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.deleteActionPerformed(e);
    }



}
