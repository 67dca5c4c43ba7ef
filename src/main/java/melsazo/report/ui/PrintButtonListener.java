/*
 * Forwards every action event from the control it is registered on to ReportPanel.onPrint, using
 * the panel passed at construction.
 */
package melsazo.report.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintButtonListener implements ActionListener
{
   final ReportPanel panel;

   PrintButtonListener( ReportPanel panel)
   {
      this.panel = panel;
   }

   @Override
   public void actionPerformed(  ActionEvent event )
   {
      panel.onPrint( event );
   }
}
