package melsazo.ui.widgets;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.text.JTextComponent;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.AppSettings;
import melsazo.core.ConfigReader;
import melsazo.core.CustomerLookup;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.data.model.Customer;
import melsazo.core.db.model.Document2;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.core.result.transfer.ResultEntry;
import melsazo.core.result.transfer.ResultItem;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.invoice.store.DocumentStore;
import melsazo.invoice.store.InvoiceDao;
import melsazo.invoice.store.PositionDao;
import melsazo.locale.french.Messages;
import melsazo.ui.view.content.TextTarget;
import melsazo.util.FileWriter;

/**
 * The invoice editor for one invoice: its head, its positions in the column layout of its document
 * type, its two text blocks and the sums; the toolbar's buttons each do one thing for the invoice.
 */
public class ToolbarController extends JDialog implements TextTarget {

    static final String HELP_URL = "http://help.example/tutorial_Rechnung_bearbeiten.html";

    private static final String[][] BUTTONS = { { "Neu", "Neue Position anlegen" },
            { "Bearbeiten", "Die gewählte Position bearbeiten" }, { "Löschen", "Die gewählte Position löschen" },
            { "Auf", "Die gewählte Position nach oben schieben" }, { "Ab", "Die gewählte Position nach unten schieben" },
            { "Texte", "Die beiden Textblöcke bearbeiten" }, { "Textvorlage", "Die Texte einer Textvorlage übernehmen" },
            { "Vorschau", "Die Vorschau der Rechnung zeigen" }, { "PDF", "Die Rechnung als PDF-Datei speichern" },
            { "Drucken", "Die Rechnung drucken" }, { "Speichern", "Die Rechnung speichern" },
            { "Schließen", "Den Editor schließen" } };

    private final AppContext app;
    private final Document2 document;
    private final List rows;
    private final ColumnSettings settings;
    private String savedState;

    final JButton[] toolbarButtons = new JButton[12];
    final JButton columnsButton = new JButton("Spalten");
    final JButton helpButton = new JButton("Hilfe");
    final JTextField numberField = new JTextField(12);
    final JTextField dateField = new JTextField(12);
    final JTextField rateField = new JTextField(12);
    final JTextField[] addressFields = new JTextField[5];
    final JTable table = new JTable();
    final JTextArea firstText = textBlock();
    final JTextArea secondText = textBlock();
    final JLabel sumLabel = new JLabel();

    ToolbarController(AppContext app, Document2 document, List rows) {
        super(app.getFrame(), true);
        this.app = app;
        this.document = document;
        this.rows = rows;
        ColumnSettings stored = DocumentStore.find(document.getRechnungsart());
        if (stored == null) {
            stored = AppSettings.getDefaultColumnSettings();
            stored.setDocType(document.getRechnungsart());
        }
        settings = stored;
        buildComponents();
        fillFields();
        showRows(-1);
        savedState = state();
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                closeEditor(null);
            }
        });
        setSize(1100, 800);
        setLocationRelativeTo(getOwner());
    }

    /**
     * The editor for a new invoice of the customer: the next free number, dated today, the customer's
     * number, address and contact, the sender (settings absender.1..10) and the footer columns
     * (settings fusszeile.1..4).
     */
    public static ToolbarController newInvoice(AppContext app, String customerNumber) throws AppException {
        Document2 document = new Document2();
        Customer customer = CustomerLookup.findByCustomerNumber(customerNumber);
        if (customer != null) {
            document.setKundeAdr1(customer.getRecipient());
            document.setKundeAdr2(customer.getAddressLine());
            document.setKundeAdr3(customer.getStreet());
            document.setKundeAdr4(customer.getZip());
            document.setKundeAdr5(customer.getCity());
            document.setKundeAnrede(customer.getSalutation());
            document.setKundeName(customer.getContact());
            document.setKundeMail(customer.getEmail());
            document.setKundeTel(customer.getPhone());
            document.setKundeKat(customer.getCategoryName());
        }
        document.setObjnummer(nextNumber());
        document.setRechnungsart(app.getText(56));
        document.setDatum(new Date());
        document.setKundeNr(customerNumber);
        document.setAZ1(ConfigReader.getValue("absender.1", null));
        document.setAZ2(ConfigReader.getValue("absender.2", null));
        document.setAZ3(ConfigReader.getValue("absender.3", null));
        document.setAZ4(ConfigReader.getValue("absender.4", null));
        document.setAZ5(ConfigReader.getValue("absender.5", null));
        document.setAZ6(ConfigReader.getValue("absender.6", null));
        document.setAZ7(ConfigReader.getValue("absender.7", null));
        document.setAZ8(ConfigReader.getValue("absender.8", null));
        document.setAZ9(ConfigReader.getValue("absender.9", null));
        document.setAZ10(ConfigReader.getValue("absender.10", null));
        String[] footer = new String[4];
        for (int i = 0; i < 4; i++) {
            footer[i] = ConfigReader.getValue("fusszeile." + (i + 1), null);
            if (footer[i] != null)
                document.setFAnz(i + 1);
        }
        document.setF1(footer[0]);
        document.setF2(footer[1]);
        document.setF3(footer[2]);
        document.setF4(footer[3]);
        document.setBetragMwstSatz(NumberConverter.of(19));
        document.setTxt1(Messages.get("rv_rechnung_txt1"));
        document.setTxt2(Messages.get("rv_rechnung_txt2"));
        return new ToolbarController(app, document, new ArrayList());
    }

    /** The editor for the stored invoice with the id. */
    public static ToolbarController openInvoice(AppContext app, int invoiceId) throws AppException {
        Document2 document = new Document2();
        document.setObjid(invoiceId);
        InvoiceDao.load(document);
        return new ToolbarController(app, document, PositionDao.load(invoiceId));
    }

    /** One more than the highest numeric invoice number, 1 for the first invoice. */
    static String nextNumber() throws AppException {
        long highest = 0;
        try (Statement stmt = SqlManager.getInstance().getConnection().createStatement();
                ResultSet rs = stmt.executeQuery("select objnummer from " + AppConfig.getInstance().getTablePrefix() + "rechnung")) {
            while (rs.next())
                highest = Math.max(highest, FileWriter.parseLong(rs.getString(1), 0));
        } catch (SQLException e) {
            AppConfig.getInstance().logError(e.toString());
            throw new AppException("Die nächste Rechnungsnummer konnte nicht ermittelt werden.");
        }
        return String.valueOf(highest + 1);
    }

    private static JTextArea textBlock() {
        JTextArea area = new JTextArea(5, 30);
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        return area;
    }

    private void buildComponents() {
        ActionListener[] relays = { new FirstToolbarActionRelay(this), new SecondToolbarActionRelay(this),
                new ThirdToolbarActionRelay(this), new FourthToolbarActionRelay(this), new FifthToolbarActionRelay(this),
                new SixthToolbarActionRelay(this), new SeventhToolbarActionRelay(this),
                new EighthToolbarActionRelay(this), new NinthToolbarActionRelay(this), new TenthToolbarActionRelay(this),
                new EleventhToolbarActionRelay(this), new TwelfthToolbarActionRelay(this) };
        JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        for (int i = 0; i < 12; i++) {
            toolbarButtons[i] = new JButton(BUTTONS[i][0]);
            toolbarButtons[i].setToolTipText(BUTTONS[i][1]);
            toolbarButtons[i].addActionListener(relays[i]);
            toolbar.add(toolbarButtons[i]);
            if (i == 4 || i == 6 || i == 9)
                toolbar.addSeparator();
        }
        toolbar.addSeparator();
        columnsButton.setToolTipText("Die gezeigten Spalten wählen");
        columnsButton.addActionListener(new WidthActionListener(this));
        toolbar.add(columnsButton);
        helpButton.setToolTipText("Die Hilfe zum Rechnungseditor öffnen");
        helpButton.addActionListener(new HelpActionListener(this));
        toolbar.add(helpButton);

        rateField.addActionListener(e -> showRows(table.getSelectedRow()));
        JPanel head = new JPanel(new BorderLayout(10, 0));
        head.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        head.add(form(new String[] { "Nummer:", "Datum:", "MwSt-Satz (%):", "Kundennummer:" },
                new JComponent[] { numberField, dateField, rateField, new JLabel(document.getKundeNr()) }), BorderLayout.WEST);
        for (int i = 0; i < 5; i++)
            addressFields[i] = new JTextField(30);
        JPanel address = form(new String[] { "Empfänger:", "Adresszusatz:", "Straße:", "PLZ:", "Ort:" }, addressFields);
        address.setBorder(BorderFactory.createTitledBorder("Anschrift"));
        head.add(address, BorderLayout.CENTER);
        JPanel top = new JPanel(new BorderLayout());
        top.add(toolbar, BorderLayout.NORTH);
        top.add(head, BorderLayout.CENTER);

        table.setModel(new EditableTableModel(this, new Object[0][], new Object[7]));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().addMouseListener(new ColumnResizeListener(app, settings));
        table.getTableHeader().addMouseListener(new MousePressRelayC(this));
        table.addMouseListener(new MousePressRelayA(this));
        table.addKeyListener(new KeyPressRelay(this));
        JScrollPane tableScroll = new JScrollPane(table);
        tableScroll.getViewport().addMouseListener(new MousePressRelayB(this));
        JPanel texts = new JPanel(new GridLayout(1, 2, 6, 0));
        texts.add(titled(app.getText(493), firstText));
        texts.add(titled(app.getText(494), secondText));
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tableScroll, texts);
        split.setResizeWeight(0.6);

        JPanel sums = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        sums.add(sumLabel);
        add(top, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
        add(sums, BorderLayout.SOUTH);
    }

    /** The labels in a column left of their fields. */
    private static JPanel form(String[] labels, JComponent[] fields) {
        JPanel left = new JPanel(new GridLayout(labels.length, 1, 0, 2));
        JPanel right = new JPanel(new GridLayout(labels.length, 1, 0, 2));
        for (int i = 0; i < labels.length; i++) {
            left.add(new JLabel(labels[i]));
            right.add(fields[i]);
        }
        JPanel form = new JPanel(new BorderLayout(6, 0));
        form.add(left, BorderLayout.WEST);
        form.add(right, BorderLayout.CENTER);
        return form;
    }

    private static JComponent titled(String title, JTextArea area) {
        JScrollPane scroll = new JScrollPane(area);
        scroll.setBorder(BorderFactory.createTitledBorder(title));
        return scroll;
    }

    private void fillFields() {
        setTitle(app.getText(56) + " " + document.getObjnummer());
        numberField.setText(document.getObjnummer());
        dateField.setText(document.getDatum() == null ? "" : DateFormatUtils.format(app, document.getDatum()));
        rateField.setText((document.getBetragMwstSatz() == null ? NumberConverter.of(19) : document.getBetragMwstSatz()).format());
        String[] address = { document.getKundeAdr1(), document.getKundeAdr2(), document.getKundeAdr3(),
                document.getKundeAdr4(), document.getKundeAdr5() };
        for (int i = 0; i < 5; i++)
            addressFields[i].setText(address[i]);
        FileWriter.setText(document.getTxt1(), firstText);
        FileWriter.setText(document.getTxt2(), secondText);
    }

    /** Shows the positions in the type's column layout, the row at select selected, and the sums. */
    private void showRows(int select) {
        table.setModel(new ResultTableModel(app, rows, settings));
        ResultTableModel.applyColumnLayout(table, settings);
        if (select >= 0 && select < rows.size())
            table.setRowSelectionInterval(select, select);
        NumberConverter rate = parseNumber(rateField.getText());
        NumberConverter[] sums = sums(rate == null ? NumberConverter.of(19) : rate);
        sumLabel.setText("Netto: " + sums[0].format() + " €     MwSt: " + sums[1].format() + " €     Brutto: "
                + sums[2].format() + " €");
    }

    /** Net (the positions' amounts), VAT at the rate, gross. */
    NumberConverter[] sums(NumberConverter rate) {
        NumberConverter net = new NumberConverter();
        for (Object row : rows) {
            if (row instanceof ResultItem item)
                net = net.add(item.getSumme());
        }
        NumberConverter vat = NumberConverter.applyRate(rate, net);
        return new NumberConverter[] { net, vat, NumberConverter.combine(net, vat) };
    }

    /** A number as typed: German (1.234,5) or with a decimal point (1234.5); null where it is none. */
    static NumberConverter parseNumber(String text) {
        String plain = text.trim();
        if (plain.contains(","))
            plain = plain.replace(".", "").replace(',', '.');
        try {
            return NumberConverter.of(Float.parseFloat(plain));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Everything the user can change, to tell whether there is anything unsaved. */
    String state() {
        StringBuilder state = new StringBuilder(numberField.getText() + '\u0001' + dateField.getText() + '\u0001'
                + rateField.getText() + '\u0001' + firstText.getText() + '\u0001' + secondText.getText());
        for (JTextField field : addressFields)
            state.append('\u0001').append(field.getText());
        for (Object row : rows) {
            if (row instanceof ResultItem item)
                state.append('\u0001').append(item.getKennung()).append('\u0002').append(item.getBez()).append('\u0002')
                        .append(item.getEinheit()).append('\u0002').append(item.getFaktor()).append('\u0002').append(item.getPreis());
            else
                state.append('\u0001').append(((ResultEntry) row).getBez());
        }
        return state.toString();
    }

    /** Writes the fields into the invoice with the sums; false (and a message) where a field is wrong. */
    private boolean collect() {
        Date date = DateFormatUtils.parse(app, dateField.getText());
        NumberConverter rate = parseNumber(rateField.getText());
        String error = numberField.getText().trim().isEmpty() ? "Bitte eine Rechnungsnummer eingeben."
                : date == null ? "Bitte das Datum als TT.MM.JJJJ eingeben."
                        : rate == null ? "Bitte den MwSt-Satz als Zahl eingeben." : null;
        if (error != null) {
            JOptionPane.showMessageDialog(this, error, app.getText(29), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        document.setObjnummer(numberField.getText().trim());
        document.setDatum(date);
        document.setKundeAdr1(addressFields[0].getText().trim());
        document.setKundeAdr2(addressFields[1].getText().trim());
        document.setKundeAdr3(addressFields[2].getText().trim());
        document.setKundeAdr4(addressFields[3].getText().trim());
        document.setKundeAdr5(addressFields[4].getText().trim());
        document.setTxt1(firstText.getText());
        document.setTxt2(secondText.getText());
        NumberConverter[] sums = sums(rate);
        document.setBetragMwstSatz(rate);
        document.setBetragNetto(sums[0]);
        document.setBetragMwst(sums[1]);
        document.setBetragBrutto(sums[2]);
        return true;
    }

    /** Stores the invoice (new or changed) and its positions; false where it failed. */
    boolean save() {
        if (!collect())
            return false;
        Timestamp now = new Timestamp(System.currentTimeMillis());
        String user = AppConfig.getInstance().getUserContext().getUserName();
        try {
            if (document.getObjid() == 0) {
                document.setCreatedt(now);
                document.setCreateBen(user);
                InvoiceDao.insert(document);
            } else {
                document.setUpdatedt(now);
                document.setUpdateBen(user);
                InvoiceDao.update(document);
            }
            PositionDao.save(document.getObjid(), rows);
        } catch (AppException ex) {
            AppConfig.getInstance().handle(ex);
            return false;
        }
        savedState = state();
        setTitle(app.getText(56) + " " + document.getObjnummer());
        return true;
    }

    /** Asks for a position (an article line or a text line); null where cancelled. */
    private Object askPosition(Object row, String title) {
        ResultItem item = row instanceof ResultItem ? (ResultItem) row : new ResultItem();
        JCheckBox textLine = new JCheckBox("Textzeile (ohne Betrag)", row instanceof ResultEntry);
        JTextField code = new JTextField(item.getKennung(), 20);
        JTextArea description = new JTextArea(row instanceof ResultEntry ? ((ResultEntry) row).getBez() : item.getBez(), 4, 30);
        JTextField unit = new JTextField(item.getEinheit(), 20);
        JTextField factor = new JTextField(item.getFaktor().format(), 20);
        JTextField price = new JTextField(item.getPreis().format(), 20);
        textLine.setName("textzeile");
        code.setName("kennung");
        description.setName("bez");
        unit.setName("einheit");
        factor.setName("faktor");
        price.setName("preis");
        description.setLineWrap(true);
        JPanel form = new JPanel(new BorderLayout(0, 6));
        JPanel lines = form(new String[] { "Kennung:", "Einheit:", "Menge:", "Einzelpreis:" },
                new JComponent[] { code, unit, factor, price });
        form.add(textLine, BorderLayout.NORTH);
        form.add(titled("Bezeichnung", description), BorderLayout.CENTER);
        form.add(lines, BorderLayout.SOUTH);
        while (JOptionPane.showConfirmDialog(this, form, title, JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            if (textLine.isSelected()) {
                ResultEntry entry = new ResultEntry();
                entry.setBez(description.getText());
                return entry;
            }
            NumberConverter f = parseNumber(factor.getText());
            NumberConverter p = parseNumber(price.getText());
            if (f == null || p == null) {
                JOptionPane.showMessageDialog(this, "Menge und Einzelpreis müssen Zahlen sein, z. B. 1,5 oder 12,50.",
                        app.getText(29), JOptionPane.ERROR_MESSAGE);
                continue;
            }
            ResultItem result = new ResultItem();
            result.setKennung(code.getText().trim());
            result.setBez(description.getText());
            result.setEinheit(unit.getText().trim());
            result.setFaktor(f);
            result.setPreis(p);
            return result;
        }
        return null;
    }

    private void move(int by) {
        int row = table.getSelectedRow();
        if (row < 0 || row + by < 0 || row + by >= rows.size())
            return;
        Collections.swap(rows, row, row + by);
        showRows(row + by);
    }

    /** New position: after the selected one, else at the end. */
    void addPosition(ActionEvent e) {
        Object row = askPosition(null, "Neue Position");
        if (row == null)
            return;
        int at = table.getSelectedRow() < 0 ? rows.size() : table.getSelectedRow() + 1;
        rows.add(at, row);
        showRows(at);
    }

    /** Edit the selected position. */
    void editPosition(ActionEvent e) {
        int at = table.getSelectedRow();
        if (at < 0)
            return;
        Object row = askPosition(rows.get(at), "Position bearbeiten");
        if (row == null)
            return;
        rows.set(at, row);
        showRows(at);
    }

    /** Delete the selected position. */
    void deletePosition(ActionEvent e) {
        int at = table.getSelectedRow();
        if (at < 0)
            return;
        rows.remove(at);
        showRows(Math.min(at, rows.size() - 1));
    }

    void movePositionUp(ActionEvent e) {
        move(-1);
    }

    void movePositionDown(ActionEvent e) {
        move(1);
    }

    /** Edit the two text blocks. */
    void editTexts(ActionEvent e) {
        EditDialog dialog = new EditDialog(app, this);
        dialog.setVisible(true);
        dialog.dispose();
    }

    /** Take over the texts of a text template. */
    void takeOverTemplate(ActionEvent e) {
        ReportEditorDialog dialog = new ReportEditorDialog(app, this);
        dialog.setVisible(true);
        dialog.dispose();
    }

    /** The preview of the invoice as it is now. */
    void showPreview(ActionEvent e) {
        if (!collect())
            return;
        DocumentPreviewPanel preview = new DocumentPreviewPanel(app, document, rows);
        JDialog dialog = new JDialog(this, "Vorschau " + getTitle(), true);
        dialog.add(preview);
        dialog.setSize(900, 800);
        dialog.setLocationRelativeTo(this);
        dialog.getRootPane().registerKeyboardAction(x -> dialog.setVisible(false),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        preview.refresh();
        dialog.setVisible(true);
        dialog.dispose();
    }

    /** Save the invoice as PDF and tell where. */
    void savePdf(ActionEvent e) {
        if (!collect())
            return;
        try {
            String path = new DocumentPreviewPanel(app, document, rows).exportPdf();
            JOptionPane.showMessageDialog(this, app.getText(379) + "\n" + path, app.getText(60),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            failed(ex);
        }
    }

    /** Print the invoice. */
    void printInvoice(ActionEvent e) {
        if (!collect())
            return;
        try {
            new DocumentPreviewPanel(app, document, rows).exportAndPrint();
        } catch (Exception ex) {
            failed(ex);
        }
    }

    private void failed(Exception ex) {
        AppConfig.getInstance().logError(ex.toString());
        JOptionPane.showMessageDialog(this, String.valueOf(ex.getMessage()), app.getText(29), JOptionPane.ERROR_MESSAGE);
    }

    void saveInvoice(ActionEvent e) {
        save();
    }

    /** Close; unsaved changes are saved or dropped as the user answers. */
    void closeEditor(ActionEvent e) {
        if (!state().equals(savedState)) {
            int answer = JOptionPane.showConfirmDialog(this, "Die Rechnung wurde geändert. Sollen die Änderungen gespeichert werden?",
                    app.getText(60), JOptionPane.YES_NO_CANCEL_OPTION);
            if (answer != JOptionPane.YES_OPTION && answer != JOptionPane.NO_OPTION)
                return;
            if (answer == JOptionPane.YES_OPTION && !save())
                return;
        }
        dispose();
    }

    /** The column choice: the ticked columns are shown, for every invoice of this document type. */
    void chooseColumns(ActionEvent e) {
        String[] names = { settings.getColumn1Name(), settings.getColumn2Name(), settings.getColumn3Name(),
                settings.getColumn4Name(), settings.getColumn5Name(), settings.getColumn6Name(), settings.getColumn7Name() };
        boolean[] visible = { settings.isColumn1Visible(), settings.isColumn2Visible(), settings.isColumn3Visible(),
                settings.isColumn4Visible(), settings.isColumn5Visible(), settings.isColumn6Visible(),
                settings.isColumn7Visible() };
        JCheckBox[] boxes = new JCheckBox[7];
        for (int i = 0; i < 7; i++)
            boxes[i] = new JCheckBox(names[i], visible[i]);
        if (JOptionPane.showConfirmDialog(this, new JScrollPane(new CheckBoxList(boxes)), "Spalten",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return;
        boolean any = false;
        for (JCheckBox box : boxes)
            any |= box.isSelected();
        if (!any) {
            JOptionPane.showMessageDialog(this, "Mindestens eine Spalte muss sichtbar bleiben.", app.getText(29),
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        settings.setColumn1Visible(boxes[0].isSelected());
        settings.setColumn2Visible(boxes[1].isSelected());
        settings.setColumn3Visible(boxes[2].isSelected());
        settings.setColumn4Visible(boxes[3].isSelected());
        settings.setColumn5Visible(boxes[4].isSelected());
        settings.setColumn6Visible(boxes[5].isSelected());
        settings.setColumn7Visible(boxes[6].isSelected());
        try {
            DocumentStore.save(settings);
            DocumentStore.commit();
        } catch (AppException ex) {
            AppConfig.getInstance().handle(ex);
        }
        showRows(table.getSelectedRow());
    }

    void helpActionPerformed(ActionEvent e) {
        AppContext.openUrl(app, HELP_URL);
    }

    /** Keys on the positions: Enter edits, Delete deletes, Insert adds a position. */
    void tableKeyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();
            editPosition(null);
        } else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            deletePosition(null);
        } else if (e.getKeyCode() == KeyEvent.VK_INSERT) {
            addPosition(null);
        }
    }

    /** A double click on a position edits it. */
    void tableMousePressed(MouseEvent e) {
        if (e.getClickCount() == 2)
            editPosition(null);
    }

    /** A right click on the column titles opens the column choice. */
    void headerMousePressed(MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e))
            chooseColumns(null);
    }

    /** A click below the positions ends the selection; a double click there adds a position. */
    void viewportMousePressed(MouseEvent e) {
        table.clearSelection();
        if (e.getClickCount() == 2)
            addPosition(null);
    }

    @Override
    public JTextComponent getFirstTextBlock() {
        return firstText;
    }

    @Override
    public JTextComponent getSecondTextBlock() {
        return secondText;
    }
}
