/*
 * Forwards only mouse presses to onTableMouse on the owning TimesheetPanel; the other MouseAdapter
 * callbacks keep their empty defaults.
 */
package melsazo.timeaccount.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class TableMouseAdapter extends MouseAdapter {

    final TimesheetPanel owner;

    @Override
    public void mousePressed(MouseEvent evt) {
        owner.onTableMouse(evt);
    }
}
