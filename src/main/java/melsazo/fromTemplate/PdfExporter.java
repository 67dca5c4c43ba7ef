/*
 * Asks the user for a target file, then renders the given HTML into it as a PDF. Any failure is
 * shown in an error dialog over the main frame.
 */
package melsazo.fromTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.xhtmlrenderer.pdf.ITextRenderer;

import melsazo.AppContext;
import melsazo.util.FileChooser;

/**
 * Renders an HTML page (well-formed XHTML) with Flying Saucer into a PDF file the user chooses.
 */
public class PdfExporter {

    /** Asks for the file (title.pdf by default, .pdf added where missing) and writes the PDF. */
    public static void save(AppContext app, String title, String html) {
        File file = FileChooser.choose(app, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY,
                app.getSettings().getVerzRechnungenExport(), title + ".pdf", false, true, false);
        // Where the user cancels, nothing is written.
        if (file == null)
            return;
        // The check ignores case, so "Bericht.PDF" is kept as it is, while "Bericht" becomes
        // "Bericht.pdf".
        if (!file.getName().toLowerCase().endsWith(".pdf"))
            file = new File(file.getPath() + ".pdf");
        // The file is created before rendering starts; any exception, from opening the file to
        // writing the PDF, ends in the error dialog.
        try (OutputStream out = new FileOutputStream(file)) {
            ITextRenderer renderer = new ITextRenderer();
            // The renderer parses the text as XML, so HTML that is not well-formed fails here.
            renderer.setDocumentFromString(html);
            renderer.layout();
            renderer.createPDF(out);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(app.getFrame(), app.getText(403) + "\n" + e.getMessage(), app.getText(29),
                    JOptionPane.ERROR_MESSAGE);
        }
    }
}
