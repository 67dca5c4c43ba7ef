/*
 * Connects a column-choice control to the toolbar controller; each action event reaches
 * chooseColumns unchanged, with the controller fixed at construction.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the controller's chooseColumns.
 */
class WidthActionListener implements ActionListener {
    final ToolbarController owner;
    WidthActionListener(final ToolbarController view) {
        owner = view;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.chooseColumns(e);
    }



}
