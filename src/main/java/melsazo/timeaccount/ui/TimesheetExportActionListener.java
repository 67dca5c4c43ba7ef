/*
 * Forwards each action event unchanged to exportTable on the owning TimesheetPanel, which performs
 * the export.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class TimesheetExportActionListener implements ActionListener {

    final TimesheetPanel owner;

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.exportTable(evt);
    }
}
