/*
 * Forwards each action event unchanged to onEmployeeSelected on the owning TimesheetPanel, which
 * reacts to the chosen employee.
 */
package melsazo.timeaccount.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
class EmployeeSelectedActionListener implements ActionListener {

    final TimesheetPanel owner;
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onEmployeeSelected(e);
    }
}
