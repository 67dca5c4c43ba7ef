/*
 * Hands out record numbers per table from a scan of its nummer column and a static per-key memory
 * of numbers already given, both read under the class lock.
 */
package melsazo.core.numbering;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.SqlManager;

/**
 * Draws the next free number for the records of a key (the table, e.g. "kunde"): one above the
 * highest purely numeric number stored, and above every number already drawn in this run, so that
 * numbers drawn before their records are saved (as the import does) differ.
 */
public class CustomerNumberGenerator {

    private static final Map<String, Long> drawn = new HashMap<>();

    public static synchronized String generate(String key) throws AppException {
        String sql = "select nummer from " + AppConfig.getInstance().getTablePrefix() + key;
        long highest = 0;
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql);
                ResultSet rs = stmt.executeQuery()) {
            while (rs.next()) {
                String number = rs.getString(1);
                // Only strings of 1 to 18 digits count, so "K-17" is skipped and every kept value
                // fits a long; leading zeros vanish, "0042" counting as 42.
                if (number != null && number.matches("\\d{1,18}"))
                    highest = Math.max(highest, Long.parseLong(number));
            }
        } catch (SQLException e) {
            AppConfig.getInstance().logError(e + "\nsql=" + sql);
            throw new AppException("Es konnte keine neue Nummer vergeben werden.");
        }
        // With stored numbers 7, 12 and "A-3" the highest is 12; if 15 was drawn before, 16 is
        // returned and noted. An empty table with nothing drawn gives "1".
        long next = Math.max(highest, drawn.getOrDefault(key, 0L)) + 1;
        drawn.put(key, next);
        return String.valueOf(next);
    }
}
