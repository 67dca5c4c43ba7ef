package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's widthActionPerformed.
 */
class WidthActionListener implements ActionListener {
    final ToolbarController this$0;
    WidthActionListener(final ToolbarController view) {
        this$0 = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        this$0.widthActionPerformed(e);
    }



}
