/*
 * Read-only access to the item report's filter values, which ReportPanel provides from its input
 * fields.
 */
package melsazo.report.ui;

import java.util.Date;

/**
 * The filter of the item report: texts are empty where not set.
 */
public interface ReportFilter
{
   String getCustomerNumber();

   String getCustomerAddress();

   String getItemCode();

   String getItemDescription();

   boolean isPaidOnly();

   Date getDateFrom();

   Date getDateTo();
}
