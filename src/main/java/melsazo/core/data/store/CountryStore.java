/*
 * Reads the name column of a prefixed table, sorts the names by German collation and wraps them,
 * here as Country objects; CategoryStore uses the same reader for categories.
 */
package melsazo.core.data.store;

import java.sql.PreparedStatement;
import java.text.Collator;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.SqlManager;
import melsazo.core.data.model.Country;

/**
 * The stored countries (table land), sorted by name.
 */
public class CountryStore {

    public static List<Country> findAll() throws AppException {
        List<Country> countries = new ArrayList<>();
        for (String name : names("land"))
            countries.add(new Country(name));
        return countries;
    }

    /** The names of a table with a column name, in German alphabetical order. */
    static List<String> names(String table) throws AppException {
        // The table name goes into the SQL as text after the configured prefix; the callers pass
        // the literals "land" and "kategorie".
        String sql = "select name from " + AppConfig.getInstance().getTablePrefix() + table;
        List<String> names = new ArrayList<>();
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql);
                ResultSet rs = stmt.executeQuery()) {
            while (rs.next())
                names.add(rs.getString(1));
        } catch (SQLException e) {
            // The SQL goes to the log, while the user sees a German message naming the table.
            AppConfig.getInstance().logError(e + "\nsql=" + sql);
            throw new AppException("Die Tabelle " + table + " konnte nicht gelesen werden.");
        }
        // The collator sorts "Österreich" among the O names, where a plain string comparison would
        // put it after "Zypern".
        names.sort(Collator.getInstance(Locale.GERMAN));
        return names;
    }
}
