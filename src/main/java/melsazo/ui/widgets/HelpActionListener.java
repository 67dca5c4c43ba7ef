/*
 * Routes help button actions to the toolbar controller's helpActionPerformed, with the controller
 * kept as a final reference set in the constructor.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpActionListener implements ActionListener {
    final ToolbarController owner;
    HelpActionListener(final ToolbarController view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.helpActionPerformed(e);
    }



}
