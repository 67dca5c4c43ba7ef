package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's helpActionPerformed.
 */
class HelpActionListener implements ActionListener {
    final ToolbarController this$0;
    HelpActionListener(final ToolbarController view) {
        this$0 = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        this$0.helpActionPerformed(e);
    }



}
