/*
 * Resolves a PdfTemplate by name. The default template from AppSettings is checked first, then a
 * row of the prefixed vorlage_dokument table. get throws an AppException when the template is
 * missing or the query fails, while find returns null in both cases after logging any error.
 */
package melsazo.invoice.store;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.AppSettings;
import melsazo.core.SqlManager;
import melsazo.core.data.model.PdfTemplate;

/**
 * The document templates by name: the default one of the keyed texts and those of table
 * vorlage_dokument.
 */
public class TemplateStore {

    /** The template of the name; throws when there is none or the database fails. */
    public static PdfTemplate get(String name) throws AppException {
        PdfTemplate template;
        try {
            template = read(name);
        } catch (SQLException e) {
            AppConfig.getInstance().logError(e.toString());
            throw new AppException("Die Vorlage \"" + name + "\" konnte nicht gelesen werden: " + e.getMessage());
        }
        if (template == null)
            throw new AppException("Die Vorlage \"" + name + "\" gibt es nicht.");
        return template;
    }

    /** The template of the name, or null where there is none or the database fails. */
    public static PdfTemplate find(String name) {
        try {
            return read(name);
        } catch (SQLException e) {
            AppConfig.getInstance().logError(e.toString());
            return null;
        }
    }

    private static PdfTemplate read(String name) throws SQLException {
        PdfTemplate standard = AppSettings.getDefaultTemplate();
        // The default wins over a stored row of the same name. A null name never matches it and
        // goes on to the query.
        if (standard.getName().equals(name))
            return standard;
        String sql = "select name,html,css_vorschau,css_pdf from " + AppConfig.getInstance().getTablePrefix()
                + "vorlage_dokument where name=?";
        try (PreparedStatement ps = SqlManager.getInstance().getConnection().prepareStatement(sql)) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                // Only the first matching row is used, with columns taken by position: name, html,
                // preview css and pdf css.
                return rs.next() ? new PdfTemplate(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)) : null;
            }
        }
    }
}
