package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the dialog's printActionPerformed.
 */
class PrintActionListener implements ActionListener {
    final ReportEditorDialog this$0;
    PrintActionListener(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        this$0.printActionPerformed(e);
    }



}
