/*
 * Keeps the employee name field of an AccountDetailDialog in step with its personnel number field.
 * Every document change calls updateEmployeeName, which looks the number up among the database's
 * employees and passes the found name, with the name field, to FileWriter.setText.
 */
package melsazo.timeaccount.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lombok.AllArgsConstructor;
import melsazo.dto.entities.Employee;
import melsazo.util.FileWriter;

@AllArgsConstructor
class RateNameDocumentListener implements DocumentListener {

    final AccountDetailDialog owner;

    @Override
    public void changedUpdate(DocumentEvent e) {
        updateEmployeeName();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateEmployeeName();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        updateEmployeeName();
    }

    public void updateEmployeeName() {
        // Lookups run only while the owner's updatesEnabled flag is set; otherwise the change is
        // ignored.
        if (owner.updatesEnabled) {
            Employee p = owner.app.getDatabase().getEmployees().findByPersonnelNumber(
                                   owner.personnelNumberField.getText());
            // An unknown personnel number gives null and leaves the employee name field unchanged.
            if (p != null)
                FileWriter.setText(p.getName(),
                                                                       owner.employeeNameField);
        }
    }

}
