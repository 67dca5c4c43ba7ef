/*
 * Keeps one row of column settings per document type in the prefixed dokumentart table. get and
 * find both use read: get turns a missing row into the defaults and an error into an AppException,
 * while find returns null in both cases. save upserts with merge keyed on rechnungsart, and commit
 * only acts when auto-commit is off. A null document type is looked up as the empty string.
 */
package melsazo.invoice.store;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.AppSettings;
import melsazo.core.SqlManager;
import melsazo.core.result.transfer.ColumnSettings;

/**
 * The column settings per document type, table dokumentart.
 */
public class DocumentStore {

    /** The stored settings of the type, else the defaults for it; throws when the database fails. */
    public static ColumnSettings get(String docType) throws AppException {
        ColumnSettings settings;
        try {
            settings = read(docType);
        } catch (SQLException e) {
            throw failure(e);
        }
        // The defaults get this type, so saving them later stores a row under it; null becomes ""
        // to match the key read looks for.
        if (settings == null) {
            settings = AppSettings.getDefaultColumnSettings();
            settings.setDocType(docType == null ? "" : docType);
        }
        return settings;
    }

    /** The stored settings of the type, or null where none are stored or the database fails. */
    public static ColumnSettings find(String docType) {
        try {
            return read(docType);
        } catch (SQLException e) {
            AppConfig.getInstance().logError(e.toString());
            return null;
        }
    }

    public static void save(ColumnSettings s) throws AppException {
        // The merge updates the row whose rechnungsart matches or inserts a new one. Of its 16
        // markers, 1 is the type, 2 the template, 3 to 9 the visibility flags and 10 to 16 the
        // widths.
        String sql = "merge into " + table() + " (rechnungsart,vorlage,spalte1_sichtbar,spalte2_sichtbar,"
                + "spalte3_sichtbar,spalte4_sichtbar,spalte5_sichtbar,spalte6_sichtbar,spalte7_sichtbar,"
                + "spalte1_breite,spalte2_breite,spalte3_breite,spalte4_breite,spalte5_breite,spalte6_breite,"
                + "spalte7_breite) key (rechnungsart) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = connection().prepareStatement(sql)) {
            ps.setString(1, s.getDocType());
            ps.setString(2, s.getTemplateName());
            boolean[] visible = { s.isColumn1Visible(), s.isColumn2Visible(), s.isColumn3Visible(),
                    s.isColumn4Visible(), s.isColumn5Visible(), s.isColumn6Visible(), s.isColumn7Visible() };
            int[] width = { s.getColumn1Width(), s.getColumn2Width(), s.getColumn3Width(), s.getColumn4Width(),
                    s.getColumn5Width(), s.getColumn6Width(), s.getColumn7Width() };
            // Worked: i=0 binds column 1 to parameters 3 and 10, and i=6 binds column 7 to
            // parameters 9 and 16.
            for (int i = 0; i < 7; i++) {
                ps.setBoolean(3 + i, visible[i]);
                ps.setInt(10 + i, width[i]);
            }
            // Nothing is committed here; with auto-commit off the row stays pending until commit
            // is called.
            ps.executeUpdate();
        } catch (SQLException e) {
            throw failure(e);
        }
    }

    /** Stores the changes made since the last commit where a transaction is open. */
    public static void commit() throws AppException {
        try {
            // With auto-commit on, each statement is already stored, so commit is skipped.
            if (!connection().getAutoCommit())
                connection().commit();
        } catch (SQLException e) {
            throw failure(e);
        }
    }

    private static ColumnSettings read(String docType) throws SQLException {
        // select * needs every column read below to exist, and only the first matching row is
        // used.
        try (PreparedStatement ps = connection().prepareStatement("select * from " + table() + " where rechnungsart=?")) {
            ps.setString(1, docType == null ? "" : docType);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    return null;
                ColumnSettings s = new ColumnSettings();
                s.setDocType(rs.getString("rechnungsart"));
                // A missing template name becomes "", so callers never get null from it.
                s.setTemplateName(rs.getString("vorlage") == null ? "" : rs.getString("vorlage"));
                // By the JDBC rules, getBoolean and getInt return false and 0 for SQL NULL, so
                // unset columns read as hidden with width 0.
                s.setColumn1Visible(rs.getBoolean("spalte1_sichtbar"));
                s.setColumn2Visible(rs.getBoolean("spalte2_sichtbar"));
                s.setColumn3Visible(rs.getBoolean("spalte3_sichtbar"));
                s.setColumn4Visible(rs.getBoolean("spalte4_sichtbar"));
                s.setColumn5Visible(rs.getBoolean("spalte5_sichtbar"));
                s.setColumn6Visible(rs.getBoolean("spalte6_sichtbar"));
                s.setColumn7Visible(rs.getBoolean("spalte7_sichtbar"));
                s.setColumn1Width(rs.getInt("spalte1_breite"));
                s.setColumn2Width(rs.getInt("spalte2_breite"));
                s.setColumn3Width(rs.getInt("spalte3_breite"));
                s.setColumn4Width(rs.getInt("spalte4_breite"));
                s.setColumn5Width(rs.getInt("spalte5_breite"));
                s.setColumn6Width(rs.getInt("spalte6_breite"));
                s.setColumn7Width(rs.getInt("spalte7_breite"));
                return s;
            }
        }
    }

    private static AppException failure(SQLException e) {
        AppConfig.getInstance().logError(e.toString());
        // Unlike the customer store, the driver's message is appended to the text shown to the
        // user.
        return new AppException("Die Spalteneinstellungen konnten nicht gelesen oder gespeichert werden: " + e.getMessage());
    }

    private static String table() {
        return AppConfig.getInstance().getTablePrefix() + "dokumentart";
    }

    private static Connection connection() {
        // The shared connection is returned and never closed by this class.
        return SqlManager.getInstance().getConnection();
    }
}
