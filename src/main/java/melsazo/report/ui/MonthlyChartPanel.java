/*
 * Draws a line chart of daily amounts for the month held by a ReportPeriod, with one series for
 * each ticked box among expenses, income and invoices. Checkbox toggles and refresh calls both
 * lead to updateChart, which marks the app busy around buildChart. buildChart queries the DAOs
 * once per day for each ticked series, fills a JFreeChart dataset and swaps the new ChartPanel
 * into chartContainer. The panel remembers the last year and month it drew, so refresh skips
 * rebuilding while the period is unchanged, and reset clears that memory.
 */
package melsazo.report.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

import melsazo.AppContext;
import melsazo.core.NumberConverter;
import melsazo.core.data.dao.ExpenseDao;
import melsazo.invoice.store.InvoiceDao;
import melsazo.core.db.model.Document2;
import melsazo.core.data.model.Expense;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.fromTemplate.SqlDateFormatter;
import melsazo.graphics.ChartColors;

public class MonthlyChartPanel extends JPanel
{

   /**
    * Static, so one title is shared by every instance and each constructor's applyLabels
    * overwrites it; buildChart fetches the same text itself instead of reading this field.
    */
   static public String chartTitle;

   private ReportPeriod model;
   private AppContext app;
   /**
    * Year and month last drawn; starting at -1 makes the first refresh rebuild for any real
    * period.
    */
   private int lastYear = -1;
   private int lastMonth = -1;
   private JCheckBox expenseBox;
   private JCheckBox incomeBox;
   private JCheckBox invoiceBox;
   private JPanel optionsPanel;
   private JPanel chartContainer;

   public MonthlyChartPanel( ReportPeriod model, AppContext app )
   {

      // initComponents must run first because applyLabels sets text on the checkboxes it creates,
      // and app must be assigned before applyLabels reads texts through it.
      initComponents();

      this.model = model;
      this.app = app;

      applyLabels();
   }


   /**
    * Replaces the built-in default checkbox texts with texts looked up through app; these box
    * texts also become the series names in the chart legend.
    */
   private void applyLabels()
   {
      chartTitle = app.getText( 587 );
      expenseBox.setText( app.getText( 157 ) );
      incomeBox.setText( app.getText( 547 ) );
      invoiceBox.setText( app.getText( 57 ) );
   }


   /**
    * Rebuilds only when the model's year or month differs from the last drawn pair, then records
    * the new pair; refreshing twice on the same month draws once. Checkbox toggles bypass this
    * check and redraw directly.
    */
   public void refresh()
   {
      if ( lastYear != model.getYear() || lastMonth != model.getMonth() )
      {
         lastYear = model.getYear();
         lastMonth = model.getMonth();
         updateChart();
      }
   }


   /**
    * Forgets the last drawn period so the next refresh rebuilds even if the model has not changed;
    * it draws nothing itself.
    */
   public void reset()
   {
      lastYear = -1;
      lastMonth = -1;
   }

   /**
    * Builds an options column of three checkboxes beside a white chart container; the container's
    * GroupLayout set here is replaced by a BorderLayout once buildChart puts a chart in it.
    */
   private void initComponents()
   {
      optionsPanel = new JPanel();
      expenseBox = new JCheckBox();
      incomeBox = new JCheckBox();
      invoiceBox = new JCheckBox();
      chartContainer = new JPanel();

      expenseBox.setText("Ausgaben");
      // Each box gets its own listener that calls back into this panel, so a tick change redraws
      // at once, regardless of the remembered period.
      expenseBox.addActionListener( new ExpenseToggleListener(this) );

      incomeBox.setText("Einnahmen");
      incomeBox.addActionListener( new IncomeToggleListener(this) );

      invoiceBox.setText("Rechnungen");
      invoiceBox.addActionListener( new InvoiceToggleListener(this) );

      GroupLayout optionsPanelLayout = new GroupLayout(optionsPanel);
      optionsPanel.setLayout(optionsPanelLayout);
      optionsPanelLayout
            .setHorizontalGroup(optionsPanelLayout
                  .createParallelGroup( GroupLayout.Alignment.LEADING)
                  .addGroup( optionsPanelLayout.createSequentialGroup().addContainerGap()
                        .addGroup( optionsPanelLayout.createParallelGroup( GroupLayout.Alignment.LEADING)
                              .addComponent(expenseBox).addComponent( incomeBox).addComponent(
                                    invoiceBox) ).addContainerGap( 142, Short.MAX_VALUE)));
      optionsPanelLayout.setVerticalGroup( optionsPanelLayout.createParallelGroup(
            GroupLayout.Alignment.LEADING).addGroup(
            optionsPanelLayout.createSequentialGroup().addContainerGap().addComponent( expenseBox)
                  .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED).addComponent( incomeBox)
                  .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED).addComponent( invoiceBox)
                  .addContainerGap( 216, Short.MAX_VALUE) ) );

      chartContainer.setBackground( new Color( 255, 255, 255) );

      GroupLayout chartContainerLayout = new GroupLayout(chartContainer);
      chartContainer.setLayout(chartContainerLayout);
      chartContainerLayout.setHorizontalGroup( chartContainerLayout.createParallelGroup( GroupLayout.Alignment.LEADING)
            .addGap( 0, 584, Short.MAX_VALUE) );
      chartContainerLayout
            .setVerticalGroup(chartContainerLayout.createParallelGroup( GroupLayout.Alignment.LEADING).addGap(
                  0, 0, Short.MAX_VALUE) );

      GroupLayout layout = new GroupLayout(this);
      this.setLayout( layout);
      layout.setHorizontalGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addComponent( optionsPanel, GroupLayout.PREFERRED_SIZE,
                  GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap( 18, 18, 18)
                  .addComponent( chartContainer, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap() ) );
      layout.setVerticalGroup( layout.createParallelGroup( GroupLayout.Alignment.LEADING).addComponent(
            optionsPanel,
            GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(
            layout.createSequentialGroup().addContainerGap().addComponent( chartContainer,
                  GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addContainerGap() ) );
   }

   /**
    * The event is ignored; any toggle redraws using the current state of all three boxes.
    */
   void onExpenseToggled( ActionEvent event)
   {
      updateChart();
   }
   
   void onIncomeToggled( ActionEvent event)
   {
      updateChart();
   }

   void onInvoiceToggled( ActionEvent event)
   {
      updateChart();
   }

   /**
    * The busy state brackets the whole rebuild; an exception from buildChart is shown to the user
    * as an error dialog carrying the exception's text instead of being propagated.
    */
   private void updateChart()
   {
      app.beginBusy();
      try
      {
         buildChart();
      }
      catch ( Exception exception )
      {
         app.endBusy();

         JOptionPane.showMessageDialog( null, exception.toString(), app.getText( 29), JOptionPane.ERROR_MESSAGE );
      }
      app.endBusy();
   }

   private void buildChart()
   {

      Date date = model.getDate();
      Calendar calendar = new GregorianCalendar();
      calendar.setTime( date );

      // Number of days in the model's month, for example 29 for a February in a leap year, so the
      // loop makes one category per real day.
      int maxDays = calendar.getActualMaximum( Calendar.DAY_OF_MONTH);

      DefaultCategoryDataset dataset = new DefaultCategoryDataset();

      for ( int day = 1; day <= maxDays; day++ )
      {

         String dayStr = day + "";

         // Pads single-digit days to two characters, so 7 becomes "07"; the padded value builds
         // the day's date and is also the category key, so the axis reads 01 upward in insertion
         // order.
         if ( dayStr.length() == 1 )
         {
            dayStr = "0" + dayStr;
         }

         Date dateDay = DateFormatUtils.toDate( dayStr, DateFormatUtils.getMonth( date), DateFormatUtils.getYear( date) );

         // The series key is the box text, and a series' index follows the order in which rows are
         // first added, so with only income ticked, income becomes series 0.
         if ( expenseBox.isSelected() )
         {
            dataset.addValue( computeExpenses( dateDay ).doubleValue(),
                  expenseBox.getText(), dayStr );
         }

         if ( incomeBox.isSelected() )
         {
            dataset.addValue( computeIncome( dateDay ).doubleValue(),
                  incomeBox.getText(), dayStr );
         }

         if ( invoiceBox.isSelected() )
         {
            dataset.addValue( computeInvoices( dateDay ).doubleValue(), invoiceBox.getText(),
                  dayStr );
         }
      }

      // Title plus empty axis labels; the trailing flags turn on the legend and tooltips and turn
      // off URLs.
      JFreeChart chart = ChartFactory.createLineChart(  app.getText( 587),
                                                              "", //Tage des Monats
                                                              "", //Betrag
                                                              dataset,
                                                              PlotOrientation.VERTICAL,
                                                              true, true, false );

      ChartPanel chartPanel = new ChartPanel( chart );
      chartPanel.setPreferredSize( new Dimension( 300, 400 ) );

      CategoryPlot plot = chart.getCategoryPlot();

      // Paint and stroke are assigned by series index, not by box, so a series' colour shifts with
      // which boxes are ticked.
      plot.getRenderer().setSeriesPaint( 0, ChartColors.primary );
      plot.getRenderer().setSeriesPaint( 1, ChartColors.tertiary );
      plot.getRenderer().setSeriesPaint( 2, ChartColors.quaternary );
      plot.getRenderer().setSeriesPaint( 3, ChartColors.secondary );

      plot.getRenderer().setSeriesStroke( 0, new BasicStroke( 3f ) );
      plot.getRenderer().setSeriesStroke( 1, new BasicStroke( 3f ) );
      plot.getRenderer().setSeriesStroke( 2, new BasicStroke( 3f ) );
      plot.getRenderer().setSeriesStroke( 3, new BasicStroke( 3f ) );

      // Dropping the old chart and switching to BorderLayout lets the new ChartPanel fill the
      // container; the repaint calls that follow push the change to the screen right away.
      chartContainer.removeAll();
      chartContainer.setLayout( new BorderLayout() );
      chartContainer.add( chartPanel );
      chartContainer.repaint();
      chartContainer.updateUI();
      chartContainer.paintAll( chartContainer.getGraphics() );
   }

   /**
    * Sums the totals of all expenses matched by the exact-day date condition; a day without
    * expenses yields a fresh NumberConverter.
    */
   private NumberConverter computeExpenses( Date date )
   {

      NumberConverter sum = new NumberConverter();

      List<String> conditions = new ArrayList<String>();
      conditions.add( "datum=" + SqlDateFormatter.toSql( date ) );
      List<Expense> resultList = ExpenseDao.find(
            1, conditions, -1 );

      for ( Expense cost : resultList )
      {
         sum = sum.add( cost.getAmount().getTotal() );
      }

      return sum;
   }

   private NumberConverter computeIncome( Date date )
   {

      NumberConverter sum = new NumberConverter();

      List<String> conditions = new ArrayList<String>();
      conditions.add( "datum=" + SqlDateFormatter.toSql( date ) );
      // Only invoices with this column set count as income; ReportTableLoader's paid-only filter
      // tests the same column.
      conditions.add( "rstatus_bez_am is not null" );
      List<Document2> invoiceList =
            (List<Document2>) InvoiceDao.findByVariant( 1, conditions, -1 );

      Iterator<Document2> invoiceListIterator = invoiceList.iterator();
      while ( invoiceListIterator.hasNext() )
      { Document2 invoice = invoiceListIterator.next();
         NumberConverter income = invoice.getAmount().getTotal();
         income.setScale( 1 );
         sum = sum.add( income );
      }

      return sum;
   }

   /**
    * Same query as computeIncome without the rstatus_bez_am condition, so every invoice dated that
    * day is summed.
    */
   private NumberConverter computeInvoices( Date date )
   {

      NumberConverter sum = new NumberConverter();

      List<String> conditions = new ArrayList<String>();
      conditions.add( "datum=" + SqlDateFormatter.toSql( date ) );
      List<Document2> invoiceList =
            (List<Document2>) InvoiceDao.findByVariant( 1, conditions, -1 );

      Iterator<Document2> invoiceListIterator = invoiceList.iterator();
      while ( invoiceListIterator.hasNext() )
      {
         Document2 invoice = invoiceListIterator.next();
         NumberConverter invoiceSum = invoice.getAmount().getTotal();
         invoiceSum.setScale( 1 );
         sum = sum.add( invoiceSum );
      }

      return sum;
   }
}
