/*
 * Table model for the report editor that rejects in-place editing, because isCellEditable reads a
 * fixed four-entry array that is all false.
 */
package melsazo.ui.widgets;

import javax.swing.table.DefaultTableModel;

class NonEditableTableModel extends DefaultTableModel {

     boolean[] editable = new boolean[]{
                false, false, false, false
            };
    final ReportEditorDialog owner;

    NonEditableTableModel(final ReportEditorDialog view, Object[][] data, Object[] name) {
        super(data, name);
        owner = view;
    }


    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The row index is ignored; only the column picks the array entry, so editability is
        // decided per column.
        return editable[columnIndex];
    }



}
