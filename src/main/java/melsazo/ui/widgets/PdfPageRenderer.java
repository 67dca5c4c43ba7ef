/*
 * Implements Printable, so a print job calls print once per page index, starting at 0, until it
 * gets NO_SUCH_PAGE.
 */
package melsazo.ui.widgets;

import com.sun.pdfview.PDFFile;
import com.sun.pdfview.PDFPage;
import com.sun.pdfview.PDFRenderer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Draws the pages of a PDF file for printing: each page fitted into the imageable area of the
 * page format, keeping its aspect ratio and the format's orientation.
 */
public class PdfPageRenderer implements Printable {

    private final PDFFile file;

    public PdfPageRenderer(PDFFile file) {
        this.file = file;
    }

    @Override
    public int print(Graphics graphics, PageFormat format, int index) {
        if (index >= file.getNumPages())
            return NO_SUCH_PAGE;
        // The printer's indexes start at 0 and the PDF file's page numbers start at 1, hence the
        // plus one.
        PDFPage page = file.getPage(index + 1, true);
        // The smaller of the two ratios makes the page fit in both directions. For an imageable
        // area of 468 by 648 points and a page of 595 by 842, the ratios are about 0.787 and
        // 0.770. So 0.770 applies, and the page is drawn at about 458 by 648.
        double scale = Math.min(format.getImageableWidth() / page.getWidth(),
                format.getImageableHeight() / page.getHeight());
        Rectangle bounds = new Rectangle((int) format.getImageableX(), (int) format.getImageableY(),
                (int) (page.getWidth() * scale), (int) (page.getHeight() * scale));
        new PDFRenderer(page, (Graphics2D) graphics, bounds, null, null).run();
        return PAGE_EXISTS;
    }
}
