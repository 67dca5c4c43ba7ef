/*
 * Forwards each delete button press to TimeAccountPanel.deleteAccount; Lombok generates the
 * constructor that takes the owning panel.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

/**
 * Passes the delete button action on to the owner panel.
 */
@AllArgsConstructor
class DeleteAccountActionListener implements ActionListener {

    final TimeAccountPanel owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.deleteAccount(evt);
    }

}
