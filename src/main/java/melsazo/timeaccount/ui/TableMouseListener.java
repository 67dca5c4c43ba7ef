/*
 * Forwards mouse presses, not releases or clicks, to TimeAccountPanel.handleTableMouseClick; all
 * other MouseAdapter methods stay empty.
 */
package melsazo.timeaccount.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import lombok.AllArgsConstructor;

/**
 * Passes every mouse press on the account table to the owner panel.
 */
@AllArgsConstructor
class TableMouseListener extends MouseAdapter {

    final TimeAccountPanel owner;

    @Override
    public void mousePressed(MouseEvent evt) {
        owner.handleTableMouseClick(evt);
    }
}
