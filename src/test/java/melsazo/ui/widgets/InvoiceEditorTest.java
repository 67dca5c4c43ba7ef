/*
 * Runs the invoice editor end to end: positions, text blocks, templates and column layout are
 * built, saved to the store and reopened. The saved invoice is rendered to HTML and PDF, invoices
 * are created and opened from the customer's documents tab, and bad input and unsaved changes are
 * checked. Each test starts the application, adds the store's default records and saves customer
 * K7, whose address new invoices take. whenShown from TextTemplatesTest answers windows opened by
 * clicks and is registered before the click that blocks on them; TestSupport.DialogAnswerer
 * answers message boxes. Toolbar buttons are addressed by index, and what each index does shows
 * from the effects the tests check.
 */
package melsazo.ui.widgets;

import static melsazo.ui.widgets.TextTemplatesTest.answerEditDialog;
import static melsazo.ui.widgets.TextTemplatesTest.find;
import static melsazo.ui.widgets.TextTemplatesTest.key;
import static melsazo.ui.widgets.TextTemplatesTest.whenShown;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.core.AppConfig;
import melsazo.core.AppSettings;
import melsazo.core.ConfigReader;
import melsazo.core.NumberConverter;
import melsazo.core.data.model.Customer;
import melsazo.core.db.model.Document2;
import melsazo.core.panel.DocumentsPanel;
import melsazo.core.result.transfer.ResultItem;
import melsazo.html.HtmlTemplateRenderer;
import melsazo.invoice.store.CustomerDao;
import melsazo.invoice.store.InvoiceDao;
import melsazo.invoice.store.RecordStore;
import melsazo.locale.french.Messages;

class InvoiceEditorTest {

    private AppContext app;

    private Customer customer;

    @BeforeEach
    void start() throws Exception {
        app = TestSupport.start();
        RecordStore.addDefaults();
        customer = new Customer();
        customer.setCustomerNumber("K7");
        customer.setRecipient("Firma Beispiel GmbH");
        customer.setStreet("Hauptstr. 5");
        customer.setZip("10115");
        customer.setCity("Berlin");
        CustomerDao.save(customer);
    }

    /** Answers the next position form: fills it (text null: unchanged) and presses OK. */
    private static void answerPosition(boolean textLine, String text, String code, String unit, String factor, String price) {
        // The position form is recognized by holding a component named kennung. It sits in an
        // option pane, so setting OK as the pane's value closes it as the OK button would.
        whenShown(w -> named((Container) w, "kennung") != null, w -> {
            ((JCheckBox) named((Container) w, "textzeile")).setSelected(textLine);
            String[] names = { "bez", "kennung", "einheit", "faktor", "preis" };
            String[] values = { text, code, unit, factor, price };
            // The five names and values line up by index. A null value leaves that field as the
            // form filled it, which lets an edit change the price alone.
            for (int i = 0; i < 5; i++) {
                if (values[i] != null)
                    ((JTextComponent) named((Container) w, names[i])).setText(values[i]);
            }
            find((Container) w, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
        });
    }

    private static Component named(Container root, String name) {
        // Returns the first component of the window, in find's order, whose name equals this one,
        // or null when none does.
        return find(root, Component.class).stream().filter(c -> name.equals(c.getName())).findFirst().orElse(null);
    }

    private static void mouse(Component target, int id, int x, int y, int clicks) throws Exception {
        // Dispatched on the event thread and waited for, so each step of a drag is handled before
        // the next one is sent.
        SwingUtilities.invokeAndWait(() -> target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, x, y, clicks, false, MouseEvent.BUTTON1)));
    }

    /** Drags the right border of the header's column by dx pixels. */
    private static void dragBorder(JTableHeader header, int column, int dx) throws Exception {
        // Lays the table out first so the header rectangles hold the real column widths.
        SwingUtilities.invokeAndWait(() -> header.getTable().doLayout());
        Rectangle cell = header.getHeaderRect(column);
        // The last pixel of the column lies on its border, where a press starts a resize rather
        // than a column move; a dx of -60 drags to x - 30 and then to x - 60.
        int x = cell.x + cell.width - 1;
        mouse(header, MouseEvent.MOUSE_PRESSED, x, 5, 1);
        mouse(header, MouseEvent.MOUSE_DRAGGED, x + dx / 2, 5, 1);
        mouse(header, MouseEvent.MOUSE_DRAGGED, x + dx, 5, 1);
        mouse(header, MouseEvent.MOUSE_RELEASED, x + dx, 5, 1);
    }

    private static Document2 storedInvoice(String number) throws Exception {
        // The condition matches the number column; the first hit is returned, or null when no such
        // invoice is stored.
        List<Document2> found = InvoiceDao.findByConditions(List.of("objnummer='" + number + "'"), null, -1);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    void newInvoiceWithPositionsTextsTemplateAndColumnsIsSavedAndReopensUnchanged() throws Exception {
        ToolbarController editor = ToolbarController.newInvoice(app, "K7");
        assertEquals("1", editor.numberField.getText());
        assertEquals("Firma Beispiel GmbH", editor.addressFields[0].getText());
        assertEquals("10115", editor.addressFields[3].getText());
        // Made non-modal so setVisible returns and the test can drive the toolbar while the editor
        // shows.
        editor.setModal(false);
        SwingUtilities.invokeAndWait(() -> editor.setVisible(true));

        answerPosition(false, "Beratung", "B-1", "Std", "2,5", "80");
        TestSupport.click(editor.toolbarButtons[0]);
        answerPosition(false, "Material", "M-7", "Stk", "3", "1.234,56");
        TestSupport.click(editor.toolbarButtons[0]);
        answerPosition(true, "Hinweis:\nLieferung frei Haus", null, null, null, null);
        TestSupport.click(editor.toolbarButtons[0]);
        // 2,5 × 80 = 200,00 and 3 × 1.234,56 = 3.703,68 give 3.903,68 net. 19 % of that is
        // 741,6992, which rounds to 741,70, and the text line adds nothing.
        assertEquals("Netto: 3.903,68 €     MwSt: 741,70 €     Brutto: 4.645,38 €", editor.sumLabel.getText());

        editor.table.setRowSelectionInterval(0, 0);
        answerPosition(false, null, null, null, null, "90");
        TestSupport.click(editor.toolbarButtons[1]);
        // Only the price was changed, so column 6 shows 2,5 × 90 = 225,00.
        assertEquals("225,00", editor.table.getValueAt(0, 6));
        editor.table.setRowSelectionInterval(2, 2);
        TestSupport.click(editor.toolbarButtons[3]);
        // Moving the text line up puts it at row 1, with its line break shown as a space; moving
        // it down restores the order.
        assertEquals("Hinweis: Lieferung frei Haus", editor.table.getValueAt(1, 2));
        TestSupport.click(editor.toolbarButtons[4]);
        assertEquals("Material", editor.table.getValueAt(1, 2));
        editor.table.setRowSelectionInterval(1, 1);
        TestSupport.click(editor.toolbarButtons[2]);
        assertEquals(2, editor.table.getRowCount());
        // With Material deleted only 225,00 is left, giving 42,75 tax and 267,75 gross.
        assertEquals("Netto: 225,00 €     MwSt: 42,75 €     Brutto: 267,75 €", editor.sumLabel.getText());

        whenShown(w -> w instanceof ReportEditorDialog, w -> {
            ReportEditorDialog templates = (ReportEditorDialog) w;
            // The filter reacts to a key release, so a release event is sent after the text is
            // set; the first remaining row is then taken over.
            templates.filterField.setText("offre 2");
            key(templates.filterField, KeyEvent.KEY_RELEASED, KeyEvent.VK_2);
            templates.table.setRowSelectionInterval(0, 0);
            TestSupport.click(templates.takeOverButton);
        });
        TestSupport.click(editor.toolbarButtons[6]);
        assertEquals(Messages.get("rv_dok_txt1_2"), editor.getFirstTextBlock().getText());
        assertEquals(Messages.get("rv_dok_txt2_2"), editor.getSecondTextBlock().getText());
        // Replaces the first text block and appends a line to the second.
        answerEditDialog("Sehr geehrte Damen und Herren,", Messages.get("rv_dok_txt2_2") + "\nIhr Team");
        TestSupport.click(editor.toolbarButtons[5]);
        assertEquals("Sehr geehrte Damen und Herren,", editor.getFirstTextBlock().getText());

        // Hide the column Unité (the fourth) through the check box list, then drag the width of Poste.
        whenShown(w -> !find((Container) w, CheckBoxList.class).isEmpty(), w -> {
            // Index 3 of the list is the fourth column, and a press on it toggles its box.
            CheckBoxList list = find((Container) w, CheckBoxList.class).get(0);
            Point p = list.indexToLocation(3);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, 0, p.x + 5, p.y + 5, 1, false));
            find((Container) w, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
        });
        TestSupport.click(editor.columnsButton);
        // Seven columns less the hidden one; the column that followed it now sits at index 3.
        assertEquals(6, editor.table.getColumnCount());
        assertEquals(Messages.get("rv_420"), editor.table.getColumnName(3));
        int before = editor.table.getColumnModel().getColumn(2).getPreferredWidth();
        dragBorder(editor.table.getTableHeader(), 2, -60);
        int width = editor.table.getColumnModel().getColumn(2).getPreferredWidth();
        // A 60-pixel drag must shrink the width by more than half that amount; the assertion
        // message shows both widths on failure.
        assertTrue(width < before - 30, before + " -> " + width);

        TestSupport.click(editor.toolbarButtons[10]);
        Document2 saved = storedInvoice("1");
        // The stored amounts match the sum label, and the 19 % rate is saved with them.
        assertEquals("267,75", saved.getBetragBrutto().format());
        assertEquals("42,75", saved.getBetragMwst().format());
        assertEquals("19,00", saved.getBetragMwstSatz().format());
        assertEquals("K7", saved.getKundeNr());
        // Snapshot of the editor's content, compared with the reopened invoice below.
        String state = editor.state();
        TestSupport.click(editor.toolbarButtons[11]);
        // Closing right after a save asks nothing, since nothing has changed.
        assertFalse(editor.isDisplayable(), "closed without asking: nothing unsaved");

        ToolbarController again = ToolbarController.openInvoice(app, saved.getObjid());
        assertEquals(state, again.state());
        assertEquals("Netto: 225,00 €     MwSt: 42,75 €     Brutto: 267,75 €", again.sumLabel.getText());
        assertEquals(6, again.table.getColumnCount());
        // The reopened editor keeps both the hidden column and the dragged width.
        assertEquals(width, again.table.getColumnModel().getColumn(2).getPreferredWidth());
        ToolbarController next = ToolbarController.newInvoice(app, "K7");
        assertEquals("2", next.numberField.getText());
        // The next invoice gets number 2 and the same six columns, because the layout is stored
        // per document type rather than per invoice.
        assertEquals(6, next.table.getColumnCount(), "the layout belongs to the document type");
        again.dispose();
        next.dispose();
    }

    @Test
    void newInvoiceTakesTheSenderAndFooterOfTheSettings() throws Exception {
        // The sender lines and a two-line footer are set before the invoice is created, since it
        // takes them from the settings. With zugfred set to 1, the PDF below is expected to carry
        // an embedded XML file.
        ConfigReader.setValue("absender.1", "Atelier Müller");
        ConfigReader.setValue("absender.2", "Lindenweg 3");
        ConfigReader.setValue("fusszeile.1", "IBAN DE00 1234\nBIC ABCDEF");
        ConfigReader.setValue("zugfred", "1");
        ToolbarController editor = ToolbarController.newInvoice(app, "K7");
        TestSupport.click(editor.toolbarButtons[10]);
        editor.dispose();
        Document2 saved = storedInvoice("1");
        String html = HtmlTemplateRenderer.render(app, saved, List.of(), AppSettings.getDefaultTemplate().getHtml());
        // The sender lines are joined by &#183; in the one-line sender above the address, and the
        // footer's line break becomes <br />.
        assertTrue(html.contains("<u>Atelier Müller &#183; Lindenweg 3 &#183; </u>"), html);
        assertTrue(html.contains("<h3>Atelier Müller</h3><br />\n\t\tLindenweg 3<br />"), html);
        assertTrue(html.contains("<div class=\"footer1\" style=\"width:100%;\">IBAN DE00 1234<br />BIC ABCDEF</div>"), html);
        String pdf = new DocumentPreviewPanel(app, saved, List.of()).exportPdf();
        try (PDDocument read = PDDocument.load(new File(pdf))) {
            PDComplexFileSpecification spec = (PDComplexFileSpecification) read.getDocumentCatalog().getNames()
                    .getEmbeddedFiles().getNames().get("ZUGFeRD-invoice.xml");
            // Whitespace between tags is removed so the check does not depend on how the XML is
            // indented.
            String xml = new String(spec.getEmbeddedFile().getByteArray(), "UTF-8").replaceAll(">\\s+<", "><");
            assertTrue(xml.contains("<ram:SellerTradeParty><ram:Name>Atelier Müller</ram:Name>"), xml);
        }
    }

    @Test
    void documentsTabCreatesAndOpensTheCustomersInvoices() throws Exception {
        DocumentsPanel panel = new DocumentsPanel(AppConfig.getInstance(), 0, "kunde", customer);
        whenShown(w -> w instanceof ToolbarController, w -> {
            ToolbarController editor = (ToolbarController) w;
            editor.addressFields[1].setText("Abteilung Einkauf");
            TestSupport.click(editor.toolbarButtons[10]);
            TestSupport.click(editor.toolbarButtons[11]);
        });
        TestSupport.click(find(panel, JButton.class).stream().filter(b -> b.getText().equals("Neue Rechnung")).findFirst().get());
        JTable table = find(panel, JTable.class).get(0);
        assertEquals(1, table.getRowCount());
        assertEquals("1", table.getValueAt(0, 0));

        String[] opened = new String[2];
        whenShown(w -> w instanceof ToolbarController, w -> {
            ToolbarController editor = (ToolbarController) w;
            opened[0] = editor.numberField.getText();
            opened[1] = editor.addressFields[1].getText();
            TestSupport.click(editor.toolbarButtons[11]);
        });
        table.setRowSelectionInterval(0, 0);
        // A MOUSE_CLICKED with click count 2 on the selected row opens the stored invoice, whose
        // number and changed address line are captured.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        assertEquals("1", opened[0]);
        assertEquals("Abteilung Einkauf", opened[1]);

        TestSupport.DialogAnswerer ok = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        // A new customer that was never saved makes the tab refuse to create an invoice and ask
        // for the customer to be saved first.
        DocumentsPanel unsaved = new DocumentsPanel(AppConfig.getInstance(), 0, "kunde", new Customer());
        TestSupport.click(find(unsaved, JButton.class).stream().filter(b -> b.getText().equals("Neue Rechnung")).findFirst().get());
        ok.stop();
        assertEquals("[Bitte den Kunden zuerst speichern.]", ok.messages.toString());
    }

    @Test
    void closingAsksForUnsavedChangesAndWrongFieldsAreNotSaved() throws Exception {
        ToolbarController editor = ToolbarController.newInvoice(app, "K7");
        editor.pack();
        // 31.02. lacks the year required by TT.MM.JJJJ, so save refuses it and stores nothing.
        editor.dateField.setText("31.02.");
        TestSupport.DialogAnswerer ok = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        TestSupport.click(editor.toolbarButtons[10]);
        ok.stop();
        assertEquals("[Bitte das Datum als TT.MM.JJJJ eingeben.]", ok.messages.toString());
        assertNull(storedInvoice("1"));

        editor.dateField.setText("01.03.2026");
        TestSupport.DialogAnswerer cancel = new TestSupport.DialogAnswerer(JOptionPane.CANCEL_OPTION);
        // Closing with changes asks first: Cancel leaves the editor open with nothing stored, and
        // Yes saves and closes.
        TestSupport.click(editor.toolbarButtons[11]);
        cancel.stop();
        assertEquals("[Die Rechnung wurde geändert. Sollen die Änderungen gespeichert werden?]", cancel.messages.toString());
        assertTrue(editor.isDisplayable(), "Cancel keeps the editor open");
        assertNull(storedInvoice("1"));
        TestSupport.DialogAnswerer yes = new TestSupport.DialogAnswerer(JOptionPane.YES_OPTION);
        TestSupport.click(editor.toolbarButtons[11]);
        yes.stop();
        assertFalse(editor.isDisplayable());
        assertEquals(Date.valueOf("2026-03-01"), storedInvoice("1").getDatum());

        // A position form with a wrong number says so and asks again; Cancel adds nothing.
        ToolbarController second = ToolbarController.newInvoice(app, "K7");
        // A one-element array lets the lambda hand out the answerer it creates.
        TestSupport.DialogAnswerer[] answers = new TestSupport.DialogAnswerer[1];
        whenShown(w -> named((Container) w, "kennung") != null, w -> {
            ((JTextComponent) named((Container) w, "faktor")).setText("zwei");
            find((Container) w, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
            // Created only after OK is set, so it answers the error message and then the form
            // shown again, cancelling both.
            answers[0] = new TestSupport.DialogAnswerer(JOptionPane.CANCEL_OPTION);
        });
        TestSupport.click(second.toolbarButtons[0]);
        answers[0].stop();
        assertEquals("Menge und Einzelpreis müssen Zahlen sein, z. B. 1,5 oder 12,50.", answers[0].messages.get(0));
        assertEquals(2, answers[0].messages.size(), "the message, then the form again");
        // The cancelled form adds no position.
        assertEquals(0, second.table.getRowCount());
        second.dispose();
    }
}
