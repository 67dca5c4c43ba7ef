/*
 * Prints a PDF file through the Java print API. printFile reads the whole file into memory and the
 * constructor hands the bytes to prepareJob. prepareJob parses them with PDFFile and builds a Book
 * that covers every page with one PdfPageRenderer and an A4 page format. showDialogAndPrint then
 * shows the platform print dialog and prints. The prepared job lives in the printerJob field, so
 * showDialogAndPrint works only on an instance built by the constructor.
 */
package melsazo.ui.widgets;

import com.sun.pdfview.PDFFile;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import melsazo.util.DebugLog;

public class PdfPrinter {

    private PrinterJob printerJob = null;

    /**
     * The input stream is closed by try-with-resources after the dialog and printing finish or
     * fail.
     */
    public static void printFile(String fileName, String name) throws PrinterException, IOException {
        DebugLog.log("Printing: " + fileName);
        System.out.println("Printing: " + fileName);
        try (InputStream is = new FileInputStream(fileName)) {
            PdfPrinter simplePrinter = new PdfPrinter(is, name);
            simplePrinter.showDialogAndPrint();
        }
    }

    // reads the PDF data from the input stream
    public PdfPrinter(InputStream is, String name) throws IOException {
        // The buffer is sized from available(), which for a file stream reports the bytes still
        // unread, and filled with a single read call.
        byte[] buf = new byte[is.available()];
        is.read(buf, 0, is.available());
        prepareJob(buf, name);
    }

    private void prepareJob(byte[] buf, String name) throws IOException {

        // set ups a PDFFile from a ByteBuffer
        ByteBuffer bb = ByteBuffer.wrap(buf);
        PDFFile curFile = new PDFFile(bb);

        // set up the printerJob for the new PDFFile
        PdfPageRenderer pe = new PdfPageRenderer(curFile);

        PrinterJob printJob = PrinterJob.getPrinterJob();
        PageFormat pf = PrinterJob.getPrinterJob().defaultPage();
        printJob.setJobName(name);

        // make a book and add the page renderer to it.
        Book bk = new Book();
        // One page painter covers every page; the Book asks it for page indexes 0 to getNumPages
        // minus 1.
        bk.append(pe, pf, curFile.getNumPages());
        printJob.setPageable(bk);

        // A4 with half-inch margins
        Paper paper = new Paper();
        // A4 in points is 210 mm and 297 mm times 72/25.4; a 36-point (half-inch) margin on each
        // side leaves 594.99 minus 72, which is 522.99 wide, and 841.89 minus 72, which is 769.89
        // high.
        paper.setSize(594.992125984252, 841.8897637795276);
        paper.setImageableArea(36.0, 36.0, 522.992125984252, 769.8897637795276);
        pf.setPaper(paper);

        this.printerJob = printJob;
    }

    public void showDialogAndPrint() throws PrinterException {
        // Printing happens only when the user confirms the dialog; cancelling returns silently.
        if (printerJob.printDialog()) {
            printerJob.print();
        }
    }
}
