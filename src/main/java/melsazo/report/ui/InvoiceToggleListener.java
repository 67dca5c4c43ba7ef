/*
 * Registered on MonthlyChartPanel's invoice checkbox, it passes each toggle to onInvoiceToggled,
 * which redraws the chart from all three boxes.
 */
package melsazo.report.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvoiceToggleListener implements ActionListener
{
   final MonthlyChartPanel panel;

   InvoiceToggleListener( MonthlyChartPanel panel)
   {
      this.panel = panel;
   }

   @Override
   public void actionPerformed(  ActionEvent event )
   {
      panel.onInvoiceToggled(event);
   }
}
