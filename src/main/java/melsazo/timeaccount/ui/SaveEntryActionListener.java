/*
 * Forwards each action event unchanged to saveEntry on the owning AccountDetailDialog, holding no
 * state of its own.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class SaveEntryActionListener implements ActionListener {

    final AccountDetailDialog owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.saveEntry(evt);
    }
}
