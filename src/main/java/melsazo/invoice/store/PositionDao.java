/*
 * Reads and replaces the positions of one invoice in the prefixed rechnungsposition table. load
 * turns rows typed "T" into ResultEntry text lines and every other row into a ResultItem, all in
 * one raw List. save deletes every row of the invoice and inserts the list again with posnr
 * counting from 1. Nothing is committed here; both statements run under the connection's current
 * transaction setting.
 */
package melsazo.invoice.store;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.result.transfer.ResultEntry;
import melsazo.core.result.transfer.ResultItem;

/**
 * The positions of an invoice, table rechnungsposition: article positions (typ A, ResultItem) and
 * text lines (typ T, ResultEntry).
 */
public class PositionDao {

    /** The invoice's positions in posnr order. */
    public static List load(int invoiceId) throws AppException {
        List rows = new ArrayList();
        // objid breaks ties between rows with the same posnr, so the order is stable.
        String sql = "select typ,kennung,bez,faktor,einheit,preis from " + table() + " where idrechnung=? order by posnr,objid";
        try (PreparedStatement ps = connection().prepareStatement(sql)) {
            ps.setInt(1, invoiceId);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Only an exact "T" makes a text line; any other typ, including null, is read
                    // as an item.
                    if ("T".equals(rs.getString("typ"))) {
                        ResultEntry entry = new ResultEntry();
                        entry.setBez(text(rs.getString("bez")));
                        rows.add(entry);
                    } else {
                        ResultItem item = new ResultItem();
                        item.setKennung(text(rs.getString("kennung")));
                        item.setBez(text(rs.getString("bez")));
                        // SQL NULL reads as 0 through getFloat before conversion. The stored summe
                        // is not read back.
                        item.setFaktor(NumberConverter.of(rs.getFloat("faktor")));
                        item.setEinheit(text(rs.getString("einheit")));
                        item.setPreis(NumberConverter.of(rs.getFloat("preis")));
                        rows.add(item);
                    }
                }
            }
        } catch (SQLException e) {
            throw failure(e);
        }
        return rows;
    }

    /** Replaces the invoice's positions by the rows, numbered from 1 in their order. */
    public static void save(int invoiceId, List rows) throws AppException {
        // With auto-commit on, a failing insert leaves the rows inserted before it and none of the
        // old ones. With auto-commit off, the caller decides through the transaction.
        try (PreparedStatement delete = connection().prepareStatement("delete from " + table() + " where idrechnung=?");
                PreparedStatement insert = connection().prepareStatement("insert into " + table()
                        + " (idrechnung,posnr,typ,kennung,bez,faktor,einheit,preis,summe) values (?,?,?,?,?,?,?,?,?)")) {
            delete.setInt(1, invoiceId);
            delete.executeUpdate();
            // An empty list leaves the invoice with no positions.
            for (int i = 0; i < rows.size(); i++) {
                insert.setInt(1, invoiceId);
                insert.setInt(2, i + 1);
                // Worked: rows [item, entry] become posnr 1 of typ "A" and posnr 2 of typ "T". An
                // element that is neither type fails the cast with a ClassCastException, which is
                // not caught here.
                if (rows.get(i) instanceof ResultItem item) {
                    insert.setString(3, "A");
                    insert.setString(4, item.getKennung());
                    insert.setString(5, item.getBez());
                    insert.setFloat(6, item.getFaktor().floatValue());
                    insert.setString(7, item.getEinheit());
                    insert.setFloat(8, item.getPreis().floatValue());
                    insert.setFloat(9, item.getSumme().floatValue());
                } else {
                    ResultEntry entry = (ResultEntry) rows.get(i);
                    insert.setString(3, "T");
                    // Text lines fill the item columns with empty strings and zeros, so every
                    // column gets a value.
                    insert.setString(4, "");
                    insert.setString(5, entry.getBez());
                    insert.setFloat(6, 0);
                    insert.setString(7, "");
                    insert.setFloat(8, 0);
                    insert.setFloat(9, 0);
                }
                insert.executeUpdate();
            }
        } catch (SQLException e) {
            throw failure(e);
        }
    }

    private static String text(String value) {
        // Maps null to "", so loaded positions never hold null texts.
        return value == null ? "" : value;
    }

    private static AppException failure(SQLException e) {
        AppConfig.getInstance().logError(e.toString());
        return new AppException("Die Positionen der Rechnung konnten nicht gelesen oder gespeichert werden: " + e.getMessage());
    }

    private static String table() {
        return AppConfig.getInstance().getTablePrefix() + "rechnungsposition";
    }

    private static Connection connection() {
        return SqlManager.getInstance().getConnection();
    }
}
