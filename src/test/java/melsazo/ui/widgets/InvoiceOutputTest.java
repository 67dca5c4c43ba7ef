/*
 * Exercises invoice output end to end against one app started for the whole class. invoice stores
 * a document with two article positions and a text line through InvoiceDao and PositionDao, then
 * loads it back; each test passes it to DocumentPreviewPanel, to exportPdf or to
 * HtmlTemplateRenderer. preview shows the panel in a frame on the event thread, refreshes it, and
 * flattens the body of the XHTMLPanel into one string through find and text, while a
 * DialogAnswerer collects every option pane message. The "zugfred" setting is state shared between
 * tests, so each PDF test sets it before exporting.
 */
package melsazo.ui.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.sql.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;
import org.xhtmlrenderer.simple.XHTMLPanel;

import com.sun.pdfview.PDFFile;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.assets.CssLoader;
import melsazo.core.AppException;
import melsazo.core.AppSettings;
import melsazo.core.ConfigReader;
import melsazo.core.NumberConverter;
import melsazo.core.db.model.Document2;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.core.result.transfer.ResultEntry;
import melsazo.core.result.transfer.ResultItem;
import melsazo.html.HtmlTemplateRenderer;
import melsazo.invoice.store.DocumentStore;
import melsazo.invoice.store.InvoiceDao;
import melsazo.invoice.store.PositionDao;
import melsazo.invoice.store.TemplateStore;

class InvoiceOutputTest {

    /**
     * Set once in start and shared by every test, so stored invoices and column settings pile up;
     * each test therefore uses its own invoice number.
     */
    private static AppContext app;

    @BeforeAll
    static void start() throws Exception {
        app = TestSupport.start();
    }

    /** A stored invoice of the type, two article positions and a text line, loaded back. */
    private static Document2 invoice(String number, String type) throws Exception {
        Document2 doc = new Document2();
        doc.setObjnummer(number);
        doc.setRechnungsart(type);
        doc.setDatum(Date.valueOf("2026-03-14"));
        doc.setCreateBen("marie");
        doc.setKundeNr("K-1007");
        doc.setKundeAdr1("Boulangerie Dupont & Fils");
        doc.setKundeAdr3("12 rue des Lilas");
        doc.setKundeAdr4("75011");
        doc.setKundeAdr5("Paris");
        doc.setAZ1("Atelier Müller");
        doc.setTxt1("Madame, Monsieur,\nvoici notre facture.");
        doc.setFAnz(2);
        doc.setF1("IBAN DE00 1234");
        doc.setF2("BIC ABCDEF");
        // The sums are stored as given, not computed, and they match the positions: 2.5 × 80 =
        // 200, plus 45 gives 245 net; 19 % of 245 is 46.55, and 245 + 46.55 = 291.55 gross.
        doc.setBetragNetto(NumberConverter.of(245f));
        doc.setBetragMwstSatz(NumberConverter.of(19f));
        doc.setBetragMwst(NumberConverter.of(46.55f));
        doc.setBetragBrutto(NumberConverter.of(291.55f));
        // insert returns the new id, which keys the positions saved below and the reload.
        int id = InvoiceDao.insert(doc);
        ResultItem advice = new ResultItem();
        advice.setKennung("B-01");
        advice.setBez("Conseil sur place");
        advice.setFaktor(NumberConverter.of(2.5f));
        advice.setEinheit("h");
        advice.setPreis(NumberConverter.of(80f));
        // An entry with only a name is a text line: it shows in the preview but never becomes a
        // ZUGFeRD line item.
        ResultEntry note = new ResultEntry();
        note.setBez("Déplacement inclus");
        // No factor or unit is set here, yet the preview expects "1,00", so a missing factor is
        // shown as 1.
        ResultItem material = new ResultItem();
        material.setBez("Matériel");
        material.setPreis(NumberConverter.of(45f));
        PositionDao.save(id, List.of(advice, note, material));
        // Reloading by id makes the tests see what the store returns rather than the object built
        // above.
        Document2 loaded = new Document2();
        loaded.setObjid(id);
        InvoiceDao.load(loaded);
        return loaded;
    }

    /** The text the preview panel shows after refresh, with the option panes it opened. */
    private static String preview(Document2 doc, List<String> messages) throws Exception {
        // Answers each option pane with OK so that a message cannot block invokeAndWait; it is
        // stopped in the finally block even when refresh throws.
        TestSupport.DialogAnswerer answerer = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        JFrame frame = new JFrame();
        // A one-element array carries the result out of the lambda, which may only capture
        // effectively final variables.
        String[] text = new String[1];
        try {
            DocumentPreviewPanel panel = new DocumentPreviewPanel(app, doc, PositionDao.load(doc.getObjid()));
            // invokeAndWait runs the Swing work on the event thread and waits for it, so the text
            // is read after refresh has finished.
            SwingUtilities.invokeAndWait(() -> {
                frame.add(panel);
                frame.setSize(800, 600);
                frame.setVisible(true);
                panel.refresh();
                // Whitespace runs are collapsed so that the assertions can match single-spaced
                // phrases however the HTML breaks its lines.
                text[0] = text(find(panel).getDocument().getElementsByTagName("body").item(0)).replaceAll("\\s+", " ");
            });
        } finally {
            answerer.stop();
            SwingUtilities.invokeAndWait(frame::dispose);
        }
        // Read only after stop, so the list is complete.
        messages.addAll(answerer.messages);
        return text[0];
    }

    /** The texts of the node, a space between each two. */
    private static String text(Node node) {
        // Every text node gets a trailing space, which is how adjacent table cells become "h 2,50
        // 80,00 200,00".
        if (node.getNodeType() == Node.TEXT_NODE)
            return node.getNodeValue() + " ";
        StringBuilder text = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            text.append(text(child));
        return text.toString();
    }

    /**
     * Depth-first search for the first XHTMLPanel; returns null when the tree holds none.
     */
    private static XHTMLPanel find(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof XHTMLPanel html)
                return html;
            if (child instanceof Container inner && find(inner) != null)
                return find(inner);
        }
        return null;
    }

    @Test
    void previewShowsCustomerNumberPositionsAndSums() throws Exception {
        List<String> messages = new java.util.ArrayList<>();
        String text = preview(invoice("2026-0042", "Facture standard"), messages);
        // An empty list means the preview opened no dialog at all; the list is the failure
        // message.
        assertTrue(messages.isEmpty(), messages.toString());
        // The preview formats with a decimal comma: 2.5 × 80 shows as "200,00", and the material
        // line shows factor 1,00 × 45,00 = 45,00.
        for (String shown : List.of("Boulangerie Dupont & Fils", "12 rue des Lilas", "75011 Paris",
                "Numéro de facture: 2026-0042", "Numéro de client: K-1007", "Date de la facture: 14.03.2026",
                "Conseil sur place h 2,50 80,00 200,00", "Déplacement inclus", "Matériel 1,00 45,00 45,00",
                "Total net 245,00 €", "Taux de TVA 19,00 %", "TVA 46,55 €", "Total brut 291,55 €"))
            assertTrue(text.contains(shown), shown + " in " + text);
    }

    @Test
    void pdfCarriesTheInvoicesMetadata() throws Exception {
        // With the setting off the PDF must have no name dictionary, so nothing is embedded.
        ConfigReader.setValue("zugfred", "0");
        String pdf = new DocumentPreviewPanel(app, invoice("2026-0043", "Facture standard"), List.of()).exportPdf();
        // The file is named after the invoice number plus ".html.pdf".
        assertTrue(pdf.endsWith("2026-0043.html.pdf"), pdf);
        try (PDDocument read = PDDocument.load(new File(pdf))) {
            PDDocumentInformation info = read.getDocumentInformation();
            assertEquals("Rechnung 2026-0043", info.getTitle());
            assertEquals("marie", info.getAuthor());
            assertEquals("Facture standard", info.getSubject());
            assertEquals("Melsazo", info.getCreator());
            assertEquals("Rechnung,Melsazo", info.getKeywords());
            assertEquals(1, read.getNumberOfPages());
            assertNull(read.getDocumentCatalog().getNames());
        }
    }

    @Test
    void pdfCarriesTheZugferdXmlWhenSwitchedOn() throws Exception {
        // The setting is switched back off right after the export, before any assertion can fail,
        // so later tests start with it off.
        ConfigReader.setValue("zugfred", "1");
        Document2 doc = invoice("2026-0044", "Facture standard");
        String pdf = new DocumentPreviewPanel(app, doc, PositionDao.load(doc.getObjid())).exportPdf();
        ConfigReader.setValue("zugfred", "0");
        // With ZUGFeRD on, the suffix becomes "_zugferd.pdf".
        assertTrue(pdf.endsWith("2026-0044.html_zugferd.pdf"), pdf);
        try (PDDocument read = PDDocument.load(new File(pdf))) {
            assertEquals("Rechnung 2026-0044", read.getDocumentInformation().getTitle());
            PDComplexFileSpecification spec = (PDComplexFileSpecification) read.getDocumentCatalog().getNames()
                    .getEmbeddedFiles().getNames().get("ZUGFeRD-invoice.xml");
            String xml = new String(spec.getEmbeddedFile().getByteArray(), "UTF-8");
            // The XML uses dot decimals where the preview uses commas, and it escapes the
            // ampersand in the customer name.
            for (String part : List.of("<ram:ID>2026-0044</ram:ID>", "<ram:ID>K-1007</ram:ID>",
                    "<ram:Name>Boulangerie Dupont &amp; Fils</ram:Name>", "currencyID=\"EUR\">245.00<",
                    "<ram:TaxTotalAmount currencyID=\"EUR\">46.55<", "<ram:GrandTotalAmount currencyID=\"EUR\">291.55<",
                    "<ram:BilledQuantity unitCode=\"C62\">2.5<", "<ram:Name>Conseil sur place</ram:Name>",
                    "<udt:DateTimeString format=\"102\">20260314<"))
                assertTrue(xml.contains(part), part + " in " + xml);
            // The text line must not be a line item; only the two priced positions are.
            assertFalse(xml.contains("Déplacement inclus"), "text lines are no line items");
        }
    }

    @Test
    void printedPageFillsTheImageableWidthOfA4() throws Exception {
        String pdf = new DocumentPreviewPanel(app, invoice("2026-0045", "Facture standard"), List.of()).exportPdf();
        // Renders the exported bytes through PdfPageRenderer as a Printable, the way printing
        // does.
        PdfPageRenderer pages = new PdfPageRenderer(new PDFFile(ByteBuffer.wrap(Files.readAllBytes(new File(pdf).toPath()))));
        // PdfPrinter's format: A4 portrait with half-inch margins
        Paper paper = new Paper();
        paper.setSize(594.992125984252, 841.8897637795276);
        paper.setImageableArea(36.0, 36.0, 522.992125984252, 769.8897637795276);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        // The image is one point per pixel at A4 size, filled with the graphics' default colour,
        // so the scan counts only pixels that print drew in another colour.
        BufferedImage page = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = page.createGraphics();
        graphics.fillRect(0, 0, 595, 842);
        // Only page 0 exists, since the invoice fits on one page.
        assertEquals(Printable.PAGE_EXISTS, pages.print(graphics, format, 0));
        assertEquals(Printable.NO_SUCH_PAGE, pages.print(graphics, format, 1));
        // Starting left at the width and right at -1 means any drawn pixel moves both; a blank
        // page leaves right - left negative and fails the width check.
        int left = 595, right = -1;
        for (int y = 0; y < 842; y++)
            for (int x = 0; x < 595; x++)
                if ((page.getRGB(x, y) & 0xffffff) != 0xffffff) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
        // The right bound is 36 + 522.99 ≈ 559, the edge of the imageable area.
        assertTrue(left >= 36 && right <= 559, left + ".." + right);
        // the text block, 471 of the page's 595 pt, scaled to the 523 pt of the imageable width
        assertTrue(right - left > 400, left + ".." + right);
    }

    @Test
    void rendererFillsEveryPlaceholderAndShowsOnlyTheTypesVisibleColumns() throws Exception {
        Document2 doc = invoice("2026-0046", "Avoir");
        // Column settings are kept per invoice type; hiding columns 2 and 4 leaves the five
        // headers asserted below.
        ColumnSettings columns = DocumentStore.get("Avoir");
        columns.setColumn2Visible(false);
        columns.setColumn4Visible(false);
        DocumentStore.save(columns);
        String html = HtmlTemplateRenderer.render(app, doc, PositionDao.load(doc.getObjid()),
                AppSettings.getDefaultTemplate().getHtml());
        // After removing "#css#", no "#name#" placeholder may remain; (?s) lets ".*" span line
        // breaks.
        assertFalse(html.replace("#css#", "").matches("(?s).*#[a-z_0-9-]+#.*"), html);
        assertTrue(html.contains("<title>Rechnung 2026-0046</title>"));
        assertTrue(html.contains("<th>N°</th><th>Poste</th><th>Facteur</th><th>Prix</th><th>Montant</th>"), html);
        assertTrue(html.contains("colspan=\"4\""));
        assertTrue(html.contains("Boulangerie Dupont &amp; Fils"));
        // A newline in the text block becomes "<br />".
        assertTrue(html.contains("Madame, Monsieur,<br />voici notre facture."));
        assertTrue(html.contains("<div class=\"footer2\" style=\"width:50%;\">BIC ABCDEF</div>"));
        // Passes only if parseXml accepts the rendered HTML without throwing.
        DocumentPreviewPanel.parseXml(html);
    }

    @Test
    void unknownTemplateIsReportedAndTheDefaultTemplateShown() throws Exception {
        // The type points at a template name that does not exist, so preview must report it once
        // and still render with the default template.
        ColumnSettings columns = DocumentStore.get("Facture spéciale");
        columns.setTemplateName("Fehlt");
        DocumentStore.save(columns);
        List<String> messages = new java.util.ArrayList<>();
        String text = preview(invoice("2026-0047", "Facture spéciale"), messages);
        assertEquals(List.of("Die Vorlage \"Fehlt\" gibt es nicht."), messages);
        assertTrue(text.contains("Numéro de facture: 2026-0047"), text);
    }
}
