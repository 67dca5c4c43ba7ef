package melsazo.ui.widgets;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Der "PaddedCellRenderer" rendert den Text in den Tabellenzellen mit einem rechten und linken Rand.
 * */
final class PaddedCellRenderer
    extends DefaultTableCellRenderer
{
    /**
     * 5 pixels of padding on the left and right, none at the top and bottom.
     */
    Border padding = BorderFactory.createEmptyBorder(0, 5, 0, 5);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        super.getTableCellRendererComponent(table, value,
            isSelected, hasFocus, row, column);
        // The superclass call resets the border on every call, so the padding is added once per
        // cell instead of stacking up.
        this.setBorder(BorderFactory.createCompoundBorder(this.getBorder(),
            padding));
        return this;
    } // end of getTableCellRendererComponent
} // end of PaddedCellRenderer
