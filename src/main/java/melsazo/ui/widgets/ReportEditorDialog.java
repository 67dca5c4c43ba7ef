/*
 * A modal manager for the text templates held in RecordStore. The table shows the records that
 * pass the filter, and the list shown mirrors the table rows one to one. A single selected row
 * becomes current, which fills the name field and the ToolbarPanel below. Saving and copying hand
 * a new TemplateRecord to the SaveCallbackAdapter, while deleting goes to RecordStore directly and
 * then reloads. Field, table and button events arrive through listener objects that are handed
 * this dialog.
 */
package melsazo.ui.widgets;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.data.model.TemplateRecord;
import melsazo.fromTemplate.ImportCallback;
import melsazo.fromTemplate.TableHtmlExporter;
import melsazo.invoice.store.RecordStore;
import melsazo.ui.view.content.TextTarget;
import melsazo.util.FileWriter;
import melsazo.util.PrintService;

/**
 * The text templates: the stored templates in a table with a filter, the chosen one's name and
 * texts below it. Edit, save, copy, delete, export and print the list; opened for a document, the
 * chosen template's texts are taken over into it.
 */
public class ReportEditorDialog extends JDialog {

    /**
     * Used as the window title, the export page title and heading, the export name and the print
     * title.
     */
    static final String TITLE = "Textvorlagen";

    /**
     * Column 0 holds the record's objid; outputTable copies exactly these four columns.
     */
    private static final Object[] COLUMNS = { "Nr.", "Bezeichnung", "Textblock 1", "Textblock 2" };

    private final AppContext app;
    private final TextTarget target;
    /**
     * Receives every record to store, both an edited one and a new copy.
     */
    private final ImportCallback saveCallback = new SaveCallbackAdapter(this);
    /**
     * All templates from the last successful read.
     */
    private List<TemplateRecord> records = new ArrayList<>();
    /**
     * The filtered records in table row order, so a row index picks its record directly; no row
     * sorter is set on the table.
     */
    private final List<TemplateRecord> shown = new ArrayList<>();
    /**
     * The one selected record, or null when zero or several rows are selected; set only by
     * showSelected.
     */
    private TemplateRecord current;

    final JTextField filterField = new JTextField(25);
    final JTable table = new JTable();
    final NonEditableTableModel model = new NonEditableTableModel(this, new Object[0][], COLUMNS);
    final JTextField nameField = new JTextField(40);
    final ToolbarPanel textPanel;
    final JButton editButton = new JButton("Bearbeiten");
    final JButton saveButton;
    final JButton copyButton = new JButton("Kopieren");
    final JButton deleteButton = new JButton("Löschen");
    final JButton exportButton;
    final JButton printButton = new JButton("Drucken");
    /**
     * When ticked, export and print cover only the selected rows; with nothing selected they still
     * cover the whole list.
     */
    final JCheckBox selectionButton = new JCheckBox("nur Auswahl");
    final JButton takeOverButton = new JButton("Übernehmen");
    final JButton closeButton = new JButton("Schließen");

    /** target: the document whose texts a chosen template fills, or null to manage the templates only. */
    public ReportEditorDialog(AppContext app, TextTarget target) {
        super(app.getFrame(), TITLE, true);
        this.app = app;
        this.target = target;
        textPanel = new ToolbarPanel(app);
        saveButton = new JButton(app.getText(4));
        exportButton = new JButton(app.getText(163));
        // Closing through the window frame only hides the dialog, the same as takeOver does.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        JPanel filter = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filter.add(new JLabel("Suche:"));
        filter.add(filterField);
        filterField.addKeyListener(new KeyReleaseAdapter(this));
        filterField.addFocusListener(new FieldFocusAdapter(this));

        table.setModel(model);
        table.getSelectionModel().addListSelectionListener(new TableSelectionListener(this));
        table.addMouseListener(new TablePressAdapter(this));
        table.addFocusListener(new TableFocusAdapter(this));
        table.addKeyListener(new KeyPressAdapter(this));
        // Keeps the number column narrow, so the name and text columns get the width.
        table.getColumnModel().getColumn(0).setMaxWidth(50);
        JScrollPane tableScroll = new JScrollPane(table);
        // The viewport receives clicks in the empty area below the last row, which the table
        // itself never sees.
        tableScroll.getViewport().addMouseListener(new RowPressAdapter(this));

        JPanel detail = new JPanel(new BorderLayout());
        JPanel name = new JPanel(new FlowLayout(FlowLayout.LEFT));
        name.add(new JLabel("Bezeichnung:"));
        name.add(nameField);
        nameField.addFocusListener(new EditFocusAdapter(this));
        detail.add(name, BorderLayout.NORTH);
        detail.add(textPanel, BorderLayout.CENTER);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tableScroll, detail);
        // The split gives the table and the detail area equal shares of any extra height.
        split.setResizeWeight(0.5);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        button(buttons, editButton, "Die gewählte Textvorlage bearbeiten");
        editButton.addActionListener(new EditActionListener(this));
        button(buttons, saveButton, "Die bearbeitete Textvorlage speichern");
        saveButton.addActionListener(new SaveActionListener(this));
        button(buttons, copyButton, "Die gewählte Textvorlage als neue kopieren");
        copyButton.addActionListener(e -> copy());
        button(buttons, deleteButton, "Die gewählten Textvorlagen löschen");
        deleteButton.addActionListener(new DeleteActionListener(this));
        button(buttons, exportButton, "Die Liste als HTML-Datei speichern");
        exportButton.addActionListener(new ExportActionListener(this));
        button(buttons, printButton, "Die Liste drucken");
        printButton.addActionListener(new PrintActionListener(this));
        selectionButton.setToolTipText("Nur die gewählten Zeilen exportieren oder drucken");
        buttons.add(selectionButton);
        // Without a target there is nothing to fill, so the take-over button is never added;
        // showSelected still switches its enabled state.
        if (target != null) {
            button(buttons, takeOverButton, "Die Texte der gewählten Vorlage in das Dokument übernehmen");
            takeOverButton.addActionListener(e -> takeOver());
        }
        button(buttons, closeButton, "Das Fenster schließen");
        closeButton.addActionListener(new CloseActionListener(this));

        add(filter, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // refresh fills the table first. With no row selected yet, the row buttons start disabled,
        // and showSelected blanks and locks the detail area.
        refresh();
        editButton.setEnabled(false);
        deleteButton.setEnabled(false);
        copyButton.setEnabled(false);
        showSelected(false);
        setSize(1150, 700);
        setLocationRelativeTo(getOwner());
    }

    private void button(JPanel panel, JButton button, String tooltip) {
        button.setToolTipText(tooltip);
        panel.add(button);
    }

    /** Reads the templates again and shows those matching the filter; the selected ones stay selected. */
    void refresh() {
        // An AppException is passed to the application's handler and not rethrown, so the table
        // still refreshes from the previous records.
        try {
            records = RecordStore.findAll();
        } catch (AppException ex) {
            AppConfig.getInstance().handle(ex);
        }
        applyFilter();
    }

    /** Shows the templates whose name or texts contain the filter text, ignoring case. */
    private void applyFilter() {
        // The selection is remembered by objid before the rows are cleared, because row indexes
        // change once the filter hides or shows rows.
        Set<Integer> selected = new HashSet<>();
        for (int row : table.getSelectedRows())
            selected.add(shown.get(row).getObjid());
        // Lower-casing both sides makes the match ignore case. An empty filter is contained in
        // every text, so all records show.
        String filter = filterField.getText().trim().toLowerCase();
        shown.clear();
        model.setRowCount(0);
        for (TemplateRecord record : records) {
            // Name and both texts are searched in one contains test; the line breaks keep the end
            // of one field from running into the start of the next.
            String text = record.getName() + "\n" + record.getText1() + "\n" + record.getText2();
            if (text.toLowerCase().contains(filter)) {
                shown.add(record);
                model.addRow(new Object[] { record.getObjid(), record.getName(), line(record.getText1()),
                        line(record.getText2()) });
            }
        }
        // Only records still shown get their selection back; a selected record hidden by the
        // filter loses its selection.
        for (int i = 0; i < shown.size(); i++) {
            if (selected.contains(shown.get(i).getObjid()))
                table.addRowSelectionInterval(i, i);
        }
    }

    private static String line(String text) {
        // Only line feeds are replaced, so each multi-line text fits into a one-line table cell
        // while the record keeps its breaks.
        return text.replace('\n', ' ');
    }

    /** Shows the one selected template (none where zero or several are selected), editable or not. */
    void showSelected(boolean editing) {
        int[] rows = table.getSelectedRows();
        // For example, with rows 2 and 5 selected, current is null, the name and texts go blank,
        // and neither save nor take-over can be used.
        current = rows.length == 1 ? shown.get(rows[0]) : null;
        nameField.setText(current == null ? "" : current.getName());
        textPanel.setTexts(current == null ? "" : current.getText1(), current == null ? "" : current.getText2());
        // Editing is allowed only with a current record, so Edit without a single selection still
        // leaves everything locked.
        editing = editing && current != null;
        nameField.setEditable(editing);
        textPanel.setEditable(editing);
        saveButton.setEnabled(editing);
        takeOverButton.setEnabled(current != null);
    }

    void editActionPerformed(ActionEvent e) {
        showSelected(true);
        // Focus moves to the name so the user can type at once; nameFocusGained then selects its
        // text.
        nameField.requestFocusInWindow();
    }

    void saveActionPerformed(ActionEvent e) {
        // There is nothing to save unless a single record is shown, and an empty name is refused
        // before any record is built.
        if (current == null)
            return;
        if (nameField.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Bitte eine Bezeichnung eingeben.", app.getText(29),
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        // A fresh record carries current's objid and the edited values; current itself is not
        // changed here.
        TemplateRecord record = new TemplateRecord();
        record.setObjid(current.getObjid());
        record.setName(nameField.getText().trim());
        record.setText1(textPanel.getFirstTextBlock().getText());
        record.setText2(textPanel.getSecondTextBlock().getText());
        saveCallback.applySelection(record);
    }

    /** Stores a copy of the selected template and opens it for editing. */
    private void copy() {
        if (current == null)
            return;
        TemplateRecord copy = new TemplateRecord();
        copy.setName("Kopie von " + current.getName());
        copy.setText1(current.getText1());
        copy.setText2(current.getText2());
        saveCallback.applySelection(copy);
        for (int row = 0; row < shown.size(); row++) {
            // The copy is looked up by objid. It is selected and opened for editing only if, after
            // applySelection, it carries a non-zero objid that matches a shown row; otherwise the
            // selection stays as it was.
            if (copy.getObjid() != 0 && shown.get(row).getObjid() == copy.getObjid()) {
                table.setRowSelectionInterval(row, row);
                table.scrollRectToVisible(table.getCellRect(row, 0, true));
                editActionPerformed(null);
            }
        }
    }

    private void delete() {
        int[] rows = table.getSelectedRows();
        if (rows.length == 0)
            return;
        // The question names a single template, or gives the count when several rows are selected.
        String question = rows.length == 1 ? "Soll die Textvorlage \"" + shown.get(rows[0]).getName() + "\" gelöscht werden?"
                : "Sollen die " + rows.length + " gewählten Textvorlagen gelöscht werden?";
        if (JOptionPane.showConfirmDialog(this, question, app.getText(60), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        try {
            // All selected records are deleted and then committed once. shown does not change
            // before refresh, so the row indexes stay valid throughout the loop.
            for (int row : rows)
                RecordStore.delete(shown.get(row));
            RecordStore.commit();
        } catch (AppException ex) {
            AppConfig.getInstance().handle(ex);
        }
        table.clearSelection();
        refresh();
    }

    /** The table to export or print: the selected rows where "nur Auswahl" is ticked, else the list. */
    private JTable outputTable() {
        int[] rows = table.getSelectedRows();
        // Without the tick, or with the tick but no selection, the live table is used as it is.
        if (!selectionButton.isSelected() || rows.length == 0)
            return table;
        Object[][] data = new Object[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            data[i] = new Object[COLUMNS.length];
            for (int c = 0; c < COLUMNS.length; c++)
                data[i][c] = model.getValueAt(rows[i], c);
        }
        JTable out = new JTable(data, COLUMNS);
        // The copy is never placed in a window, so it and its header get the live table's width
        // and their own preferred height here; otherwise both would keep a zero size.
        out.setSize(table.getWidth(), out.getPreferredSize().height);
        out.getTableHeader().setSize(table.getWidth(), table.getTableHeader().getPreferredSize().height);
        return out;
    }

    private void export() {
        // One HTML page with the shared table style, the title as its heading, and the chosen
        // rows.
        String html = "<html><head><title>" + TITLE + "</title><style>" + TableHtmlExporter.STYLE
                + "</style></head><body><h2>" + TITLE + "</h2>" + TableHtmlExporter.toHtml(outputTable()) + "</body></html>";
        try {
            TableHtmlExporter.export(html, TITLE);
        } catch (Exception ex) {
            // A failure is logged as its exception text, and the user gets one error dialog.
            AppConfig.getInstance().logError(ex.toString());
            JOptionPane.showMessageDialog(this, app.getText(403), app.getText(29), JOptionPane.ERROR_MESSAGE);
        }
    }

    void printActionPerformed(ActionEvent e) {
        // Prints the same rows that export would write, following the "nur Auswahl" box.
        PrintService.print(app, outputTable(), TITLE);
    }

    /** Puts the chosen template's texts into the document and closes. */
    private void takeOver() {
        if (current == null || target == null)
            return;
        // Both blocks are filled before the dialog hides; hiding returns control to whoever opened
        // the modal dialog.
        FileWriter.setText(current.getText1(), target.getFirstTextBlock());
        FileWriter.setText(current.getText2(), target.getSecondTextBlock());
        setVisible(false);
    }

    /** A double click or Enter on a row: take it over where there is a document, else edit it. */
    private void openSelected() {
        if (current == null)
            return;
        if (target != null)
            takeOver();
        else
            editActionPerformed(null);
    }

    // Called by the relays of the dialog's fields, table and buttons.

    /** Focus on the table selects its first row where none is selected. */
    void tableFocusGained(FocusEvent e) {
        // Selecting the first row gives Enter and Delete a row to act on once the table has focus.
        if (table.getSelectedRowCount() == 0 && table.getRowCount() > 0)
            table.setRowSelectionInterval(0, 0);
    }

    void exportActionPerformed(ActionEvent e) {
        export();
    }

    void filterFocusGained(FocusEvent e) {
        // Selecting all the text lets typing replace the old filter.
        filterField.selectAll();
    }

    void tableMousePressed(MouseEvent e) {
        // A single press only selects; two presses within the click interval open the row.
        if (e.getClickCount() == 2)
            openSelected();
    }

    void tableKeyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Consuming Enter keeps the table's own Enter handling from also moving the selection
            // to the next row.
            e.consume();
            openSelected();
        } else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            // The Delete key asks for confirmation, just as the Delete button does.
            delete();
        }
    }

    void deleteActionPerformed(ActionEvent e) {
        delete();
    }

    void nameFocusGained(FocusEvent e) {
        // A locked name field keeps its caret as it is; only an editable one has its text
        // selected.
        if (nameField.isEditable())
            nameField.selectAll();
    }

    /** A click below the rows ends the selection. */
    void viewportMousePressed(MouseEvent e) {
        // clearSelection fires a list selection event like any other selection change.
        table.clearSelection();
    }

    void filterKeyReleased(KeyEvent e) {
        // Filtering runs on every key release against the records in memory; the store is read
        // again only by refresh.
        applyFilter();
    }
}
