/*
 * Passes each action event unchanged to chooseAccount on the owning AccountDetailDialog, so the
 * dialog does the work.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class ChooseAccountActionListener implements ActionListener {

    final AccountDetailDialog owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.chooseAccount(evt);
    }
}
