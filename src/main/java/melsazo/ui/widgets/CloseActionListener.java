package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes by hiding the dialog; it is not disposed, so it can be shown again.
 */
class CloseActionListener implements ActionListener {
    final ReportEditorDialog this$0;
    CloseActionListener(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        this$0.setVisible(false);
    }



}
