/*
 * Forwards export button presses to TimeAccountPanel.exportTable; Lombok generates the
 * one-argument constructor taking the owning panel.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

/**
 * Passes the export button action on to the owner panel.
 */
@AllArgsConstructor
class ExportTableActionListener implements ActionListener {

    final TimeAccountPanel owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.exportTable(evt);
    }

}
