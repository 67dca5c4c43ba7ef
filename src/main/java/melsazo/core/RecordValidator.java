/*
 * Collects two kinds of problems across several checks on one instance: messages such as a
 * duplicate number, and the labels of empty required fields. A form calls check and requireField,
 * then hasErrors, then showErrors where hasErrors is true. The lists are never cleared, so one
 * instance serves one validation round.
 */
package melsazo.core;

import java.awt.KeyboardFocusManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import melsazo.AppContext;

/**
 * Checks the input of a form and collects what is wrong; showErrors tells the user all of it at
 * once.
 */
public class RecordValidator {

    private final AppConfig session;

    private final List<String> errors = new ArrayList<>();

    /**
     * Labels only; showErrors joins them into a single line.
     */
    private final List<String> emptyFields = new ArrayList<>();

    public RecordValidator(AppConfig session) {
        this.session = session;
    }

    /** The number must not belong to another record of the key's table (id: the record's own). */
    public void check(String key, int id, JTextField numberField) throws AppException {
        // The table name is the prefix plus the key, joined into the SQL, and only the values are
        // parameters. The record's own id is excluded so a saved record keeps its number; a new
        // record (id 0) is compared against every row.
        String sql = "select objid from " + session.getTablePrefix() + key + " where nummer=? and objid<>?";
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql)) {
            // The raw text is used without trimming, unlike requireField.
            stmt.setString(1, numberField.getText());
            stmt.setInt(2, id);
            try (ResultSet rs = stmt.executeQuery()) {
                if (rs.next())
                    errors.add(session.translate("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."));
            }
        } catch (SQLException e) {
            session.logError(e + "\nsql=" + sql);
            // The SQL failure is logged and turned into an AppException with a fixed message.
            throw new AppException("Die Nummer konnte nicht geprüft werden.");
        }
    }

    public void requireField(JTextField field, String label) {
        // Text that is only whitespace counts as empty.
        if (field.getText().trim().isEmpty())
            emptyFields.add(label);
    }

    public boolean hasErrors() {
        return !errors.isEmpty() || !emptyFields.isEmpty();
    }

    public void showErrors() {
        List<String> lines = new ArrayList<>(errors);
        // Example: with Name and Ort empty, the last line is the translated prefix followed by ":
        // Name, Ort".
        if (!emptyFields.isEmpty())
            lines.add(session.translate("folgende_felder_duerfen_nicht_leer_sein") + ": " + String.join(", ", emptyFields));
        // The owner is whichever window is active, and may be null; the title is text 29.
        JOptionPane.showMessageDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
                String.join("\n", lines), AppContext.getCurrent().getText(29), JOptionPane.ERROR_MESSAGE);
    }
}
