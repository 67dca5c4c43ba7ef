/*
 * Read-only TableModel over a list of ResultItem and ResultEntry objects, with its columns taken
 * from ColumnSettings. Each of seven possible columns can be switched on or off, and the visible
 * ones are numbered consecutively in the fixed order 1 to 7. getColumnCount counts them, while
 * getColumnName, getValueAt and applyColumnLayout walk the same sequence with a running index.
 * With columns 1, 3 and 5 visible, model index 0 is column 1, index 1 is column 3 and index 2 is
 * column 5.
 */
package melsazo.ui.widgets;

import java.util.List;

import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import melsazo.AppContext;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.core.result.transfer.ResultEntry;
import melsazo.core.result.transfer.ResultItem;

/**
 * TableModel, welches mit ResultItem- und ResultEntry-Objekten befüllt wird, und diese in einer JTable darstellen kann.
 * Bietet außerdem statische Methoden für die Anwendung des ColumnLayouts.
 *
 * @see melsazo.core.result.transfer.ColumnSettings
 *
 * */
public class ResultTableModel
    implements TableModel
{
    private AppContext app;
    /**
     * Raw list whose elements getValueAt handles as ResultItem or ResultEntry; an element of any
     * other type shows its row number in column 1 and empty text in every other column.
     */
    private List rows;
    /**
     * Read again on each call, so visibility changes affect the next query, but they are not
     * announced to the table.
     */
    private ColumnSettings columnSettings;

    public ResultTableModel(AppContext app, List rows, ColumnSettings columnSettings)
    {
        this.app = app;
        this.rows = rows;
        this.columnSettings = columnSettings;
    } // end of ResultTableModel

    /**
     * Sets the preferred width and alignment of each visible column and advances the view index i
     * only for visible ones, so the settings land on the columns that getColumnName reports. The
     * table's column model must already hold at least as many columns as are visible, in model
     * order. Example: with only columns 2 and 7 visible, column 2's settings go to index 0 and
     * column 7's to index 1.
     */
    public static void applyColumnLayout(JTable table, ColumnSettings columnSettings)
    {
        TableColumnModel model = table.getColumnModel();
        int i = 0;
        if (columnSettings.isColumn1Visible())
        {
            configureColumn(model, i, columnSettings.getColumn1Width(), columnSettings.getColumn1Alignment());
            i++;
        } // end if
        if (columnSettings.isColumn2Visible())
        {
            configureColumn(model, i, columnSettings.getColumn2Width(), columnSettings.getColumn2Alignment());
            i++;
        } // end if
        if (columnSettings.isColumn3Visible())
        {
            configureColumn(model, i, columnSettings.getColumn3Width(), columnSettings.getColumn3Alignment());
            i++;
        } // end if
        if (columnSettings.isColumn4Visible())
        {
            configureColumn(model, i, columnSettings.getColumn4Width(), columnSettings.getColumn4Alignment());
            i++;
        } // end if
        if (columnSettings.isColumn5Visible())
        {
            configureColumn(model, i, columnSettings.getColumn5Width(), columnSettings.getColumn5Alignment());
            i++;
        } // end if
        if (columnSettings.isColumn6Visible())
        {
            configureColumn(model, i, columnSettings.getColumn6Width(), columnSettings.getColumn6Alignment());
            i++;
        } // end if
        if (columnSettings.isColumn7Visible())
        {
            configureColumn(model, i, columnSettings.getColumn7Width(), columnSettings.getColumn7Alignment());
            i++;
        } // end if
        table.setColumnModel(model);
    } // end of applyColumnLayout

    /**
     * Each call creates its own PaddedCellRenderer, because the renderer stores the alignment and
     * a shared instance would give every column the alignment set last.
     */
    private static void configureColumn(TableColumnModel model, final int index, final int width, final int align)
    {
        model.getColumn(index).setPreferredWidth(width);
        DefaultTableCellRenderer renderer = new PaddedCellRenderer();
        renderer.setHorizontalAlignment(align);
        model.getColumn(index).setCellRenderer(renderer);
    } // end of configureColumn

    @Override
    public int getRowCount()
    {
        return rows.size();
    } // end of getRowCount

    /**
     * Counts the enabled columns, from 0 when none is visible up to 7, and recomputes the count on
     * every call.
     */
    @Override
    public int getColumnCount()
    {
        int result = 0;
        if (columnSettings.isColumn1Visible()) result++;
        if (columnSettings.isColumn2Visible()) result++;
        if (columnSettings.isColumn3Visible()) result++;
        if (columnSettings.isColumn4Visible()) result++;
        if (columnSettings.isColumn5Visible()) result++;
        if (columnSettings.isColumn6Visible()) result++;
        if (columnSettings.isColumn7Visible()) result++;
        return result;
    } // end of getColumnCount

    /**
     * Walks the columns in the same order as getValueAt, with c counting the visible columns
     * passed so far; an index at or beyond the visible count falls through to an empty name.
     */
    @Override
    public String getColumnName(int columnIndex)
    {
        int c = 0;
        if (columnSettings.isColumn1Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn1Name();
            c++;
        } // end if
        if (columnSettings.isColumn2Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn2Name();
            c++;
        } // end if
        if (columnSettings.isColumn3Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn3Name();
            c++;
        } // end if
        if (columnSettings.isColumn4Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn4Name();
            c++;
        } // end if
        if (columnSettings.isColumn5Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn5Name();
            c++;
        } // end if
        if (columnSettings.isColumn6Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn6Name();
            c++;
        } // end if
        if (columnSettings.isColumn7Visible())
        {
            if (c == columnIndex) return columnSettings.getColumn7Name();
            c++;
        } // end if
        return "";
    } // end of getColumnName

    @Override
    public Class getColumnClass(int columnIndex)
    {
        return String.class;
    } // end of getColumnClass

    /**
     * No cell is editable, so a JTable never passes an edit to setValueAt.
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return false;
    } // end of isCellEditable

    /**
     * Maps the view index to a logical column through the counter c. Column 1 is rowIndex + 1, a
     * one-based row number, and is returned before the list is read; every later column fetches
     * the row object first and picks the accessor by its runtime type. Example: with columns 1, 2
     * and 3 visible, getValueAt(4, 0) returns 5 and getValueAt(4, 2) returns row 4's column-3
     * text.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        int c = 0;
        if (columnSettings.isColumn1Visible())
        {
            if (c == columnIndex) return rowIndex + 1;
            c++;
        } // end if
        Object row = rows.get(rowIndex);
        if (columnSettings.isColumn2Visible())
        {
            if (c == columnIndex)
            {
                if (row instanceof ResultItem)
                {
                    return ((ResultItem)row).getColumn2Value();
                } // end if
                else if (row instanceof ResultEntry)
                {
                    return ((ResultEntry)row).getColumn2Value();
                } // end if
            } // end if
            c++;
        } // end if
        if (columnSettings.isColumn3Visible())
        {
            if (c == columnIndex)
            {
                if (row instanceof ResultItem)
                {
                    // Only line-feed characters are replaced by spaces, so multi-line text fits on
                    // one line of the cell.
                    return ((ResultItem)row).getColumn3Text().replaceAll("\n", " ");
                } // end if
                else if (row instanceof ResultEntry)
                {
                    return ((ResultEntry)row).getColumn3Text().replaceAll("\n", " ");
                } // end if
            } // end if
            c++;
        } // end if
        if (columnSettings.isColumn4Visible())
        {
            if (c == columnIndex)
            {
                if (row instanceof ResultItem)
                {
                    // Columns 4, 6 and 7 show the display name of the referenced item, not the
                    // item itself.
                    return ((ResultItem)row).getColumn4Item().getDisplayName();
                } // end if
                else if (row instanceof ResultEntry)
                {
                    return ((ResultEntry)row).getColumn4Item().getDisplayName();
                } // end if
            } // end if
            c++;
        } // end if
        if (columnSettings.isColumn5Visible())
        {
            if (c == columnIndex)
            {
                if (row instanceof ResultItem)
                {
                    return ((ResultItem)row).getColumn5Value();
                } // end if
                else if (row instanceof ResultEntry)
                {
                    return ((ResultEntry)row).getColumn5Value();
                } // end if
            } // end if
            c++;
        } // end if
        if (columnSettings.isColumn6Visible())
        {
            if (c == columnIndex)
            {
                if (row instanceof ResultItem)
                {
                    return ((ResultItem)row).getColumn6Item().getDisplayName();
                } // end if
                else if (row instanceof ResultEntry)
                {
                    return ((ResultEntry)row).getColumn6Item().getDisplayName();
                } // end if
            } // end if
            c++;
        } // end if
        if (columnSettings.isColumn7Visible())
        {
            if (c == columnIndex)
            {
                if (row instanceof ResultItem)
                {
                    return ((ResultItem)row).getColumn7Item().getDisplayName();
                } // end if
                else if (row instanceof ResultEntry)
                {
                    return ((ResultEntry)row).getColumn7Item().getDisplayName();
                } // end if
            } // end if
            c++;
        } // end if
        // Reached for an index beyond the visible columns, or for a row of neither known type.
        return "";
    } // end of getValueAt

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    } // end of setValueAt

    /**
     * Listeners are dropped, so this model sends no change notifications, and later changes to the
     * list or the settings are not reported to a table that shows it.
     */
    @Override
    public void addTableModelListener(TableModelListener l)
    {
    } // end of addTableModelListener

    @Override
    public void removeTableModelListener(TableModelListener l)
    {
    } // end of removeTableModelListener

} // end of ResultTableModel
