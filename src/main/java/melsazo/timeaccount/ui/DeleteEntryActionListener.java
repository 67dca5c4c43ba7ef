/*
 * Forwards each action event unchanged to deleteEntry on the owning TimesheetPanel, holding no
 * state of its own.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class DeleteEntryActionListener implements ActionListener {

    final TimesheetPanel owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.deleteEntry(evt);
    }
}
