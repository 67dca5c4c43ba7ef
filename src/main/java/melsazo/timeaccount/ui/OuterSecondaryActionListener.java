package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

/**
 * Passes the new booking button action on to the owner panel.
 */
@AllArgsConstructor
class OuterSecondaryActionListener implements ActionListener {

    final TimesheetPanel owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.newEntry(evt);
    }
}
