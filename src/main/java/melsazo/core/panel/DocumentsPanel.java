/*
 * Shows a customer's invoices in a read-only table and opens the invoice editor for a new or
 * chosen one. refresh queries rechnung by the customer number and fills the table model and the
 * ids list side by side, so table row i belongs to ids.get(i). openInvoice refreshes once the
 * editor returns. The table stays empty until refresh is first called.
 */
package melsazo.core.panel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.DataObject;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.data.model.Customer;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.ui.widgets.ToolbarController;

/**
 * The tab "Dokumente" of a record dialog: the invoices of the record (table rechnung, column
 * key + "_nr", e.g. kunde_nr for a customer) with number, date and gross amount; "Neue Rechnung" and a
 * double click open the invoice editor.
 */
public class DocumentsPanel extends JPanel {

    public static final String TITLE = "Dokumente";

    /**
     * Gives the table prefix, logs SQL errors and shows errors to the user.
     */
    private final AppConfig session;

    /**
     * Completes the column name key + "_nr" that refresh filters on.
     */
    private final String key;

    /**
     * Cast to Customer whenever its number is needed, so it must be a Customer.
     */
    private final DataObject record;

    private final DefaultTableModel model = new DefaultTableModel(
            new Object[] { "Nummer", "Datum", "Betrag brutto" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    /**
     * The objid of each table row, at the same index.
     */
    private final List<Integer> ids = new ArrayList<>();

    private final JPanel buttonBar = new JPanel(new FlowLayout(FlowLayout.LEFT));

    /** @param variant the list's variant: 0, the record's invoices (the only one there is) */
    public DocumentsPanel(AppConfig session, int variant, String key, DataObject record) {
        super(new BorderLayout());
        this.session = session;
        this.key = key;
        this.record = record;
        JTable table = new JTable(model);
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The selected view row indexes ids directly, which holds as long as the table has
                // no sorter.
                if (e.getClickCount() == 2 && table.getSelectedRow() >= 0)
                    openInvoice(ids.get(table.getSelectedRow()));
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
        JButton newButton = new JButton("Neue Rechnung");
        // Id 0 asks for a new invoice.
        newButton.addActionListener(e -> openInvoice(0));
        buttonBar.add(newButton);
        add(buttonBar, BorderLayout.SOUTH);
    }

    /** Opens the invoice with the id (0: a new one for the customer) in the editor, then reads the list again. */
    private void openInvoice(int id) {
        // An unsaved record (id 0) only gets a message; no editor opens and no refresh runs.
        if (record.getId() == 0) {
            JOptionPane.showMessageDialog(this, "Bitte den Kunden zuerst speichern.", AppContext.getCurrent().getText(60),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        try {
            // A new invoice receives the customer number; an existing one is loaded by its objid.
            ToolbarController editor = id == 0
                    ? ToolbarController.newInvoice(AppContext.getCurrent(), ((Customer) record).getCustomerNumber())
                    : ToolbarController.openInvoice(AppContext.getCurrent(), id);
            editor.setVisible(true);
        } catch (AppException e) {
            session.handle(e);
        }
        // Runs once setVisible returns, and also after an AppException.
        refresh();
    }

    /** Reads the record's invoices again, sorted by date. */
    public void refresh() {
        // Model and ids are cleared together so they stay aligned.
        model.setRowCount(0);
        ids.clear();
        String sql = "select objnummer,datum,betragbrutto,objid from " + session.getTablePrefix() + "rechnung where "
                + key + "_nr=? order by datum,objid";
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql)) {
            // The number is bound as a parameter; only key is part of the SQL text.
            stmt.setString(1, ((Customer) record).getCustomerNumber());
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    model.addRow(new Object[] { rs.getString(1),
                            DateFormatUtils.format(AppContext.getCurrent(), rs.getDate(2)),
                            NumberConverter.of(rs.getFloat(3)).format() });
                    ids.add(rs.getInt(4));
                }
            }
        } catch (SQLException e) {
            session.logError(e + "\nsql=" + sql);
            // Rows read before the error stay in the table.
            session.handle(new AppException("Die Dokumente konnten nicht gelesen werden."));
        }
    }
}
