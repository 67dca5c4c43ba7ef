/*
 * Fills an HTML template with one invoice's data by replacing #name# placeholders. It first builds
 * the header and rows of the positions table from the seven column settings of the document type,
 * then replaces the address, footer, service period, logo and title. A final chain replaces every
 * other field. Text values are escaped for XHTML; multi-line texts also get br elements. The
 * result is the filled template as text.
 */
package melsazo.html;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;

import melsazo.AppContext;
import melsazo.core.AppException;
import melsazo.core.NumberConverter;
import melsazo.core.db.model.Document2;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.core.result.transfer.ResultEntry;
import melsazo.core.result.transfer.ResultItem;
import melsazo.fromTemplate.DateFormatUtils;
import melsazo.invoice.store.DocumentStore;
import melsazo.locale.french.Messages;

/**
 * Fills the #placeholders# of a document template from the invoice, its positions and the titles of
 * the keyed texts. The sender is a_z1..a_z10, the recipient kunde_adr1 (name), kunde_adr2 (second
 * name line, may be empty), kunde_adr3 (street), kunde_adr4 (postcode) and kunde_adr5 (city); the
 * footer shows f_1..f_4 in f_anz columns. The positions table shows the columns that the document
 * type's column settings show; the sums are the invoice's stored amounts.
 */
public class HtmlTemplateRenderer {

    public static String render(AppContext app, Document2 doc, List items, String template) throws AppException {
        // The column settings are looked up by the invoice's type, so each type can show different
        // columns.
        ColumnSettings columns = DocumentStore.get(doc.getRechnungsart());
        boolean[] visible = { columns.isColumn1Visible(), columns.isColumn2Visible(), columns.isColumn3Visible(),
                columns.isColumn4Visible(), columns.isColumn5Visible(), columns.isColumn6Visible(),
                columns.isColumn7Visible() };
        String[] names = { columns.getColumn1Name(), columns.getColumn2Name(), columns.getColumn3Name(),
                columns.getColumn4Name(), columns.getColumn5Name(), columns.getColumn6Name(), columns.getColumn7Name() };
        StringBuilder header = new StringBuilder();
        // count is the number of visible columns; it later sets the colspan placeholder.
        int count = 0;
        for (int c = 0; c < 7; c++) {
            if (visible[c]) {
                header.append("<th>").append(escape(names[c])).append("</th>");
                count++;
            }
        }
        StringBuilder table = new StringBuilder();
        // Where items is null, the table stays empty.
        for (int r = 0; items != null && r < items.size(); r++) {
            // Position numbers start at 1, while the row index starts at 0.
            String[] cells = cells(r + 1, items.get(r));
            // Rows alternate between the classes trow0 and trow1.
            table.append("<tr class=\"trow").append(r % 2).append("\">");
            for (int c = 0; c < 7; c++) {
                if (visible[c])
                    table.append("<td class=\"tcol").append(c + 1).append("\">").append(lines(cells[c])).append("</td>");
            }
            table.append("</tr>\n");
        }
        String[] address = { doc.getAZ1(), doc.getAZ2(), doc.getAZ3(), doc.getAZ4(), doc.getAZ5(), doc.getAZ6(),
                doc.getAZ7(), doc.getAZ8(), doc.getAZ9(), doc.getAZ10() };
        // From 10 down, so that #address1# does not take the start of #address10#.
        for (int i = 9; i >= 0; i--)
            template = template.replace("#address" + (i + 1) + "#", escape(address[i]));
        String[] footer = { doc.getF1(), doc.getF2(), doc.getF3(), doc.getF4() };
        for (int i = 0; i < 4; i++) {
            // With three footer columns, columns 1 to 3 each get a width of 100 / 3 = 33% and the
            // fourth is empty. With 0 columns, no test passes, so nothing is divided.
            String column = i < doc.getFAnz() ? "<div class=\"footer" + (i + 1) + "\" style=\"width:" + (100 / doc.getFAnz())
                    + "%;\">" + lines(footer[i]) + "</div>" : "";
            template = template.replace("#footer_col" + (i + 1) + "#", column);
        }
        String period = DateFormatUtils.format(app, doc.getLeistAb());
        // A period is shown only where the end date is set and differs from the start date; equal
        // dates show one date.
        if (doc.getLeistBis() != null && !doc.getLeistBis().equals(doc.getLeistAb()))
            period += " - " + DateFormatUtils.format(app, doc.getLeistBis());
        // Where there is no start date, the title stays empty, whatever the end date.
        String periodTitle = doc.getLeistAb() == null ? ""
                : Messages.get(period.contains(" - ") ? "leistungsperiode" : "leistungsdatum") + ":";
        // Only an existing file is linked, as a file URI; a missing path leaves the logo empty.
        String logo = doc.getLogoPfad() == null || !new File(doc.getLogoPfad()).isFile() ? ""
                : new File(doc.getLogoPfad()).toURI().toString();
        // The page title becomes the PDF's title, so it names the invoice as PdfMetadataListener does.
        template = template.replaceFirst("<title>[^<]*</title>",
                Matcher.quoteReplacement("<title>" + escape(app.getText(56) + " " + doc.getObjnummer()) + "</title>"));
        // Each replace acts on the whole template, so a placeholder that occurs several times is
        // filled everywhere.
        return template.replace("#logo#", escape(logo))
                .replace("#envelope_window#", "20")
                .replace("#cl_name1#", escape(doc.getKundeAdr1()))
                .replace("#cl_name2_e#", empty(doc.getKundeAdr2()) ? "" : "<br />" + escape(doc.getKundeAdr2()))
                .replace("#cl_str#", escape(doc.getKundeAdr3()))
                .replace("#cl_ind#", escape(doc.getKundeAdr4()))
                .replace("#cl_city#", escape(doc.getKundeAdr5()))
                .replace("#title_number#", escape(Messages.get("rechnungsnummer")))
                .replace("#number#", escape(doc.getObjnummer()))
                .replace("#title_cl_number#", escape(Messages.get("kundennummer")))
                .replace("#cl_number#", escape(doc.getKundeNr()))
                .replace("#title_date#", escape(Messages.get("rechnungsdatum")))
                .replace("#date#", DateFormatUtils.format(app, doc.getDatum()))
                .replace("#title_servicedate_p#", escape(periodTitle))
                .replace("#servicedate#", period)
                .replace("#name_b#", escape(Messages.get("rechnung")))
                .replace("#text1#", lines(doc.getTxt1()))
                .replace("#text2#", lines(doc.getTxt2()))
                .replace("#table_header#", header)
                .replace("#table#", table)
                .replace("#cols-count-minus-1#", String.valueOf(Math.max(count - 1, 1)))
                .replace("#title_sumn_u#", escape(Messages.get("summe_netto")))
                .replace("#sumn#", amount(doc.getBetragNetto()))
                .replace("#title_tax_u#", escape(Messages.get("ust.-satz")))
                .replace("#tax#", amount(doc.getBetragMwstSatz()))
                .replace("#title_sumtax_u#", escape(Messages.get("umsatzsteuer")))
                .replace("#sumtax#", amount(doc.getBetragMwst()))
                .replace("#title_sum_u#", escape(Messages.get("summe_brutto")))
                .replace("#sumb#", amount(doc.getBetragBrutto()));
    }

    /** The seven cells of a position: number, identifier, text, unit, factor, price, amount. */
    private static String[] cells(int number, Object row) {
        // An item gives all seven cells, each amount in the text form of its number.
        if (row instanceof ResultItem item)
            return new String[] { String.valueOf(number), item.getKennung(), item.getBez(), item.getEinheit(),
                    item.getFaktor().format(), item.getPreis().format(), item.getSumme().format() };
        // Any other row fills only the number and the text, leaving the other cells empty.
        return new String[] { String.valueOf(number), "", ((ResultEntry) row).getBez(), "", "", "", "" };
    }

    private static String amount(NumberConverter value) {
        // A missing amount is formatted from a new NumberConverter rather than left blank.
        return (value == null ? new NumberConverter() : value).format();
    }

    private static boolean empty(String text) {
        return text == null || text.isBlank();
    }

    /** The text with its line breaks as br elements. */
    private static String lines(String text) {
        // Escaping comes first, so the br elements added here are not escaped; "\r" is removed, so
        // "\r\n" makes one break.
        return escape(text).replace("\r", "").replace("\n", "<br />");
    }

    /** The text made safe for XHTML; null gives "". */
    private static String escape(String text) {
        // Quotes are escaped too, because some values, such as the logo, end up inside attributes.
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
