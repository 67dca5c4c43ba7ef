/*
 * Turns the rows of a JTable into HTML and saves a page to a file the user picks. toHtml only
 * builds the table element; export writes the whole page and adds a UTF-8 meta tag where the page
 * names no charset.
 */
package melsazo.fromTemplate;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTable;

import melsazo.AppContext;
import melsazo.util.FileChooser;
import melsazo.util.FileWriter;

/**
 * Writes a table as an HTML page into a file the user chooses.
 */
public class TableHtmlExporter {

    /**
     * Style rules for a page that contains the table made by toHtml.
     */
    public static final String STYLE = "body{font-family:sans-serif;font-size:10pt}"
            + "table{border-collapse:collapse}th,td{border:1px solid #888;padding:2px 6px;text-align:left}"
            + "th{background:#ddd}";

    /** The table's visible columns and rows as an HTML table. */
    public static String toHtml(JTable table) {
        StringBuilder html = new StringBuilder("<table><tr>");
        // Column count, names and values use the view's order, so the page shows columns as they
        // are arranged on screen.
        for (int c = 0; c < table.getColumnCount(); c++)
            html.append("<th>").append(escape(table.getColumnName(c))).append("</th>");
        html.append("</tr>");
        // getRowCount and getValueAt use view rows, so a sorted or filtered table is written as it
        // is shown.
        for (int r = 0; r < table.getRowCount(); r++) {
            html.append("<tr>");
            for (int c = 0; c < table.getColumnCount(); c++) {
                Object value = table.getValueAt(r, c);
                // Empty cells become empty td elements, so every row keeps the same number of
                // columns as the header.
                html.append("<td>").append(escape(value == null ? "" : value.toString())).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table>").toString();
    }

    /** Asks for the file (title.html by default, .html added where missing) and writes the page. */
    public static void export(String html, String title) throws Exception {
        // The settings and the chooser come from the current context, not from a parameter.
        AppContext app = AppContext.getCurrent();
        File file = FileChooser.choose(app, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY,
                app.getSettings().getVerzRechnungenExport(), title + ".html", false, true, false);
        if (file == null)
            return;
        // The check ignores case, so "liste.HTML" stays as it is, while "liste" becomes
        // "liste.html".
        String path = file.getPath().toLowerCase().endsWith(".html") ? file.getPath() : file.getPath() + ".html";
        // The file is UTF-8; a page that does not say so gets the line, so browsers read its umlauts.
        FileWriter.write(path, html.contains("charset") ? html : html.replaceFirst("<head>", "<head><meta charset=\"UTF-8\">"));
    }

    static String escape(String text) {
        // "&" is replaced first, so the entities added next are not escaped again: "a<b&c" gives
        // "a&lt;b&amp;c".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
