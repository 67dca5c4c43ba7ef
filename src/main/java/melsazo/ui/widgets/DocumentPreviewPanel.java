/*
 * Renders a stored document into a scrollable XHTML preview, and exports it to an HTML file and a
 * PDF that can then be printed. Both paths start from the application's default template. They
 * switch to the template named in the column settings found by document.getRechnungsart(), put the
 * CSS in place of the #css# marker and fill the template with HtmlTemplateRenderer. refresh parses
 * the result into a reused XHTMLPanel. exportPdf writes the HTML to disk and lays it out with
 * ITextRenderer while PdfMetadataListener sets the PDF properties; the file may then pass through
 * ZugferdWriter. exportAndPrint hands the exported file to PdfPrinter.
 */
package melsazo.ui.widgets;

import java.awt.BorderLayout;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import lombok.SneakyThrows;

import org.apache.pdfbox.exceptions.COSVisitorException;
import org.w3c.dom.Document;
import org.xhtmlrenderer.pdf.ITextRenderer;
import org.xhtmlrenderer.simple.XHTMLPanel;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import melsazo.AppContext;
import melsazo.assets.CssLoader;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.AppSettings;
import melsazo.core.ConfigReader;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.core.db.model.Document2;
import melsazo.core.data.model.PdfTemplate;
import melsazo.invoice.store.DocumentStore;
import melsazo.invoice.store.TemplateStore;
import melsazo.dto.DirectoryUtil;
import melsazo.dto.FileNameUtil;
import melsazo.html.HtmlTemplateRenderer;
import melsazo.util.DebugLog;
import melsazo.util.FileWriter;
import melsazo.zugferd.ZugferdWriter;

public class DocumentPreviewPanel extends javax.swing.JPanel {

    /**
     * Set once by the constructor; loadDocument returns early when app or document is null, while
     * exportPdf and exportAndPrint use both directly.
     */
    private AppContext app;
    private Document2 document;
    /**
     * Raw list handed to HtmlTemplateRenderer and ZugferdWriter; this panel never reads its
     * elements itself.
     */
    private List items;

    /**
     * One viewer is reused across refreshes; setDocument replaces its content instead of creating
     * a new panel.
     */
    private XHTMLPanel htmlPanel = new XHTMLPanel();

    
    public DocumentPreviewPanel(AppContext app, Document2 document, List items) {
        initComponents();
        // Each unit step of the vertical scroll bar moves the view by 24 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(24);
        this.app = app;
        this.document = document;
        this.items = items;
    }

 
    /**
     * Fills and parses the template first, then swaps the GroupLayout from initComponents for a
     * BorderLayout so the HTML view fills the content panel.
     */
    public void refresh() {

        loadDocument();
        contentPanel.setLayout(new BorderLayout());
        // removeAll before add keeps exactly one child in the content panel however often refresh
        // is called.
        contentPanel.removeAll();

        contentPanel.add(htmlPanel);

        // Large font mode enlarges the text by two steps from the normal size.
        if (AppContext.isLargeFont()) {
            // Resetting first stops each repeated refresh from enlarging the font by two more
            // steps.
            htmlPanel.resetFontSize();
            htmlPanel.incrementFontSize();
            htmlPanel.incrementFontSize();
        }

        // repaint, updateUI and an immediate paintAll push the new content to the screen at once
        // instead of waiting for a later paint cycle.
        contentPanel.repaint();
        contentPanel.updateUI();
        contentPanel.paintAll(contentPanel.getGraphics());
    }

    // Template laden und Template befuellen
    private void loadDocument() {
        // Without an application context or a document nothing is rendered, and the panel keeps
        // whatever it showed before.
        if (app == null) return;
        if (document == null) return;

        // Declared outside the try so the catch block can log the HTML built up to the point of
        // failure.
        String htmlTemplate = "";
        try {
            String cssTemplate = "";
            htmlTemplate = AppSettings.getDefaultTemplate().getHtml();
            cssTemplate = AppSettings.getDefaultTemplate().getPreviewCss();

            PdfTemplate templateRecord = null;
            ColumnSettings columnSettings;
            // A failed settings lookup is reported but does not stop the preview; the default
            // column settings are used instead.
            try {
                columnSettings = DocumentStore.get(document.getRechnungsart());
            }
            catch (AppException ex) {
                AppConfig.getInstance().handle(ex);
                columnSettings = AppSettings.getDefaultColumnSettings();
            }

            // An empty template name keeps the default template; a failed template lookup is
            // reported and also leaves the defaults in place.
            if ( !columnSettings.getTemplateName().isEmpty()) {
                try {
                    templateRecord = TemplateStore.get(columnSettings.getTemplateName());
                    htmlTemplate = templateRecord.getHtml();
                    cssTemplate = templateRecord.getPreviewCss();
                }
                catch (AppException ex) {
                    AppConfig.getInstance().handle(ex);
                }
            }

            // The CssLoader result for the chosen preview stylesheet replaces every #css# marker
            // in the HTML, since String.replace substitutes all occurrences.
            String styles = CssLoader.load(cssTemplate);
            htmlTemplate = htmlTemplate.replace("#css#", styles);

            htmlTemplate = HtmlTemplateRenderer.render(app, document, items, htmlTemplate);
            // For the "ru" interface language only the h2 tags are removed and their text stays,
            // so those headings lose their heading style.
            if (app.getLanguage().equalsIgnoreCase("ru")) {
                htmlTemplate = htmlTemplate.replace("<h2>", "");
                htmlTemplate = htmlTemplate.replace("</h2>", "");
            }

            // The filled template must be well-formed XML because XHTMLPanel receives a DOM from
            // parseXml; malformed markup lands in the catch block.
            Document xmlDoc = parseXml(htmlTemplate);
            htmlPanel.setDocument(xmlDoc, null);
        }
        catch (Exception ex) {
            DebugLog.log("\n\n" + htmlTemplate);
            JOptionPane.showMessageDialog(this, app.getText(533) + "\n" + ex.toString(),
                    app.getText(29), JOptionPane.ERROR_MESSAGE);
        }
    }

    @SneakyThrows
    public String exportPdf() {

        String resName = "";
        String targetPdf;
        String targetHtml;
        String htmlString;

        // The object number is trimmed and sanitized; for a result N in directory D the files
        // become D/N.html and then D/N.html.pdf.
        resName = FileNameUtil.sanitize(document.getObjnummer().trim());
        String dirName = DirectoryUtil.getDirectory(resName);
        targetHtml = dirName + File.separator + resName + ".html";

        String htmlTemplate = "";
        String cssTemplate = "";
        htmlTemplate = AppSettings.getDefaultTemplate().getHtml();
        // The PDF stylesheet is used here, where loadDocument uses the preview stylesheet of the
        // same template.
        cssTemplate = AppSettings.getDefaultTemplate().getPdfCss();

        // A null from either lookup keeps the default template, and unlike loadDocument no error
        // dialog is shown for a missing record.
        ColumnSettings columnSettings = DocumentStore.find(document.getRechnungsart());
        if (columnSettings != null) {
            PdfTemplate templateRecord = TemplateStore.find(columnSettings.getTemplateName());
            if (templateRecord != null) {
                htmlTemplate = templateRecord.getHtml();
                cssTemplate = templateRecord.getPdfCss();
            }
        }

        String styles = CssLoader.load(cssTemplate);
        htmlTemplate = htmlTemplate.replace("#css#", styles);

        htmlString = HtmlTemplateRenderer.render(app, document, items, htmlTemplate);
        // The HTML is written to disk first because ITextRenderer loads the document from that
        // file's URL.
        FileWriter.write(targetHtml, htmlString);

        // Loading through the file URI lets relative references in the HTML resolve against the
        // export directory.
        String url = new File(targetHtml).toURI().toURL().toString();

        targetPdf = targetHtml + ".pdf";
        // try-with-resources closes the PDF stream before ZugferdWriter is given the path to that
        // file.
        try (OutputStream os = new FileOutputStream(targetPdf)) {
            ITextRenderer renderer = new ITextRenderer();
            // The listener must be registered before setDocument and createPDF so that its preOpen
            // runs when the writer opens.
            renderer.setListener( new PdfMetadataListener( this, app, document));
            renderer.setDocument(url);
            renderer.layout();
            renderer.createPDF(os);
        }

        try {
            // Only the value "1" for key zugfred turns on the extra step; any other value,
            // including the default "0", returns the plain PDF.
            String zugfred = ConfigReader.getValue("zugfred", "0");
            if (zugfred.equals("1")) {
                ZugferdWriter zugferdWriter= new ZugferdWriter(app, document, items, targetPdf);
                try {
                    String zugferdPdf = zugferdWriter.write();
                    // The writer's path replaces targetPdf only when it is non-null and non-empty;
                    // transformer and COS errors are logged and the plain PDF path is kept.
                    if (zugferdPdf != null && ! zugferdPdf.isEmpty()) targetPdf = zugferdPdf;
                }
                catch (TransformerException ex) {
                    DebugLog.log("Error:  ZugferdSchreiber zs");
                }
                catch (COSVisitorException ex) {
                    DebugLog.log("Error:  ZugferdSchreiber zs");
                }
            }
        }
        catch (AppException ex) {
            // An AppException from the configuration read or the writer goes to the shared
            // handler, and the plain PDF path is still returned.
            AppConfig.getInstance().handle(ex);
        }

        return targetPdf;
    }

     /**
      * Encodes the string to UTF-8 bytes and reads them back through a UTF-8 reader into a
      * namespace-aware parser, so non-ASCII text survives the round trip.
      */
     public static Document parseXml(String s) throws IOException, SAXException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(s.getBytes("UTF-8"));
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);
        DocumentBuilder documentBuilder=null;
        try{
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
            DebugLog.log("ParserConfigurationException: ok");
        } catch (ParserConfigurationException ex) {
            DebugLog.log("ParserConfigurationException: " + ex.toString());
        }
        InputStreamReader reader = new InputStreamReader(inputStream,"UTF-8");
        InputSource inputSource = new InputSource(reader);
        inputSource.setEncoding("UTF-8");

        Document document = documentBuilder.parse(inputSource);
        inputStream.close();
        return document;
    }

    /**
     * Printing uses whatever path exportPdf returns, so it prints the ZUGFeRD file when one was
     * produced; the job name joins text 56 with the sanitized object number.
     */
    public void exportAndPrint() throws PrinterException, IOException {
        String fileName;
        fileName = exportPdf();
        printFile(fileName, app.getText(56) + " " + FileNameUtil.sanitize(document.getObjnummer()));
    }



    private void printFile(String fileName, String jobName) throws PrinterException, IOException {
        PdfPrinter.printFile(fileName, jobName);
    }


    /**
     * Builds the fixed hierarchy: this panel holds an etched borderPanel, which holds scrollPane,
     * whose viewport shows contentPanel; refresh later replaces contentPanel's layout.
     */
    private void initComponents() {

        javax.swing.GroupLayout contentPanelLayout;
        javax.swing.GroupLayout borderPanelLayout;
        javax.swing.GroupLayout layout;

        borderPanel = new javax.swing.JPanel();
        scrollPane = new javax.swing.JScrollPane();
        contentPanel = new javax.swing.JPanel();

        borderPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // Horizontal scrolling is off and the vertical bar is always visible, so the viewport
        // width does not change when the content height does.
        scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // The 373 by 294 gaps only give the empty content panel its initial size; Short.MAX_VALUE
        // lets it grow.
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 373, Short.MAX_VALUE)
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 294, Short.MAX_VALUE)
        );

        scrollPane.setViewportView(contentPanel);

        borderPanelLayout = new GroupLayout(borderPanel);
        borderPanel.setLayout(borderPanelLayout);
        borderPanelLayout.setHorizontalGroup(
            borderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane)
        );
        borderPanelLayout.setVerticalGroup(
            borderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane)
        );

        layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(borderPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(borderPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    private javax.swing.JPanel borderPanel;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JScrollPane scrollPane;
    
}
