/*
 * Keeps the text templates in the prefixed vorlage_text table. findAll lists them, save inserts
 * when objid is 0 and otherwise updates, and delete removes by objid. commit closes an open
 * transaction. addDefaults seeds an empty table from the numbered keyed texts in Messages and
 * commits once at the end. SQL errors are logged and rethrown as AppException, with messages
 * looked up through Messages.
 */
package melsazo.invoice.store;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.SqlManager;
import melsazo.core.data.model.TemplateRecord;
import melsazo.locale.french.Messages;

/**
 * Stores the text templates (table vorlage_text).
 */
public class RecordStore {

    /** All templates, sorted by name. */
    public static List<TemplateRecord> findAll() throws AppException {
        List<TemplateRecord> result = new ArrayList<>();
        try (Statement stmt = connection().createStatement();
                ResultSet rs = stmt.executeQuery("select objid,bez,txt1,txt2 from " + table() + " order by bez,objid")) {
            while (rs.next()) {
                TemplateRecord record = new TemplateRecord();
                record.setObjid(rs.getInt(1));
                // NULL columns come back as "", never null.
                record.setName(text(rs.getString(2)));
                record.setText1(text(rs.getString(3)));
                record.setText2(text(rs.getString(4)));
                result.add(record);
            }
        } catch (SQLException e) {
            throw failed(e, "Die Textvorlagen konnten nicht gelesen werden.");
        }
        return result;
    }

    /** Inserts a new template (its id is set) or updates a stored one. */
    public static void save(TemplateRecord record) throws AppException {
        boolean insert = record.getObjid() == 0;
        String sql = insert ? "insert into " + table() + " (bez,txt1,txt2) values (?,?,?)"
                : "update " + table() + " set bez=?,txt1=?,txt2=? where objid=?";
        // Generated keys are read only after an insert, and the new id is written back into the
        // record.
        try (PreparedStatement stmt = connection().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            stmt.setString(1, record.getName());
            stmt.setString(2, record.getText1());
            stmt.setString(3, record.getText2());
            if (!insert)
                stmt.setInt(4, record.getObjid());
            stmt.executeUpdate();
            if (insert) {
                try (ResultSet keys = stmt.getGeneratedKeys()) {
                    keys.next();
                    record.setObjid(keys.getInt(1));
                }
            }
        } catch (SQLException e) {
            // Messages returns the key itself when no table holds it, so the user sees at least
            // the key.
            throw failed(e, Messages.get("das_objekt_konnte_nicht_gespeichert_werden."));
        }
    }

    public static void delete(TemplateRecord record) throws AppException {
        try (PreparedStatement stmt = connection().prepareStatement("delete from " + table() + " where objid=?")) {
            stmt.setInt(1, record.getObjid());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw failed(e, Messages.get("das_objekt_konnte_nicht_geloescht_werden."));
        }
    }

    /** Makes the changes lasting where a transaction is open (AppConfig.beginBatch). */
    public static void commit() throws AppException {
        try {
            if (!connection().getAutoCommit())
                connection().commit();
        } catch (SQLException e) {
            throw failed(e, Messages.get("das_objekt_konnte_nicht_gespeichert_werden."));
        }
    }

    /** On the first start, while the table is empty: the templates of the texts rv_dok_bez_N, rv_dok_txt1_N, rv_dok_txt2_N. */
    public static void addDefaults() throws AppException {
        // A single stored template is enough to skip seeding entirely.
        if (!findAll().isEmpty())
            return;
        // The loop relies on Messages returning the key itself for an unknown key. Worked: with
        // rv_dok_bez_1 and rv_dok_bez_2 present and rv_dok_bez_3 absent, it stores two templates.
        // With 1 and 3 present, the gap stops it after one.
        for (int n = 1; !Messages.get("rv_dok_bez_" + n).equals("rv_dok_bez_" + n); n++) {
            TemplateRecord record = new TemplateRecord();
            record.setName(Messages.get("rv_dok_bez_" + n));
            record.setText1(Messages.get("rv_dok_txt1_" + n));
            record.setText2(Messages.get("rv_dok_txt2_" + n));
            save(record);
        }
        // One commit after all inserts, so with auto-commit off the defaults become lasting
        // together.
        commit();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static AppException failed(SQLException e, String message) {
        AppConfig.getInstance().logError(e.toString());
        return new AppException(message);
    }

    private static String table() {
        return AppConfig.getInstance().getTablePrefix() + "vorlage_text";
    }

    private static Connection connection() {
        return SqlManager.getInstance().getConnection();
    }
}
