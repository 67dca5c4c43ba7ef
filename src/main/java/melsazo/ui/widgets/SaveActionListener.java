/*
 * Routes save button action events unchanged to the report editor dialog's saveActionPerformed,
 * using the dialog passed to the constructor.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveActionListener implements ActionListener {
    final ReportEditorDialog owner;
    SaveActionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.saveActionPerformed(e);
    }



}
