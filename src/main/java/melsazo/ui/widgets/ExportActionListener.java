/*
 * Connects an export control to the report editor dialog; the dialog reference is set once at
 * construction and each event is passed on unchanged.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the dialog's exportActionPerformed.
 */
class ExportActionListener implements ActionListener {
    final ReportEditorDialog owner;
    ExportActionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.exportActionPerformed(e);
    }



}
