/*
 * Builds a modal dialog that collects a date range, advisor and client numbers, a fiscal-year
 * start and a description, then writes either a booking batch or an account-label CSV file. The
 * constructor creates and lays out the components, centers the dialog, fills texts and defaults
 * from the AppContext and installs input filters, in that order. The export button leads to
 * onExport. It validates the fields, stores the two numbers as context properties, checks that the
 * module is active and then runs one of two export methods. Each export method asks for a target
 * file and lets DatevCsvBuilder build the content from the dialog's package-private getters. It
 * then writes that content in the CP850 code page.
 */
package melsazo.datev.export;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import melsazo.AppContext;
import melsazo.ModuleInstaller;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.TextFieldLimits;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.fromTemplate.DateStamp;
import melsazo.fromTemplate.DialogCallback;
import melsazo.fromTemplate.InputFilters;
import melsazo.util.FileChooser;
import melsazo.util.FileWriter;
import melsazo.validation.ValidationErrors;

public class DatevExportDialog extends JDialog implements DialogCallback
{
    /**
     * Static, so it is shared by all instances; each dialog's fillDefaults overwrites it with the
     * context text it also uses as its window title.
     */
    public static String title;
    private AppContext context;
    /**
     * Set to true only as the last constructor step, so isInitialized reports false while the
     * defaults and filters are being installed.
     */
    private boolean initialized = false;
    /**
     * Holds the two export-type radio buttons so that exactly one is selected at a time; onExport
     * reads bookingBatchRadio to choose the export.
     */
    private ButtonGroup exportTypeGroup;
    private JButton cancelButton;
    private JButton exportButton;
    private JCheckBox invoicesCheckBox;
    private JCheckBox expensesCheckBox;
    private JLabel fromLabel;
    private JLabel toLabel;
    private JLabel fiscalYearLabel;
    private JLabel clientLabel;
    private JLabel advisorLabel;
    private JLabel descriptionLabel;
    private JRadioButton bookingBatchRadio;
    private JRadioButton accountLabelsRadio;
    private JTextField fromField;
    private JTextField toField;
    private JTextField advisorField;
    private JTextField clientField;
    private JTextField fiscalYearField;
    private JTextField descriptionField;

    public DatevExportDialog(AppContext context)
    {
        // Passing true makes the dialog modal over the application frame, so the frame is blocked
        // while the dialog is shown.
        super(context.getFrame(), true);
        // initComponents runs before context is assigned, which works because it reads no context;
        // fillDefaults below needs context to be set.
        initComponents();
        this.context = context;
        // Must follow initComponents, whose pack() gives the dialog the size that the centering
        // arithmetic divides.
        centerOnScreen();
        fillDefaults();
        installFieldFilters();
        initialized = true;
    }

    /** Sets texts, default values, and other values. */
    private void fillDefaults()
    {
        title = context.getText(1330);
        setTitle(title);

        fromLabel.setText(context.getText(197) + ":");
        toLabel.setText(context.getText(198) + ":");

        invoicesCheckBox.setText(context.getText(57));
        expensesCheckBox.setText(context.getText(157));

        cancelButton.setText(context.getText(5));
        exportButton.setText(context.getText(163));

        // The from and to defaults cover the whole previous calendar year: the first of January to
        // the thirty-first of December of the current year minus one.
        int previousYear = DateFormatUtils.getYear(new Date()) - 1;

        Date startdate = DateFormatUtils.createDate("01", "01", "" + previousYear);
        Date enddate = DateFormatUtils.createDate("31", "12", "" + previousYear);

        fromField.setText(DateFormatUtils.format(context, startdate));
        toField.setText(DateFormatUtils.format(context, enddate));

        // Cleared first so that a missing property leaves the field empty instead of keeping the
        // text set in initComponents.
        advisorField.setText("");
        clientField.setText("");

        // The values stored by onExport on an earlier export are offered again here.
        if (context.getProperty("datev.berater") != null) {
            advisorField.setText(context.getProperty("datev.berater"));
        }
        if (context.getProperty("datev.mandant") != null) {
            clientField.setText(context.getProperty("datev.mandant"));
        }

        // The fiscal-year start defaults to the same first of January as the from date.
        fiscalYearField.setText(DateFormatUtils.format(context, startdate));

        // The limit is installed before the default text, which has 23 characters and so fits
        // within the 30 allowed.
        TextFieldLimits.limitLength(descriptionField, 30);
        descriptionField.setText("Rechnungen und Ausgaben");

        // The ranges in these tooltips are the same bounds that validateInput enforces.
        advisorField.setToolTipText("Von DATEV an das Mitglied bei " +
                "Eintritt in die Genossenschaft vergebene max. 7-stellige Nummer (1000 \u2013 9999999).");
        clientField.setToolTipText("Vom Berater f\u00fcr den Mandanten vergebene " +
                "max. 5-stellige Nummer (1 \u2013 99999).");

        invoicesCheckBox.setSelected(true);
        expensesCheckBox.setSelected(true);

        exportButton.requestFocus();
    }

    /** Installs text field filters. */
    private void installFieldFilters()
    {
        // All six text fields get the same filter setting, each with this dialog passed as the
        // DialogCallback.
        InputFilters.install(this, fromField, 1);
        InputFilters.install(this, toField, 1);
        InputFilters.install(this, advisorField, 1);
        InputFilters.install(this, clientField, 1);
        InputFilters.install(this, fiscalYearField, 1);
        InputFilters.install(this, descriptionField, 1);
    }

    /** Creates the dialog's components and layout. */
    private void initComponents()
    {
        exportTypeGroup = new ButtonGroup();
        fromLabel = new JLabel();
        toLabel = new JLabel();
        fromField = new JTextField();
        toField = new JTextField();
        invoicesCheckBox = new JCheckBox();
        expensesCheckBox = new JCheckBox();
        cancelButton = new JButton();
        exportButton = new JButton();
        fiscalYearLabel = new JLabel();
        clientLabel = new JLabel();
        advisorLabel = new JLabel();
        advisorField = new JTextField();
        clientField = new JTextField();
        fiscalYearField = new JTextField();
        descriptionLabel = new JLabel();
        descriptionField = new JTextField();
        bookingBatchRadio = new JRadioButton();
        accountLabelsRadio = new JRadioButton();

        // Only the window's close button disposes the dialog; the cancel, escape and export paths
        // call setVisible(false) and keep the instance alive.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // fillDefaults replaces the texts of the from and to labels, the checkboxes and the
        // buttons with context texts; the other labels and both radios keep the texts set here.
        fromLabel.setText("Ab:");

        toLabel.setText("Bis:");

        fromField.setText("jTextField1");

        toField.setText("jTextField2");

        invoicesCheckBox.setSelected(true);
        invoicesCheckBox.setText("Rechnungen");

        expensesCheckBox.setSelected(true);
        expensesCheckBox.setText("Ausgaben");

        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png"))); // NOI18N
        cancelButton.setText("Abbrechen");
        // Each button forwards its click through a small listener class: cancel goes to
        // hideDialog, export goes to onExport.
        cancelButton.addActionListener(new CancelListener(this));

        exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png"))); // NOI18N
        exportButton.setText("Exportieren");
        exportButton.addActionListener(new ExportListener(this));

        fiscalYearLabel.setText("Wirtschaftsjahresbeginn:");

        clientLabel.setText("Mandant:");

        advisorLabel.setText("Beraternummer:");

        advisorField.setText("jTextField3");

        clientField.setText("jTextField4");

        fiscalYearField.setText("jTextField5");

        descriptionLabel.setText("Bezeichnung:");

        descriptionField.setText("jTextField6");

        // Adding both radios to one group makes them exclusive, with the booking batch as the
        // preselected choice.
        exportTypeGroup.add(bookingBatchRadio);
        bookingBatchRadio.setSelected(true);
        bookingBatchRadio.setText("Buchungsstapel");

        exportTypeGroup.add(accountLabelsRadio);
        accountLabelsRadio.setText("Kontenbeschriftungen");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Labels form a right-aligned column beside the fields. The five short fields sit in a
        // non-resizable group that gives them one shared width, based on fiscalYearField's
        // preferred width of 90. descriptionField spans the full width, the checkboxes are
        // indented by 24 under the booking-batch radio, and the buttons sit right-aligned at the
        // bottom.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(descriptionLabel)
                            .addComponent(advisorLabel)
                            .addComponent(clientLabel)
                            .addComponent(fiscalYearLabel)
                            .addComponent(toLabel)
                            .addComponent(fromLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(descriptionField)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                        .addComponent(fiscalYearField, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                                        .addComponent(clientField, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(advisorField, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(fromField, javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(toField, javax.swing.GroupLayout.Alignment.LEADING))
                                    .addComponent(bookingBatchRadio)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(24, 24, 24)
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(expensesCheckBox)
                                            .addComponent(invoicesCheckBox)))
                                    .addComponent(accountLabelsRadio))
                                .addGap(0, 124, Short.MAX_VALUE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(exportButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        // Rows run description, advisor, client, fiscal year, from and to, then the radio and
        // checkbox stack, with both buttons held at a fixed height of 33.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionLabel)
                    .addComponent(descriptionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(advisorLabel)
                    .addComponent(advisorField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(clientLabel)
                    .addComponent(clientField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(fiscalYearLabel)
                    .addComponent(fiscalYearField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(fromLabel)
                    .addComponent(fromField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(toLabel)
                    .addComponent(toField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bookingBatchRadio)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(invoicesCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expensesCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(accountLabelsRadio)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack() sizes the dialog from these preferred sizes, which centerOnScreen relies on.
        pack();
    }

    /** Hides the dialog box. */
    void hideDialog(ActionEvent evt)
    {
        // Hides without disposing; the event argument is not used.
        setVisible(false);
    }

    /** Exports the data to DATEV. */
    final void onExport(ActionEvent evt)
    {
        // On invalid input validateInput has already shown the errors, and the dialog stays open
        // for correction.
        if (!validateInput()) {
            return;
        }

        // The numbers are stored before the module check, so they are kept and prefilled next time
        // even when no file gets written.
        context.setProperty("datev.berater", advisorField.getText());
        context.setProperty("datev.mandant", clientField.getText());

        // the DATEV export is a paid module; offer to install it if it is not active
        if (!context.getSession().getModules().isActive("md_date")) {
            int result = JOptionPane.showConfirmDialog(null,
                "Kostenpflichtiges Modul \"Export nach DATEV\" ist nicht aktiv. Nicht alle Felder werden angezeigt.\nWollen Sie das Modul installieren?",
                context.getText(60),
                JOptionPane.YES_NO_OPTION);

            // OK_OPTION has the same value as YES_OPTION, so a Yes answer starts the installer;
            // either answer ends this call without exporting.
            if (result == JOptionPane.OK_OPTION) {
                ModuleInstaller.install(context);
            }
            return;
        }

        // The button group keeps one radio selected, so any state other than the booking batch
        // means the account-label export.
        if (bookingBatchRadio.isSelected()) {
            exportBookingBatch();
        } else {
            exportAccountLabels();
        }
    }

    /** Centers the dialog box on the screen. */
    private void centerOnScreen()
    {
        // registering Escape key
        registerEscapeKey();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Example: a 1920 by 1080 screen and a 400 by 300 dialog give the location (760, 390).
        int windowX = (screenSize.width - this.getWidth()) / 2;
        int windowY = (screenSize.height - this.getHeight()) / 2;

        // with several screens, center horizontally on the first screen
        boolean doubleScreen = AppContext.isMultiScreen();

        if (doubleScreen)
        {
            GraphicsEnvironment graphicsEnvironment =
                    GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice[] graphicsDevices = graphicsEnvironment.getScreenDevices();

            // Only x is recomputed from the first device's width, while y keeps the value from the
            // full screen size. For example, a first screen 1280 wide and a dialog 400 wide give x
            // = 440. If no device is reported, no location is set.
            if (graphicsDevices.length > 0)
            {
                int firstScreenWidth =
                        (int) graphicsDevices[0].getDefaultConfiguration().getBounds().getWidth();
                windowX = (firstScreenWidth - this.getWidth()) / 2;
                this.setLocation(windowX, windowY);
            }
        }
        else
        {
            this.setLocation(windowX, windowY);
        }
    }

    /** Registers the Escape key. */
    private void registerEscapeKey()
    {
        EscapeListener escapeListener = new EscapeListener(this);
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // WHEN_IN_FOCUSED_WINDOW makes Escape act whichever component inside the dialog has focus,
        // and EscapeListener then hides the dialog.
        getRootPane().registerKeyboardAction(escapeListener, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /** Returns true once the dialog has been fully initialized. */
    @Override
    public boolean isInitialized()
    {
        return initialized;
    }


    /** Starts the booking batch export when the choice is 1. */
    @Override
    public void onExportChoice(int choice)
    {
        // Any other choice is ignored; this path starts the file export directly, without the
        // validation and module check done in onExport.
        if (choice == 1) {
            exportBookingBatch();
        }
    }

    /** Exports a bookings batch. */
    private void exportBookingBatch()
    {
        // The same stamp names the file and is passed to the builder, so the file name and the
        // content share it.
        String dateStamp = DateStamp.create();
        String filename = "EXTF_RV_" + dateStamp;
        String directory = context.getSettings().getVerzRechnungenExport();
        File selectedFile = FileChooser.choose(context, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY,
                directory, filename, false, true, false);

        // A null result skips writing, but the dialog is still hidden at the end.
        if (selectedFile != null) {
            // The chosen folder becomes the default for the next export of either type, because
            // both export methods read and write the same setting.
            String fileParent = selectedFile.getParent();
            if (fileParent != null) {
                context.getSettings().setVerzRechnungenExport(fileParent);
                context.saveSettings();
            }

            String fullPath = selectedFile.toString();
            // The extension is appended only with the non-native chooser: "/tmp/out" becomes
            // "/tmp/out.csv", "/tmp/data.CSV" stays, "/tmp/data.txt" becomes "/tmp/data.txt.csv",
            // and paths of four characters or fewer always get ".csv".
            if (!AppContext.isNativeFileDialog()) {
                if (fullPath.length() > 4) {
                    String lastchars = fullPath.substring(fullPath.length() - 4);
                    if (!lastchars.equalsIgnoreCase(".csv")) {
                        fullPath += ".csv";
                    }
                } else {
                    fullPath += ".csv";
                }
            }
            selectedFile = new File(fullPath);

            // Every way out of this block calls endBusy once: in each catch before returning, and
            // after a successful write.
            context.beginBusy();
            try {
                // The content is built before the file is opened, so a failing build never creates
                // or truncates the target file.
                String content = DatevCsvBuilder.buildBookingBatch(context, dateStamp, this);

                // Write the file.
                try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(selectedFile), "CP850"))) {
                    writer.write(content);
                }
            } catch (IOException ex) {
                context.endBusy();
                // Write errors are wrapped in an AppException so that both failure kinds reach the
                // same handler.
                AppConfig.getInstance().handle(new AppException("Die Datei konnte nicht geschrieben werden: " + ex.getMessage()));
                return;
            } catch (AppException ex) {
                context.endBusy();
                AppConfig.getInstance().handle(ex);
                return;
            }

            context.endBusy();
            JOptionPane.showMessageDialog(this, context.getText(379) + "\n" + selectedFile.toString(),
                    context.getText(60), JOptionPane.INFORMATION_MESSAGE);
        }

        setVisible(false);
    }

    /**
     * Validates input data. If there are errors, they are shown to the user.
     * @return true, if there were no errors; false otherwise
     */
    private boolean validateInput()
    {
        // All checks add to one ValidationErrors, so the user sees every problem in a single
        // message.
        ValidationErrors errors = new ValidationErrors();

        // validate advisor and client numbers
        boolean accountError = false;

        // The default -1 passed in is below both lower bounds, so if parseLong returns it the
        // number fails too. Example: 999 fails, 1000 and 9999999 pass, 10000000 fails.
        long berater = FileWriter.parseLong(advisorField.getText(), -1);
        if (berater < 1000L || berater > 9999999L) {
            errors.addField("Beraternummer");
            accountError = true;
        }

        long mandant = FileWriter.parseLong(clientField.getText(), -1);
        // Example: 0 and 100000 fail, while 1 and 99999 pass.
        if (mandant < 1L || mandant > 99999L) {
            errors.addField("Mandantennummer");
            accountError = true;
        }

        if (accountError) {
            errors.addMessage("Richtige Beraternummer und Mandantennummer " +
                     "erfahren Sie bei Ihrem Steuerberater.");
        }

        // Date checks run only when both numbers are valid, so a wrong number hides any date
        // errors until it is corrected.
        if (!accountError) {
            errors.checkDate(context, fiscalYearField, "Wirtschaftsjahresbeginn", true);
            errors.checkDate(context, fromField, "Ab", true);
            errors.checkDate(context, toField, "Bis", true);

            Date fromDate = DateFormatUtils.parse(context, fromField.getText());
            Date toDate = DateFormatUtils.parse(context, toField.getText());

            // The year comparison needs both dates to parse, and an unparseable date is left to
            // the checkDate calls above. Example: a from date in one year and a to date in the
            // next year add this message.
            if (fromDate != null && toDate != null) {
                if (DateFormatUtils.getYear(fromDate) != DateFormatUtils.getYear(toDate)) {
                    errors.addMessage("Die Jahresangabe in \"Ab\" und \"Bis\" ist unterschiedlich.");
                }
            }
        }

        // This check runs whatever export type is selected and whatever other errors were found.
        if (!invoicesCheckBox.isSelected() && !expensesCheckBox.isSelected()) {
            errors.addMessage("Bitte \u00fcberpr\u00fcfen Sie Ihre Angaben.");
        }

        if (errors.hasErrors()) {
            errors.show(context);
            return false;
        }

        return true;
    }

    // these methods are called by the export methods
    String getAdvisorNumber() { return advisorField.getText(); }
    String getDescription() { return descriptionField.getText(); }
    /**
     * These date getters parse the field text again on each call. onExport validates the same
     * texts before it starts either export.
     */
    Date getFiscalYearStart() { return DateFormatUtils.parse(context, fiscalYearField.getText()); }
    Date getFromDate() { return DateFormatUtils.parse(context, fromField.getText()); }
    Date getToDate() { return DateFormatUtils.parse(context, toField.getText()); }
    String getClientNumber() { return clientField.getText(); }

    /** Exports the account labels as a CSV file. */
    private void exportAccountLabels()
    {
        // Follows the same steps as exportBookingBatch, but uses its own file prefix and takes the
        // content from DatevCsvBuilder.buildAccountLabels.
        String dateStamp = DateStamp.create();
        String filename = "EXTF_RV_KONTEN_" + dateStamp;
        String directory = context.getSettings().getVerzRechnungenExport();
        File selectedFile = FileChooser.choose(context, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY,
                directory, filename, false, true, false);

        if (selectedFile != null) {
            String fileParent = selectedFile.getParent();
            if (fileParent != null) {
                context.getSettings().setVerzRechnungenExport(fileParent);
                context.saveSettings();
            }

            String fullPath = selectedFile.toString();
            if (!AppContext.isNativeFileDialog()) {
                if (fullPath.length() > 4) {
                    String lastchars = fullPath.substring(fullPath.length() - 4);
                    if (!lastchars.equalsIgnoreCase(".csv")) {
                        fullPath += ".csv";
                    }
                } else {
                    fullPath += ".csv";
                }
            }
            // From here the file is written exactly as in the booking-batch export: CP850
            // encoding, busy state ended on every exit, errors passed to the application's
            // handler.
            selectedFile = new File(fullPath);

            context.beginBusy();
            try {
                String content = DatevCsvBuilder.buildAccountLabels(context, dateStamp, this);

                // Write the file.
                try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(selectedFile), "CP850"))) {
                    writer.write(content);
                }
            } catch (IOException ex) {
                context.endBusy();
                AppConfig.getInstance().handle(new AppException("Die Datei konnte nicht geschrieben werden: " + ex.getMessage()));
                return;
            } catch (AppException ex) {
                context.endBusy();
                AppConfig.getInstance().handle(ex);
                return;
            }

            context.endBusy();
            JOptionPane.showMessageDialog(this, context.getText(379) + "\n" + selectedFile.toString(),
                    context.getText(60), JOptionPane.INFORMATION_MESSAGE);
        }

        // Reached both after a successful write and after the chooser returned null, but not after
        // an error, which returns early and leaves the dialog open.
        setVisible(false);
    }

    /**
     * Let other code read the two checkbox choices; validateInput rejects the state where both are
     * off.
     */
    boolean isInvoicesSelected() { return invoicesCheckBox.isSelected(); }
    boolean isExpensesSelected() { return expensesCheckBox.isSelected(); }

}
