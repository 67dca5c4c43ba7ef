/*
 * Routes print button action events unchanged to the report editor dialog's printActionPerformed,
 * using the dialog passed to the constructor.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintActionListener implements ActionListener {
    final ReportEditorDialog owner;
    PrintActionListener(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.printActionPerformed(e);
    }



}
