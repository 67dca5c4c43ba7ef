/*
 * A panel listing one employee's bookings for one year, with buttons to add, delete and export
 * them. The employee box and the year field both lead to refreshTable, which rebuilds the shown
 * list and the table model together. Row i of the table is always entry i of shown, and the
 * double-click and delete handlers rely on this. Adding and opening bookings go through the modal
 * AccountDetailDialog, which calls refreshTable back after a save.
 */
package melsazo.timeaccount.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import melsazo.AppContext;
import melsazo.dto.entities.DatedEntry;
import melsazo.dto.entities.Employee;
import melsazo.dto.entities.TimeAccount;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.fromTemplate.TableHtmlExporter;

/**
 * The timesheet panel: the bookings of the chosen employee in the given year (all years where the
 * year is empty), by date; new, open by double click, delete, export.
 */
public class TimesheetPanel extends JPanel {

    private final AppContext app;

    /** Set while the panel fills its inputs, so their changes do not reload the table. */
    boolean suppressEvents;

    final JComboBox<Employee> employeeBox = new JComboBox<>();
    final JTextField yearField = new JTextField(5);
    final JButton newButton = new JButton();
    final JButton deleteButton = new JButton();
    final JButton exportButton = new JButton();
    /**
     * The account table model is reused here with no owner. Its cells are never editable, so a
     * double click reaches onTableMouse instead of starting a cell editor.
     */
    final AccountTableModel model = new AccountTableModel(null, new Object[0][],
            new String[] { "Datum", "bis", "Zeitkonto", "Bezeichnung" });
    final JTable table = new JTable(model);
    /**
     * The entries behind the table rows, in the same order; replaced on every refresh.
     */
    private List<DatedEntry> shown = new ArrayList<>();

    public TimesheetPanel(AppContext app) {
        this.app = app;
        // Stays on until the inputs are filled, so the events those fills fire are ignored. A
        // single refreshTable at the end of the constructor loads the table.
        suppressEvents = true;
        employeeBox.addActionListener(new EmployeeSelectedActionListener(this));
        yearField.getDocument().addDocumentListener(new AutoRefreshDocumentListener(this));
        button(newButton, "/add 24-24.png", "Neue Buchung");
        newButton.addActionListener(new OuterSecondaryActionListener(this));
        button(deleteButton, "/delete_24-24.png", "Buchung löschen");
        deleteButton.addActionListener(new DeleteEntryActionListener(this));
        button(exportButton, "/export_24.png", "Tabelle exportieren");
        exportButton.addActionListener(new TimesheetExportActionListener(this));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setRowHeight(20);
        table.addMouseListener(new TableMouseAdapter(this));
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("Mitarbeiter"));
        top.add(employeeBox);
        top.add(new JLabel("Jahr"));
        top.add(yearField);
        top.add(newButton);
        top.add(deleteButton);
        top.add(exportButton);
        setLayout(new BorderLayout());
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        for (Employee e : app.getDatabase().getEmployees().getAll())
            employeeBox.addItem(e);
        // The year starts at the current year; clearing the field shows every year.
        yearField.setText(String.valueOf(DateFormatUtils.getYear(new java.util.Date())));
        suppressEvents = false;
        refreshTable();
    }

    private void button(JButton button, String icon, String tip) {
        // getResource looks up the icon on the class path from its root, because the name starts
        // with a slash.
        button.setIcon(new ImageIcon(getClass().getResource(icon)));
        button.setToolTipText(tip);
        button.setFocusPainted(false);
        button.setMargin(new Insets(3, 3, 3, 3));
    }

    /** Reloads the bookings of the chosen employee and year, sorted by date. */
    public void refreshTable() {
        // With no employee chosen, p is null and the table ends up empty.
        Employee p = (Employee) employeeBox.getSelectedItem();
        String year = yearField.getText().trim();
        shown = new ArrayList<>();
        // A booking matches when its employee number equals the chosen one and, unless the year is
        // empty, its date text ends with a dot followed by the year. Typing only the last two
        // digits of a year matches nothing, since the dot must come directly before the year.
        for (DatedEntry e : app.getDatabase().getEntries().getAll())
            if (p != null && p.getPersonnelNumber().equals(e.getEmployee())
                    && (year.isEmpty() || e.getDate().endsWith("." + year)))
                shown.add(e);
        // Sorting happens on shown before any row is added, so table order and list order agree.
        shown.sort(new DatedEntryComparator(this));
        model.setRowCount(0);
        for (DatedEntry e : shown) {
            // An account number with no stored account shows an empty name instead of failing.
            TimeAccount a = app.getDatabase().getTimeAccounts().findByNumber(e.getAccount());
            model.addRow(new String[] { e.getDate(), e.getEndDate(), e.getAccount(), a == null ? "" : a.getName() });
        }
    }

    /**
     * Ignores selection changes while the constructor fills the box; after that, every change
     * reloads the table.
     */
    void onEmployeeSelected(ActionEvent evt) {
        if (!suppressEvents)
            refreshTable();
    }

    /** A new booking of the chosen employee, dated today. */
    void newEntry(ActionEvent evt) {
        Employee p = (Employee) employeeBox.getSelectedItem();
        // The entry is only created here. AccountDetailDialog.saveEntry adds it to the store on
        // Save, so cancelling leaves nothing behind.
        new AccountDetailDialog(app, new DatedEntry(p == null ? "" : p.getPersonnelNumber(), "",
                DateFormatUtils.today(app), ""), this).setVisible(true);
    }

    /** A double click opens the booking. */
    void onTableMouse(MouseEvent evt) {
        // rowAtPoint gives -1 below the last row, which the row check filters out. The row indexes
        // shown directly, since no row sorter is set on the table.
        int row = table.rowAtPoint(evt.getPoint());
        if (evt.getClickCount() == 2 && row >= 0)
            new AccountDetailDialog(app, shown.get(row), this).setVisible(true);
    }

    void deleteEntry(ActionEvent evt) {
        // With no selection there is nothing to delete.
        int row = table.getSelectedRow();
        if (row < 0)
            return;
        DatedEntry e = shown.get(row);
        // The question names the booking by its date and account number, and only Yes goes on.
        if (JOptionPane.showConfirmDialog(this, "Soll folgende Buchung wirklich gelöscht werden?\n" + e.getDate()
                + " " + e.getAccount(), app.getText(60), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        // The entry is removed and the store saved before the table is rebuilt from that store.
        app.getDatabase().getEntries().remove(e);
        app.getDatabase().getEntries().save();
        refreshTable();
    }

    void exportTable(ActionEvent evt) {
        // The line under the heading holds the employee box's shown value and the year text as
        // typed. The rows come from the table as it is currently shown.
        String html = "<html><head><style>" + TableHtmlExporter.STYLE + "</style></head><body><h1>Zeiterfassung</h1>"
                + "<p>" + employeeBox.getSelectedItem() + ", " + yearField.getText() + "</p>"
                + TableHtmlExporter.toHtml(table) + "</body></html>";
        try {
            TableHtmlExporter.export(html, "Zeiterfassung");
        } catch (Exception ex) {
            // Any export failure ends in one error dialog; the exception itself is not shown to
            // the user.
            JOptionPane.showMessageDialog(this, app.getText(403), app.getText(29), JOptionPane.ERROR_MESSAGE);
        }
    }
}
