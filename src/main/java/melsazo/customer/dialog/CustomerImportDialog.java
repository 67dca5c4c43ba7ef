/*
 * Lets the user pick a semicolon-separated text file whose first row names the columns, turns each
 * further row into a Customer and saves those customers when asked. The constructor builds and
 * packs the layout, then localizes the texts and centers the dialog. Four small listener classes
 * forward Escape and the choose, help and import buttons to package-private methods here.
 * chooseCsvFile fills the shared customer list and only then enables the import button.
 * importCustomers walks that list and saves each entry through saveCustomer inside one batch per
 * customer, then notifies the callback and hides the dialog.
 */
package melsazo.customer.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.CustomerLookup;
import melsazo.core.data.model.Customer;
import melsazo.invoice.store.CustomerDao;
import melsazo.core.numbering.CustomerNumberGenerator;
import melsazo.util.FileChooser;
import melsazo.fromTemplate.ImportCallback;

/**
 * The dialog is modal and holds the parsed customers between a file choice and an import; nothing
 * is written to the store until the import button is pressed.
 */
public class CustomerImportDialog extends JDialog {

    /**
     * Supplies localized texts, settings and help-page opening; it is assigned in the constructor
     * only after initComponents has run, so initComponents must not use it.
     */
    private AppContext app;
    /**
     * Notified with null once an import run has finished, just before the dialog hides.
     */
    private ImportCallback importCallback;
    /**
     * Null until the first file is parsed without error, then replaced on each later successful
     * parse; importCustomers iterates it, which is why the import button starts disabled.
     */
    private List<Customer> customers;

    /**
     * Order matters here: the components must exist before the Escape binding and the localization
     * touch them, app must be set before localizeTexts reads texts, and pack inside initComponents
     * must have sized the dialog before it is centered.
     */
    public CustomerImportDialog(Frame parent, AppContext app, ImportCallback listener) {
        super(parent, true);
        // Creates every component and calls pack, so getWidth and getHeight below return the real
        // dialog size.
        initComponents();

        installEscapeKey();

        this.app = app;
        this.importCallback = listener;

        // Needs app, which is assigned just above; called any earlier, app.getText would fail on a
        // null context.
        localizeTexts();

        // Clears the placeholder text that initComponents gave the error label.
        errorLabel.setText("");
        // Stays disabled until chooseCsvFile has built the customer list.
        importButton.setEnabled(false);

        // Centers on the default screen size: for a 1920x1080 screen and a 600x400 dialog, left is
        // (1920 - 600) / 2 = 660 and top is (1080 - 400) / 2 = 340.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int left = (screenSize.width - getWidth()) / 2;
        int top = (screenSize.height - getHeight()) / 2;

        // With several screens, only the horizontal position is recomputed from the width of the
        // first device's bounds, while top keeps the value computed above; if no device is
        // reported, no location is set at all.
        if (AppContext.isMultiScreen()) {
            GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
            if (devices.length > 0) {
                GraphicsConfiguration config = devices[0].getDefaultConfiguration();
                Rectangle bounds = config.getBounds();
                left = (bounds.width - getWidth()) / 2;
                setLocation(left, top);
            }
        } else {
            setLocation(left, top);
        }

    }

    /**
     * Replaces the German default texts from initComponents with texts looked up by numeric key in
     * the context, appending a colon to the labels. The column-name fields keep their texts
     * because those are the literal header names that chooseCsvFile matches.
     */
    private void localizeTexts() {

        this.setTitle(app.getText(537));
        this.titleLabel.setText(app.getText(423));
        // Index 0 is the format tab and index 1 the example tab, in the order initComponents adds
        // them; reordering those addTab calls would swap the titles.
        this.tabbedPane.setTitleAt(0, app.getText(424));
        this.separatorLabel.setText(app.getText(426) + ":");
        this.firstRowLabel.setText(app.getText(427) + ":");
        this.columnNamesLabel.setText(app.getText(428));
        this.customerNoLabel.setText(app.getText(180) + ":");
        this.recipient1Label.setText(app.getText(541) + ":");
        this.recipient2Label.setText(app.getText(542) + ":");
        this.streetLabel.setText(app.getText(22) + ":");
        this.zipLabel.setText(app.getText(543) + ":");
        this.cityLabel.setText(app.getText(24) + ":");
        this.countryLabel.setText(app.getText(25) + ":");
        this.salutationLabel.setText(app.getText(17) + ":");
        this.nameLabel.setText(app.getText(320) + ":");
        this.emailLabel.setText(app.getText(15) + ":");
        this.phoneLabel.setText(app.getText(14) + ":");

        this.tabbedPane.setTitleAt(1, app.getText(425));
        this.chooseFileButton.setText(app.getText(32));
        this.entryCountLabel.setText(app.getText(432) + ":");
        this.columnCountLabel.setText(app.getText(433) + ":");
        this.overwriteCheckBox.setText(app.getText(1323));

        this.helpButton.setText(app.getText(351));
        this.importButton.setText(app.getText(434));

        // Gives the read-only text fields the dialog's own background so they look like displayed
        // values rather than inputs.
        filePathField.setBackground(this.getBackground());
        separatorField.setBackground(this.getBackground());
        customerNoField.setBackground(this.getBackground());
        recipient1Field.setBackground(this.getBackground());
        recipient2Field.setBackground(this.getBackground());
        streetField.setBackground(this.getBackground());
        zipField.setBackground(this.getBackground());
        cityField.setBackground(this.getBackground());
        countryField.setBackground(this.getBackground());
        salutationField.setBackground(this.getBackground());
        nameField.setBackground(this.getBackground());
        emailField.setBackground(this.getBackground());
        phoneField.setBackground(this.getBackground());

    }
    /**
     * Created in initComponents. The format fields only display the expected file layout; the
     * parser never reads them and hard-codes the separator, the header row and the column names
     * itself.
     */
    private JProgressBar progressBar;
    private JPanel contentPanel;
    private JLabel titleLabel;
    private JTabbedPane tabbedPane;
    private JPanel formatPanel;
    private JLabel separatorLabel;
    private JTextField separatorField;
    private JLabel firstRowLabel;
    private JCheckBox firstRowCheckBox;
    private JLabel columnNamesLabel;
    private JLabel customerNoLabel;
    private JLabel recipient1Label;
    private JLabel recipient2Label;
    private JLabel streetLabel;
    private JLabel zipLabel;
    private JLabel cityLabel;
    private JLabel countryLabel;
    private JLabel salutationLabel;
    private JLabel nameLabel;
    private JLabel emailLabel;
    private JLabel phoneLabel;
    private JTextField customerNoField;
    private JTextField recipient1Field;
    private JTextField recipient2Field;
    private JTextField streetField;
    private JTextField zipField;
    private JTextField cityField;
    private JTextField countryField;
    private JTextField salutationField;
    private JTextField nameField;
    private JTextField emailField;
    private JTextField phoneField;
    private JPanel examplePanel;
    private JScrollPane exampleScrollPane;
    private JTextArea exampleTextArea;
    private JPanel filePanel;
    /**
     * Shows the chosen file's path; read-only and written only by chooseCsvFile.
     */
    private JTextField filePathField;
    private JButton chooseFileButton;
    private JLabel entryCountLabel;
    /**
     * Written by chooseCsvFile after a successful parse; a rejected header leaves the counts from
     * the previous file in place.
     */
    private JLabel entryCountValue;
    private JLabel columnCountLabel;
    private JLabel columnCountValue;
    /**
     * Red bold label for parse problems; emptied again after each successful parse.
     */
    private JLabel errorLabel;
    private JPanel buttonPanel;
    private JButton importButton;
    private JButton helpButton;
    /**
     * Selected by default; in importCustomers it decides whether a customer whose number is
     * already stored is replaced or skipped.
     */
    private JCheckBox overwriteCheckBox;

    /**
     * Creates and lays out all components with GroupLayout, sets German default texts, wires the
     * buttons to their listener classes and finally packs the dialog. It runs before app is
     * assigned, so it uses only literal texts.
     */
    private void initComponents() {

        progressBar = new JProgressBar();
        contentPanel = new JPanel();
        titleLabel = new JLabel();
        tabbedPane = new JTabbedPane();
        formatPanel = new JPanel();
        separatorLabel = new JLabel();
        separatorField = new JTextField();
        firstRowLabel = new JLabel();
        firstRowCheckBox = new JCheckBox();
        columnNamesLabel = new JLabel();
        customerNoLabel = new JLabel();
        recipient1Label = new JLabel();
        recipient2Label = new JLabel();
        streetLabel = new JLabel();
        zipLabel = new JLabel();
        cityLabel = new JLabel();
        countryLabel = new JLabel();
        salutationLabel = new JLabel();
        nameLabel = new JLabel();
        emailLabel = new JLabel();
        phoneLabel = new JLabel();
        customerNoField = new JTextField();
        recipient1Field = new JTextField();
        recipient2Field = new JTextField();
        streetField = new JTextField();
        zipField = new JTextField();
        cityField = new JTextField();
        countryField = new JTextField();
        salutationField = new JTextField();
        nameField = new JTextField();
        emailField = new JTextField();
        phoneField = new JTextField();
        examplePanel = new JPanel();
        exampleScrollPane = new JScrollPane();
        exampleTextArea = new JTextArea();
        filePanel = new JPanel();
        filePathField = new JTextField();
        chooseFileButton = new JButton();
        entryCountLabel = new JLabel();
        entryCountValue = new JLabel();
        columnCountLabel = new JLabel();
        columnCountValue = new JLabel();
        errorLabel = new JLabel();
        buttonPanel = new JPanel();
        importButton = new JButton();
        helpButton = new JButton();
        overwriteCheckBox = new JCheckBox();

        // Closing the window disposes the dialog, whereas Escape and a finished import only hide
        // it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Import von Kundendaten");

        titleLabel.setText("Import aus einer CSV-Datei");

        separatorLabel.setText("Trennzeichen");

        // Read-only because the separator is fixed: chooseCsvFile always splits on a semicolon.
        separatorField.setEditable(false);
        separatorField.setText(";");

        firstRowLabel.setText("Erste Zeile beinhaltet Spaltennamen");

        // Checked and disabled because the parser always treats the first row of the file as
        // column names.
        firstRowCheckBox.setSelected(true);
        firstRowCheckBox.setEnabled(false);
        firstRowCheckBox.setMargin(new Insets(0, 0, 2, 2));

        columnNamesLabel.setFont(new Font("Tahoma", Font.BOLD, 13));
        columnNamesLabel.setText("Spaltennamen");

        customerNoLabel.setText("Kundennummer");

        recipient1Label.setText("Empfänger Name1");

        recipient2Label.setText("Empfänger Name2");

        streetLabel.setText("Strasse, Hausnummer");

        zipLabel.setText("Postleitzahl");

        cityLabel.setText("Ort");

        countryLabel.setText("Land");

        salutationLabel.setText("Anrede");

        nameLabel.setText("Name");

        emailLabel.setText("E-Mail");

        phoneLabel.setText("Telefon");

        // These texts must equal, ignoring case, the names chooseCsvFile compares header columns
        // against, since this tab documents the header a file must have.
        customerNoField.setEditable(false);
        customerNoField.setText("kundennr");

        recipient1Field.setEditable(false);
        recipient1Field.setText("empfaenger1");

        recipient2Field.setEditable(false);
        recipient2Field.setText("empfaenger2");

        streetField.setEditable(false);
        streetField.setText("strasse");

        zipField.setEditable(false);
        zipField.setText("plz");

        cityField.setEditable(false);
        cityField.setText("ort");

        countryField.setEditable(false);
        countryField.setText("land");

        salutationField.setEditable(false);
        salutationField.setText("anrede");

        nameField.setEditable(false);
        nameField.setText("name");

        emailField.setEditable(false);
        emailField.setText("email");

        phoneField.setEditable(false);
        phoneField.setText("telefon");

        // Two columns: right-aligned labels and left-aligned fields 138 pixels wide, with the
        // extra horizontal space left after the fields.
        GroupLayout formatPanelLayout = new GroupLayout(formatPanel);
        formatPanel.setLayout(formatPanelLayout);
        formatPanelLayout.setHorizontalGroup(
            formatPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(formatPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(phoneLabel)
                    .addComponent(emailLabel)
                    .addComponent(nameLabel)
                    .addComponent(salutationLabel)
                    .addComponent(countryLabel)
                    .addComponent(cityLabel)
                    .addComponent(zipLabel)
                    .addComponent(streetLabel)
                    .addComponent(recipient2Label)
                    .addComponent(recipient1Label)
                    .addComponent(customerNoLabel)
                    .addComponent(columnNamesLabel)
                    .addComponent(firstRowLabel)
                    .addComponent(separatorLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(separatorField, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addComponent(firstRowCheckBox)
                    .addComponent(customerNoField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(recipient1Field, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(recipient2Field, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(streetField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zipField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cityField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(countryField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(salutationField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(emailField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
                    .addComponent(phoneField, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(190, Short.MAX_VALUE))
        );
        // Rows stack from the separator down to the phone, each label sharing a baseline with its
        // field.
        formatPanelLayout.setVerticalGroup(
            formatPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(formatPanelLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(separatorField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(separatorLabel))
                .addGap(7, 7, 7)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(firstRowCheckBox)
                    .addComponent(firstRowLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(columnNamesLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(customerNoLabel)
                    .addComponent(customerNoField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(recipient1Label)
                    .addComponent(recipient1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(recipient2Label)
                    .addComponent(recipient2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(streetLabel)
                    .addComponent(streetField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zipLabel)
                    .addComponent(zipField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cityLabel)
                    .addComponent(cityField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(countryLabel)
                    .addComponent(countryField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(salutationLabel)
                    .addComponent(salutationField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(emailLabel)
                    .addComponent(emailField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(formatPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(phoneLabel)
                    .addComponent(phoneField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Becomes tab index 0, the position localizeTexts retitles.
        tabbedPane.addTab("Format-Beschreibung", formatPanel);

        exampleTextArea.setColumns(20);
        exampleTextArea.setEditable(false);
        exampleTextArea.setFont(new Font("Arial", Font.PLAIN, 14));
        exampleTextArea.setRows(5);
        // A sample file in the documented format: a header row of column names, then one customer
        // per row, values separated by semicolons.
        exampleTextArea.setText("empfaenger1;strasse;plz;ort;land\nMax Mustermann;Adelstr. 12;80333;München;Deutschland\nSTG Star AG;Linden Platz 1;80331;München;Deutschland\nZukuft Services GmbH;Bahnstrasse 2;83022;Rosenheim;Deutschland");
        exampleScrollPane.setViewportView(exampleTextArea);

        GroupLayout examplePanelLayout = new GroupLayout(examplePanel);
        examplePanel.setLayout(examplePanelLayout);
        examplePanelLayout.setHorizontalGroup(
            examplePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(examplePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(exampleScrollPane, GroupLayout.DEFAULT_SIZE, 534, Short.MAX_VALUE)
                .addContainerGap())
        );
        examplePanelLayout.setVerticalGroup(
            examplePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(examplePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(exampleScrollPane, GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Becomes tab index 1, retitled by localizeTexts.
        tabbedPane.addTab("Beispiel-Datei", examplePanel);

        filePathField.setEditable(false);

        chooseFileButton.setText("Datei auswählen");
        // Each button delegates through a small listener class to a package-private method of this
        // dialog.
        chooseFileButton.addActionListener(new ChooseFileListener(this));

        entryCountLabel.setText("Anzahl der Einträge:");

        entryCountValue.setText("0");

        columnCountLabel.setText("Anzahl der Spalten:");

        columnCountValue.setText("0");

        errorLabel.setFont(new Font("Tahoma", Font.BOLD, 13));
        errorLabel.setForeground(new Color(255, 0, 0));
        // Placeholder text, cleared in the constructor before the dialog is shown.
        errorLabel.setText("jLabel20");

        // Path field and choose button on the first row, then the entry count, the column count
        // and the error label stacked below.
        GroupLayout filePanelLayout = new GroupLayout(filePanel);
        filePanel.setLayout(filePanelLayout);
        filePanelLayout.setHorizontalGroup(
            filePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, filePanelLayout.createSequentialGroup()
                        .addComponent(filePathField)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(chooseFileButton))
                    .addGroup(filePanelLayout.createSequentialGroup()
                        .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(errorLabel)
                            .addGroup(filePanelLayout.createSequentialGroup()
                                .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(columnCountLabel)
                                    .addComponent(entryCountLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(entryCountValue)
                                    .addComponent(columnCountValue))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        filePanelLayout.setVerticalGroup(
            filePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(filePathField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chooseFileButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(entryCountLabel)
                    .addComponent(entryCountValue))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(columnCountLabel)
                    .addComponent(columnCountValue))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(errorLabel)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Icons are loaded as resources from the root of the classpath.
        importButton.setIcon(new ImageIcon(getClass().getResource("/import 24-24.png")));
        importButton.setText("Daten importieren");
        importButton.addActionListener(new ImportListener(this));

        helpButton.setIcon(new ImageIcon(getClass().getResource("/hilfe24.png")));
        helpButton.setText("Hilfe");
        helpButton.addActionListener(new HelpListener(this));

        // By default existing customers are replaced; see importCustomers.
        overwriteCheckBox.setSelected(true);
        overwriteCheckBox.setText("Daten überschreiben");

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(overwriteCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(helpButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(importButton)
                .addContainerGap())
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(importButton)
                .addComponent(helpButton)
                .addComponent(overwriteCheckBox))
        );

        // Title, tabs, file panel and button panel stack vertically; the file and button panels
        // stretch across the full width.
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(tabbedPane)
                    .addComponent(titleLabel))
                .addContainerGap())
            .addComponent(filePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(buttonPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(tabbedPane)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the dialog to its preferred layout; the constructor centers it using the resulting
        // width and height.
        pack();
    }

    /**
     * Lets the user pick a file, remembers its folder, reads the whole file as text and parses it
     * into a new customer list. The first row is the header; each later non-blank row becomes one
     * Customer whose fields are set by matching header names. On success the counts are shown and
     * the import button is enabled; a rejected header returns early and keeps the previous list
     * and button state. Any AppException from the try is passed to the global handler and not
     * rethrown.
     */
    void chooseCsvFile(ActionEvent evt) {

        try {
            // Starts the chooser in the folder stored in the settings by the last import.
            String directory=this.app.getSettings().getVerzKundenImport();
            File file = FileChooser.choose(this.app, JFileChooser.OPEN_DIALOG, JFileChooser.FILES_ONLY, directory,
                    "", false, true, false);
            // A cancelled choice returns before anything changes: path, counts, list and button
            // stay as they were.
            if (file == null) {
                return;
            }
            
            // The folder is stored and the settings saved at once, so the next import opens there;
            // a file with no parent path skips this step.
            String verzeichnis=file.getParent();
            if (verzeichnis != null) {            
              this.app.getSettings().setVerzKundenImport(verzeichnis);
              this.app.saveSettings();                        
            }

            filePathField.setText(file.toString());



            // FileReader decodes the bytes with the platform's default charset, one character per
            // read call.
            StringBuilder csvText = new StringBuilder();
            try {
                FileReader reader = new FileReader(file);
                // Die ganze Datei wird auf einmal eingelesen.
                int c;
                while ((c = reader.read()) != -1) {
                    csvText.append((char) c);
                }
                reader.close();
            } catch (IOException ioe) {
                JOptionPane.showMessageDialog(this, "Fehler beim Lesen der CVS-Datei.", app.getText(29), JOptionPane.ERROR_MESSAGE);
            }

            // split keeps any carriage return from Windows line ends, which later steps strip, and
            // drops trailing empty strings, so a file made only of line breaks yields zero rows
            // while an empty file yields one empty row.
            String[] zeilenArray = csvText.toString().split("\\n");

            // Only a file of nothing but line breaks ends here; an empty file passes with one
            // empty header row and ends up with zero columns and zero entries.
            if (zeilenArray.length == 0) {
                errorLabel.setText("Keine Daten sind gefunden.");
                return;
            }

            // Die erste Zeile enthält die Spaltennamen.
            String columns = zeilenArray[0];

            // The header is split again wherever it is needed; every split yields the same array,
            // so index i here and index j below refer to the same column.
            String columnName = "";
            // An empty column name is rejected except in last position. After the loop, columnName
            // holds the last name.
            for (int i = 0; i < columns.split(";").length; i++) {
                columnName = columns.split(";")[i];
                if ((columnName.trim().isEmpty()) && (i != columns.split(";").length - 1)) {
                    errorLabel.setText("Spaltenname ist nicht befüllt");
                    return;
                }
            }

            // A blank last name, such as the lone carriage return left by a header that ends in a
            // semicolon and a Windows line break, is not counted. Example: kundennr;ort;\r splits
            // into three parts, the last one blank, so anzSpalten is 2; kundennr;ort\r also gives
            // 2, with the \r removed from ort when it is read.
            int anzSpalten;

            if (columnName.trim().isEmpty()) {
                anzSpalten = columns.split(";").length - 1;
            } else {
                anzSpalten = columns.split(";").length;
            }

            // A new list per parse, so choosing another file replaces the earlier rows instead of
            // adding to them.
            customers = new ArrayList<>();
            for (int i = 1; i < zeilenArray.length; i++) {
                // Blank or whitespace-only rows, including a trailing carriage return alone, are
                // skipped and not counted as entries.
                if (zeilenArray[i].trim().isEmpty()) {
                    continue;
                }

                Customer customer = new Customer();
                String zeile = zeilenArray[i];
                // Values are split by position and quotes are not interpreted, so every semicolon
                // separates values; trailing empty values vanish from the array, so Max;; gives a
                // single element.
                String[] werteArray = zeile.split(";");

                // Only the first anzSpalten values of a row are read; values beyond the header's
                // column count are ignored.
                for (int j = 0; j < anzSpalten; j++) {

                    // Names and values lose carriage returns only; surrounding spaces stay, so a
                    // header name padded with spaces matches none of the branches below and its
                    // column is not used.
                    String spaltenName = columns.split(";")[j].replaceAll("\r", "");
                    // Fehlende Werte am Zeilenende gelten als leer.
                    String wert = j < werteArray.length ? werteArray[j].replaceAll("\r", "") : "";

                    // Matching ignores case; a name not listed here leaves its column unused, and
                    // a name listed twice lets the later column overwrite the earlier value.
                    if (spaltenName.equalsIgnoreCase("kundennr")) {
                        customer.setCustomerNumber(wert);
                    } else if (spaltenName.equalsIgnoreCase("empfaenger1")) {
                        customer.setRecipient(wert);
                    } else if (spaltenName.equalsIgnoreCase("empfaenger2")) {
                        customer.setAddressLine(wert);
                    } else if (spaltenName.equalsIgnoreCase("strasse")) {
                        customer.setStreet(wert);
                    } else if (spaltenName.equalsIgnoreCase("plz")) {
                        customer.setZip(wert);
                    } else if (spaltenName.equalsIgnoreCase("ort")) {
                        customer.setCity(wert);
                    } else if (spaltenName.equalsIgnoreCase("land")) {
                        customer.setCountryName(wert);
                    } else if (spaltenName.equalsIgnoreCase("anrede")) {
                        customer.setSalutation(wert);
                    } else if (spaltenName.equalsIgnoreCase("name")) {
                        customer.setContact(wert);
                    } else if (spaltenName.equalsIgnoreCase("email")) {
                        customer.setEmail(wert);
                    } else if (spaltenName.equalsIgnoreCase("telefon")) {
                       customer.setPhone(wert);
                    }
                }


                // An empty customer number is replaced by a generated one, so the customer carries
                // a number before importCustomers looks customers up by it.
                if (customer.getCustomerNumber().isEmpty()) {                                    
                    customer.setCustomerNumber(CustomerNumberGenerator.generate("kunde"));                                                                 
                }                          
                customers.add(customer);
            }

            // Shows the counted columns and the customers built, which excludes skipped blank
            // rows.
            columnCountValue.setText("" + anzSpalten);
            entryCountValue.setText("" + customers.size());
            errorLabel.setText("");

            // Enabled only here, after the list is assigned, so importCustomers never runs on a
            // null list.
            importButton.setEnabled(true);
        } catch (AppException re) {
            AppConfig.getInstance().handle(re);
        }
    }

    /**
     * Saves each parsed customer and counts the successes, then shows the count against the total,
     * notifies the callback and hides the dialog. With overwrite selected every customer goes
     * through saveCustomer, which replaces a stored customer with the same number; otherwise a
     * customer whose number is already stored is skipped. Example: 5 parsed, 2 already stored,
     * overwrite off and no failed save, so the message reads 3 / 5.
     */
    final void importCustomers(ActionEvent evt) {  

        int anz = 0;
        for (Customer customer : customers) {
            
            if (overwriteCheckBox.isSelected()) {                
                if (this.saveCustomer(customer))
                    anz++;
            }
            else         
            {
                // Done outside saveCustomer's batch; a customer found here is skipped and not
                // counted.
                Customer customerRead = CustomerLookup.findByCustomerNumber(customer.getCustomerNumber());
                if (customerRead==null && saveCustomer(customer)) {
                anz++;                  
                }
            }
        }

        // anz counts the customers saved; a failed save was reported by saveCustomer.
        JOptionPane.showMessageDialog(this, app.getText(1308) + ": " + anz + " / " + customers.size(), app.getText(60), JOptionPane.INFORMATION_MESSAGE);

        // Called with null after every run, even when nothing was saved.
        importCallback.applySelection(null);
        setVisible(false);
    }

    
    /**
     * Replaces any stored customer with the same number by deleting it first and then saving this
     * one, in one transaction. An AppException from either step undoes both, is passed to the
     * global handler and not rethrown; the result tells whether the customer was saved.
     */
    private boolean saveCustomer(Customer customer)        
    {
        // Opened before the lookup so that the check, the delete and the save form one unit that
        // the catch cancels together.
        AppConfig.getInstance().beginBatch();
        try {
            Customer customerRead=CustomerLookup.findByCustomerNumber(customer.getCustomerNumber());
            if (customerRead!=null) {
                // Both steps share one try. A failed save rolls the delete back.
                CustomerDao.delete(customerRead);
            }
            CustomerDao.save(customer);            
            // Commits only after both steps succeeded; an AppException thrown by endBatch itself
            // also lands in the catch and cancels the batch.
            AppConfig.getInstance().endBatch();
            return true;
        } catch (AppException re) {
            AppConfig.getInstance().cancelBatch();
            AppConfig.getInstance().handle(re);
            return false;
        }            
    }

    /**
     * Opens the fixed tutorial page on customer import through the context.
     */
    final void openHelp(ActionEvent evt) {
        AppContext.openUrl(this.app, "http://help.example/tutorial15_Kundendaten_importieren.html?");
    }

    /**
     * Binds Escape on the root pane so it fires whichever child has focus; the action hides the
     * dialog through CancelListener2 instead of disposing it.
     */
    private void installEscapeKey() {
        ActionListener escapeAction = new CancelListener2(this);        
          KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        this.getRootPane().
           registerKeyboardAction(escapeAction, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
    
}
