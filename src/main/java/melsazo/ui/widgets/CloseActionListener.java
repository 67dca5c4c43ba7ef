/*
 * Hides the owning report editor dialog with setVisible(false) each time the bound action fires,
 * so the dialog is hidden rather than disposed.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener implements ActionListener {
    final ReportEditorDialog owner;
    CloseActionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.setVisible(false);
    }



}
