/*
 * Loads a report of invoice line items into a JTable and returns their totals. fillTable empties
 * the table, builds SQL conditions from the ReportFilter and runs one grouped query over invoices
 * and their positions within the filter's date range. It then turns each row's summed amount into
 * net, VAT and gross according to the configured price mode. Each result row is added to the
 * table, and the same three values are added to a ReportTotals that the caller receives.
 */
package melsazo.report.ui;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.ConfigReader;
import melsazo.core.ConnectionManager;
import melsazo.core.NumberConverter;
import melsazo.fromTemplate.SqlDateFormatter;

public class ReportTableLoader
{

   private ReportFilter filter;
   private AppContext context;

   public ReportTableLoader( AppContext context, ReportFilter filter )
   {
      this.context = context;
      this.filter = filter;
   }

   // Doubles single quotes so filter text cannot end the SQL string literal
   private static String escapeLiteral( String value )
   {
      return value.replace( "'", "''" );
   }

   /**
    * The table's model must be a DefaultTableModel, since it is cast to one, and the filter's text
    * getters must not return null, since equals is called on their results.
    */
   public ReportTotals fillTable( JTable table ) throws SQLException, AppException
   {
      ReportTotals reportTotals = new ReportTotals();
      DefaultTableModel tableModel = (DefaultTableModel) table.getModel();

      // Removes rows from the last index down, so a removal never shifts a row that is still to be
      // removed.
      for ( int i = tableModel.getRowCount() - 1; i >= 0; i-- )
      {
         tableModel.removeRow( i );
      }

      // An empty filter text adds no condition; otherwise the text is upper-cased and wrapped in
      // percent signs to match anywhere in the upper-cased column, so "ab" becomes like '%AB%'.
      String customerCondition = "";
      if ( !filter.getCustomerNumber().equals( "" ) )
      {
         customerCondition = "and upper(r.kunde_nr) like '%" + escapeLiteral( filter.getCustomerNumber().toUpperCase() ) + "%'";
      }

      String addressCondition = "";
      if ( !filter.getCustomerAddress().equals( "" ) )
      {
         addressCondition = "and upper(r.kunde_adr1) like '%" + escapeLiteral( filter.getCustomerAddress().toUpperCase() ) + "%'";
      }

      String paidCondition = "";
      // The paid-only flag limits rows to invoices whose rstatus_bez_am is set.
      if ( filter.isPaidOnly() )
      {
         paidCondition = "and r.rstatus_bez_am is not null";
      }

      String codeCondition = "";
      if ( !filter.getItemCode().equals( "" ) )
      {
         codeCondition = "and upper(p.kennung) like '%" + escapeLiteral( filter.getItemCode().toUpperCase() ) + "%'";
      }

      String descriptionCondition = "";
      if ( !filter.getItemDescription().equals( "" ) )
      {
         descriptionCondition = "and upper(p.bez) like '%" + escapeLiteral( filter.getItemDescription().toUpperCase() ) + "%'";
      }


      // Every condition string begins with "and", so an empty one leaves only extra spaces. Rows
      // are grouped per p.kennung, p.bez and the invoice's VAT rate with the numeric columns summed.
      ResultSet rs = ConnectionManager.executeQuery( "select p.kennung,p.bez,r.betragmwstsatz,sum(p.faktor) as faktor,"
            + "sum(p.preis) as preis,sum(p.summe) as summe from " + AppConfig.getInstance().getTablePrefix() + "rechnung r, "
            + AppConfig.getInstance().getTablePrefix() + "rechnungsposition p where "
            + "p.idrechnung=r.objid " + "and r.datum>=" + SqlDateFormatter.toSql( filter.getDateFrom() ) + " and "
            + "r.datum<=" + SqlDateFormatter.toSql( filter.getDateTo() ) + " " + customerCondition + " " + addressCondition
            + " " + paidCondition + " " + codeCondition + " " + descriptionCondition + " " + "group by p.kennung,p.bez,r.betragmwstsatz" );

      try
      {
         while ( rs.next() )
         {
            NumberConverter betragmwstsatz = NumberConverter.of( rs.getFloat( "betragmwstsatz" ) );
            NumberConverter summebetrag = NumberConverter.of( rs.getFloat( "summe" ) );
            NumberConverter nettobetrag = new NumberConverter();
            NumberConverter bruttobetrag = new NumberConverter();
            NumberConverter mwst = new NumberConverter();

            // With preisenart unset, the NETTO fallback applies and the summed amount is taken as
            // net; any other value treats it as gross and derives net through removeRate. Both
            // branches compute VAT from net, and gross is net combined with VAT.
            if ( ConfigReader.getValue( "preisenart", "NETTO" ).equals( "NETTO" ) )
            {
               nettobetrag = summebetrag;
               mwst = NumberConverter.applyRate( betragmwstsatz, nettobetrag );
            }
            else
            {
               nettobetrag = NumberConverter.removeRate( betragmwstsatz, summebetrag );
               mwst = NumberConverter.applyRate( betragmwstsatz, nettobetrag );
            }

            bruttobetrag = NumberConverter.combine( nettobetrag, mwst );

            // Column order is code, description, summed factor, net, gross and VAT, all as
            // formatted strings.
            tableModel.addRow( new String[]
            { rs.getString( "kennung" ), rs.getString( "bez" ),
                  NumberConverter.of( rs.getFloat( "faktor" ) ).format(), nettobetrag.format(),
                  bruttobetrag.format(), mwst.format() } );

            // The totals accumulate across rows; an empty result returns totals that still hold
            // their initial NumberConverter values.
            reportTotals.setNetTotal( reportTotals.getNetTotal().add( nettobetrag ) );
            reportTotals.setGrossTotal( reportTotals.getGrossTotal().add( bruttobetrag ) );
            reportTotals.setVatTotal( reportTotals.getVatTotal().add( mwst ) );
         }
      }
      finally
      {
         // Closing the owning statement also closes rs under JDBC rules, on an error as well.
         rs.getStatement().close();
      }
      return reportTotals;
   }
}
