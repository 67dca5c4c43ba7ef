package melsazo.report.ui;

import javax.swing.table.DefaultTableModel;

/**
 * Table model built from row data and column names. Columns 0 to 5 report as not editable.
 */
class ReportTableModel extends DefaultTableModel
{
   boolean[] editableColumns = { false, false, false, false, false, false };
   final ReportPanel panel;

   ReportTableModel( ReportPanel panel, Object[][] data, Object[] columnNames )
   {
      super( data, columnNames );
      this.panel = panel;
   }

   @Override
   public boolean isCellEditable( int row, int column )
   {
      return editableColumns[ column];
   }
}
