/*
 * Hides the owning AccountDetailDialog whenever an action fires, by calling setVisible(false)
 * rather than disposing of it.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class HideDialogActionListener implements ActionListener {

    final AccountDetailDialog owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.setVisible(false);
    }
}
