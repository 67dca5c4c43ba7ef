/*
 * A table model whose rows are shown but never edited; TimesheetPanel also uses it for its booking
 * table, passing no owner.
 */
package melsazo.timeaccount.ui;

import javax.swing.table.DefaultTableModel;

/**
 * The rows of the account table; the cells are shown only, an account is changed in its dialog.
 */
class AccountTableModel extends DefaultTableModel {

    AccountTableModel(TimeAccountPanel owner, Object[][] data, String[] columnNames) {
        super(data, columnNames);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
