/*
 * Forwards print button presses to TimeAccountPanel.printTable; Lombok generates the constructor
 * that stores the owning panel.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

/**
 * Passes the print button action on to the owner panel.
 */
@AllArgsConstructor
class PrintAction implements ActionListener {

    final TimeAccountPanel owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.printTable(evt);
    }

}
