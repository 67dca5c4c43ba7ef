/*
 * Registered on MonthlyChartPanel's expenses checkbox, it passes each toggle to onExpenseToggled,
 * which redraws the chart from all three boxes.
 */
package melsazo.report.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpenseToggleListener implements ActionListener
{
   final MonthlyChartPanel panel;

   ExpenseToggleListener( MonthlyChartPanel panel)
   {
      this.panel = panel;
   }

   @Override
   public void actionPerformed(  ActionEvent event )
   {
      panel.onExpenseToggled(event);
   }
}
