package melsazo.ui.widgets;

import javax.swing.table.DefaultTableModel;

/**
 * Tabellenmodell mit spaltenweise festgelegter Editierbarkeit (alle Spalten gesperrt)
 * */
class EditableTableModel
    extends DefaultTableModel
{
    /**
     * One flag per column, all false, so no cell is ever editable; a column index above 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    boolean [] editable = {false,false,false,false,false,false,false};
    final ToolbarController owner;

    EditableTableModel(ToolbarController owner, Object[][] data, Object[] names)
    {
        super(data, names);
        this.owner = owner;
    } // end of EditableTableModel

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return editable[columnIndex];
    } // end of isCellEditable

} // end of EditableTableModel
