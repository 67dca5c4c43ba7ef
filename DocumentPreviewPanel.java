package melsazo.ui.widgets;
import java.util.List;
import melsazo.AppContext;
import melsazo.core.db.model.Document2;
public class DocumentPreviewPanel extends javax.swing.JPanel {
    public DocumentPreviewPanel(AppContext a, Document2 d, List i) { add(new javax.swing.JLabel("Vorschau " + d.getObjnummer() + " " + d.getKundeAdr1() + " " + d.getBetragBrutto())); }
    public void refresh() {}
    public String exportPdf() { return "/tmp/x.pdf"; }
    public void exportAndPrint() throws java.awt.print.PrinterException, java.io.IOException {}
}
