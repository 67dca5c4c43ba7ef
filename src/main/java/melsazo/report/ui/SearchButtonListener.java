/*
 * Forwards every action event from the control it is registered on to ReportPanel.onSearch, using
 * the panel passed at construction.
 */
package melsazo.report.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SearchButtonListener implements ActionListener
{
   final ReportPanel panel;

   SearchButtonListener( ReportPanel panel)
   {
      this.panel = panel;
   }

   @Override
   public void actionPerformed(  ActionEvent event )
   {
      panel.onSearch(event);
   }
}
