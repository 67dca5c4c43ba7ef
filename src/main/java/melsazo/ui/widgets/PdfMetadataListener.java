/*
 * Fills the PDF information dictionary just before iText opens the output, taking title, author,
 * subject, creator, description and keywords from the document and from localized application
 * texts. ITextRenderer calls preOpen once the writer exists, and DocumentPreviewPanel registers
 * this listener before setDocument.
 */
package melsazo.ui.widgets;

import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.PdfWriter;

import org.xhtmlrenderer.pdf.DefaultPDFCreationListener;
import org.xhtmlrenderer.pdf.ITextRenderer;

import melsazo.AppContext;
import melsazo.core.db.model.Document2;

public class PdfMetadataListener extends DefaultPDFCreationListener {

    private AppContext app;
    private Document2 document;
    final DocumentPreviewPanel owner;

    public PdfMetadataListener(final DocumentPreviewPanel documentPreviewPanel, AppContext app, Document2 document ) {
        owner = documentPreviewPanel;
        this.app = app;
        this.document = document;
    }

    @Override
    public void preOpen(ITextRenderer iTextRenderer) {

        // DisplayDocTitle tells PDF viewers to show the TITLE entry in the window title instead of
        // the file name.
        iTextRenderer.getWriter().setViewerPreferences(PdfWriter.DisplayDocTitle);
        // The title joins text 56 and the object number with one space, the same label
        // DocumentPreviewPanel uses for the print job name.
        iTextRenderer.getWriter().getInfo().put(PdfName.TITLE, new PdfString(app.getText(56) + " " + document.getObjnummer()));
        iTextRenderer.getWriter().getInfo().put(PdfName.AUTHOR, new PdfString( document.getCreateBen() ) );
        iTextRenderer.getWriter().getInfo().put(PdfName.SUBJECT, new PdfString( document.getRechnungsart()));
        iTextRenderer.getWriter().getInfo().put(PdfName.CREATOR, new PdfString( app.getText(10)));
        iTextRenderer.getWriter().getInfo().put(PdfName.DESC, new PdfString( app.getText(56)));
        // The keywords are the two text entries joined by a comma with no space.
        String invoiceKeywords = app.getText(56) + "," + app.getText(10);

        iTextRenderer.getWriter().getInfo().put(PdfName.KEYWORDS, new PdfString( invoiceKeywords) );

    }


}
