/*
 * Holds the net, gross and VAT sums of a report, each starting as a new NumberConverter;
 * ReportTableLoader reads each sum, adds to it and sets it back once per result row.
 */
package melsazo.report.ui;

import melsazo.core.NumberConverter;

public class ReportTotals
{

   private NumberConverter netTotal = new NumberConverter();

   private NumberConverter grossTotal = new NumberConverter();

   private NumberConverter vatTotal = new NumberConverter();

   public NumberConverter getVatTotal()
   {
      return vatTotal;
   }

   public void setVatTotal( NumberConverter vatTotal )
   {
      this.vatTotal = vatTotal;
   }

   public NumberConverter getGrossTotal()
   {
      return grossTotal;
   }

   public void setGrossTotal( NumberConverter grossTotal )
   {
      this.grossTotal = grossTotal;
   }

   public NumberConverter getNetTotal()
   {
      return netTotal;
   }

   public void setNetTotal( NumberConverter netTotal )
   {
      this.netTotal = netTotal;
   }
}
