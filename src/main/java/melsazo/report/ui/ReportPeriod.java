/*
 * Three getters a report chart reads to learn which month it covers.
 */
package melsazo.report.ui;

import java.util.Date;

/**
 * The month the chart shows: a day of it, its year and its month (1 to 12).
 */
public interface ReportPeriod
{
   Date getDate();

   int getYear();

   int getMonth();
}
