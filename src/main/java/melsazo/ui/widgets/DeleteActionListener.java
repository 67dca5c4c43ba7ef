package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to access$2000 on the dialog.
 */
class DeleteActionListener implements ActionListener {
    final ReportEditorDialog this$0;
    DeleteActionListener(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        ReportEditorDialog.access$2000(this$0, e);
    }



}
