/*
 * Forwards every action event from the control it is registered on to ReportPanel.onExport, using
 * the panel passed at construction.
 */
package melsazo.report.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportButtonListener implements ActionListener
{
   final ReportPanel panel;

   ExportButtonListener( ReportPanel panel)
   {
      this.panel = panel;
   }

   @Override
   public void actionPerformed(  ActionEvent event )
   {
      panel.onExport( event );
   }
}
