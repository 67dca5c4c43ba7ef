package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to access$1600 on the dialog.
 */
class ExportActionListener implements ActionListener {
    final ReportEditorDialog this$0;
    ExportActionListener(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        ReportEditorDialog.access$1600(this$0, e);
    }



}
