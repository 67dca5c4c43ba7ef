/*
 * Builds the report tab: filter fields and buttons on top, with a split below holding the item
 * table and total labels above the monthly chart. The panel itself serves as ReportFilter and
 * ReportPeriod, parsing its fields on every call, so the loader and the chart always see the
 * current input. onSearch checks both dates, fills the table through ReportTableLoader, sets the
 * totals and then refreshes the chart. onRefresh resets the chart before searching, and onClear
 * puts back empty filters and the current month.
 */
package melsazo.report.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import melsazo.AppContext;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.fromTemplate.TableHtmlExporter;
import melsazo.util.PrintService;

/**
 * The tab "Auswertungen": the items of the invoices in a date range, grouped by code and
 * description, with net, gross and VAT totals, and the monthly chart of the from-date's month.
 */
public class ReportPanel extends JPanel implements ReportFilter, ReportPeriod
{
   /**
    * Used as the print title, the export title and the heading of the exported page.
    */
   static final String TITLE = "Auswertung";

   private final AppContext app;
   /**
    * The fields are package-private, so other classes of this package can reach them.
    */
   final JTextField customerNumberField = new JTextField();
   final JTextField customerAddressField = new JTextField();
   final JTextField itemCodeField = new JTextField();
   final JTextField itemDescriptionField = new JTextField();
   final JTextField dateFromField = new JTextField();
   final JTextField dateToField = new JTextField();
   final JCheckBox paidOnlyBox = new JCheckBox( "nur bezahlte" );
   final JButton searchButton = new JButton( "Suchen" );
   final JButton clearButton = new JButton( "Leeren" );
   final JButton refreshButton = new JButton( "Aktualisieren" );
   final JButton printButton = new JButton( "Drucken" );
   final JButton exportButton = new JButton( "Exportieren" );
   final JTable table = new JTable();
   final JLabel netLabel = new JLabel();
   final JLabel grossLabel = new JLabel();
   final JLabel vatLabel = new JLabel();
   final MonthlyChartPanel chart;

   public ReportPanel( AppContext app )
   {
      super( new BorderLayout() );
      this.app = app;
      // The table starts empty, with six column headings.
      table.setModel( new ReportTableModel( this, new Object[0][],
            new Object[] { "Kennung", "Bezeichnung", "Menge", "Netto", "Brutto", "MwSt" } ) );
      // The chart is created with the panel itself as its source of the period.
      chart = new MonthlyChartPanel( this, app );

      // Zero rows with 8 columns lets rows grow as needed, four label-field pairs per row. That
      // gives customer number, address, from and to in the first row, then code, description and
      // the checkbox.
      JPanel fields = new JPanel( new GridLayout( 0, 8, 6, 4 ) );
      addField( fields, "Kundennummer:", customerNumberField );
      addField( fields, "Kundenadresse:", customerAddressField );
      addField( fields, "Ab:", dateFromField );
      addField( fields, "Bis:", dateToField );
      addField( fields, "Kennung:", itemCodeField );
      addField( fields, "Bezeichnung:", itemDescriptionField );
      fields.add( paidOnlyBox );
      JPanel buttons = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
      for ( JButton button : new JButton[] { searchButton, clearButton, refreshButton, printButton, exportButton } )
         buttons.add( button );
      searchButton.addActionListener( new SearchButtonListener( this ) );
      clearButton.addActionListener( new ClearButtonListener( this ) );
      refreshButton.addActionListener( new RefreshButtonListener( this ) );
      printButton.addActionListener( new PrintButtonListener( this ) );
      exportButton.addActionListener( new ExportButtonListener( this ) );
      JPanel top = new JPanel( new BorderLayout() );
      top.add( fields, BorderLayout.CENTER );
      top.add( buttons, BorderLayout.SOUTH );

      JPanel totals = new JPanel( new FlowLayout( FlowLayout.RIGHT, 20, 4 ) );
      totals.add( netLabel );
      totals.add( grossLabel );
      totals.add( vatLabel );
      JPanel items = new JPanel( new BorderLayout() );
      items.add( new JScrollPane( table ), BorderLayout.CENTER );
      items.add( totals, BorderLayout.SOUTH );
      JSplitPane split = new JSplitPane( JSplitPane.VERTICAL_SPLIT, items, chart );
      // A weight of 0.5 shares extra height evenly between the table and the chart.
      split.setResizeWeight( 0.5 );
      add( top, BorderLayout.NORTH );
      add( split, BorderLayout.CENTER );

      // Fills the date fields with the current month, so a first search has valid dates; the event
      // argument is not used.
      onClear( null );
   }

   private static void addField( JPanel panel, String label, JTextField field )
   {
      panel.add( new JLabel( label, JLabel.RIGHT ) );
      panel.add( field );
   }

   /** Reloads table and totals; the chart is built anew only for another month. */
   void onSearch( ActionEvent event )
   {
      // The dates are parsed again here; text that does not parse gives null, and the search stops
      // before loading.
      if ( getDateFrom() == null || getDateTo() == null )
      {
         JOptionPane.showMessageDialog( this, "Bitte Datum als TT.MM.JJJJ eingeben.", app.getText( 29 ),
               JOptionPane.ERROR_MESSAGE );
         return;
      }
      try
      {
         // Any exception, not only database errors, is shown in a dialog, and the chart is then
         // left unchanged.
         ReportTotals totals = new ReportTableLoader( app, this ).fillTable( table );
         netLabel.setText( "Netto: " + totals.getNetTotal().format() );
         grossLabel.setText( "Brutto: " + totals.getGrossTotal().format() );
         vatLabel.setText( "MwSt: " + totals.getVatTotal().format() );
      }
      catch ( Exception exception )
      {
         JOptionPane.showMessageDialog( this, exception.toString(), app.getText( 29 ), JOptionPane.ERROR_MESSAGE );
         return;
      }
      // The chart is refreshed only after the table loaded successfully.
      chart.refresh();
   }

   /** Empties the filter texts and sets the date range to the current month. */
   void onClear( ActionEvent event )
   {
      for ( JTextField field : new JTextField[] { customerNumberField, customerAddressField, itemCodeField, itemDescriptionField } )
         field.setText( "" );
      paidOnlyBox.setSelected( false );
      Calendar calendar = Calendar.getInstance();
      // The time of day is kept and only the day changes. Worked: in a leap-year February,
      // getActualMaximum gives 29, so the range runs from the 1st to the 29th.
      calendar.set( Calendar.DAY_OF_MONTH, 1 );
      dateFromField.setText( DateFormatUtils.format( app, calendar.getTime() ) );
      calendar.set( Calendar.DAY_OF_MONTH, calendar.getActualMaximum( Calendar.DAY_OF_MONTH ) );
      dateToField.setText( DateFormatUtils.format( app, calendar.getTime() ) );
   }

   /** Reloads table, totals and chart, the chart also for the same month. */
   void onRefresh( ActionEvent event )
   {
      // The reset makes the chart refresh inside onSearch rebuild it even when the month is
      // unchanged.
      chart.reset();
      onSearch( event );
   }

   void onPrint( ActionEvent event )
   {
      PrintService.print( app, table, TITLE );
   }

   void onExport( ActionEvent event )
   {
      try
      {
         // Exports the table as currently shown, without reloading, under a heading that repeats
         // the date range from the fields.
         TableHtmlExporter.export( "<html><head><title>" + TITLE + "</title><style>"
               + TableHtmlExporter.STYLE + "</style></head><body><h2>" + TITLE + " " + DateFormatUtils.format( app, getDateFrom() )
               + " - " + DateFormatUtils.format( app, getDateTo() ) + "</h2>" + TableHtmlExporter.toHtml( table ) + "</body></html>", TITLE );
      }
      catch ( Exception exception )
      {
         JOptionPane.showMessageDialog( this, exception.toString(), app.getText( 29 ), JOptionPane.ERROR_MESSAGE );
      }
   }

   @Override
   public String getCustomerNumber()
   {
      // Trimming makes text of only spaces count as unset, the same as empty.
      return customerNumberField.getText().trim();
   }

   @Override
   public String getCustomerAddress()
   {
      return customerAddressField.getText().trim();
   }

   @Override
   public String getItemCode()
   {
      return itemCodeField.getText().trim();
   }

   @Override
   public String getItemDescription()
   {
      return itemDescriptionField.getText().trim();
   }

   @Override
   public boolean isPaidOnly()
   {
      return paidOnlyBox.isSelected();
   }

   @Override
   public Date getDateFrom()
   {
      // Parsed on each call, so editing the field takes effect without any other step; onSearch
      // treats null as invalid input.
      return DateFormatUtils.parse( app, dateFromField.getText() );
   }

   @Override
   public Date getDateTo()
   {
      return DateFormatUtils.parse( app, dateToField.getText() );
   }

   @Override
   public Date getDate()
   {
      // The period is the from-date, so the chart shows its month: a range from 15.03 to 20.05
      // charts March.
      return getDateFrom();
   }

   @Override
   public int getYear()
   {
      return DateFormatUtils.getYear( getDate() );
   }

   @Override
   public int getMonth()
   {
      return DateFormatUtils.getMonth( getDate() );
   }
}
