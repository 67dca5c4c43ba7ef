/*
 * Drives ReportEditorDialog, the list of text templates kept in RecordStore, through its
 * package-visible fields, with a fresh app and the default records before each test. Dialogs that
 * block the click opening them are answered from Swing timers through whenShown, or by a
 * TestSupport.DialogAnswerer for option panes. Either one must be set up before that click. key
 * hands synthetic events straight to a component's key listeners, so no focus is needed.
 */
package melsazo.ui.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import melsazo.AppContext;
import melsazo.TestSupport;
import melsazo.core.data.model.TemplateRecord;
import melsazo.invoice.store.RecordStore;
import melsazo.locale.french.Messages;

class TextTemplatesTest {

    private AppContext app;

    @BeforeEach
    void start() throws Exception {
        app = TestSupport.start();
        // Fills in the default records; the tests count 15 after it, and the last test shows that
        // a second call adds none.
        RecordStore.addDefaults();
    }

    /** Runs the action once on the first showing window that matches, from a timer. */
    static void whenShown(Predicate<Window> which, Consumer<Window> action) {
        // Polls every 50 ms on the event thread, which keeps running while a modal dialog blocks
        // the test's click; the timer never stops if no window matches.
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && which.test(window)) {
                    // Stopped before the action so that it runs exactly once, even when the action
                    // opens further windows.
                    timer.stop();
                    action.accept(window);
                    return;
                }
            }
        });
        timer.start();
    }

    /** A key event as the component's key listeners get it (a dispatched one goes to the focus owner only). */
    static void key(Component target, int id, int code) {
        // The event has no modifiers and no key char; any id other than KEY_PRESSED is delivered
        // as keyReleased.
        KeyEvent e = new KeyEvent(target, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener listener : target.getKeyListeners()) {
            if (id == KeyEvent.KEY_PRESSED)
                listener.keyPressed(e);
            else
                listener.keyReleased(e);
        }
    }

    /**
     * Collects every match depth-first and also descends into matched containers.
     */
    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container container)
                found.addAll(find(container, type));
        }
        return found;
    }

    /** Answers the EditDialog: writes both blocks and presses its save button. */
    static void answerEditDialog(String first, String second) {
        // The first two text areas in component order are taken as the two blocks.
        whenShown(w -> w instanceof EditDialog, w -> {
            List<JTextArea> areas = find((Container) w, JTextArea.class);
            areas.get(0).setText(first);
            areas.get(1).setText(second);
            // get() throws if the dialog has no "Speichern" button, and that shows up as a timer
            // exception, not a test failure.
            TestSupport.click(find((Container) w, JButton.class).stream().filter(b -> b.getText().equals("Speichern")).findFirst().get());
        });
    }

    private static TemplateRecord stored(String name) throws Exception {
        return RecordStore.findAll().stream().filter(r -> r.getName().equals(name)).findFirst().orElse(null);
    }

    @Test
    void listFilterEditSaveCopyDeleteAndExport() throws Exception {
        ReportEditorDialog dialog = new ReportEditorDialog(app, null);
        // All 15 defaults are listed; Edit stays disabled until a row is selected.
        assertEquals(15, dialog.table.getRowCount());
        assertFalse(dialog.editButton.isEnabled());

        dialog.filterField.setText("RELANCE");
        // The filter reacts on key release, so the text is set first and a release is then
        // simulated.
        key(dialog.filterField, KeyEvent.KEY_RELEASED, KeyEvent.VK_E);
        assertEquals(3, dialog.table.getRowCount(), "filtered as typed, ignoring case");

        dialog.table.setRowSelectionInterval(0, 0);
        assertEquals(Messages.get("rv_dok_bez_13"), dialog.nameField.getText());
        assertFalse(dialog.nameField.isEditable(), "read-only until Bearbeiten");
        TestSupport.click(dialog.editButton);
        dialog.nameField.setText("Mahnung 1");
        // Must be registered before the click below, which blocks while the EditDialog is open.
        answerEditDialog("Erster Text", "Zweiter Text");
        TestSupport.click(dialog.textPanel.editTextsButton);
        assertEquals("Erster Text", dialog.textPanel.getFirstTextBlock().getText());
        TestSupport.click(dialog.saveButton);
        TemplateRecord saved = stored("Mahnung 1");
        assertEquals("Erster Text", saved.getText1());
        assertEquals("Zweiter Text", saved.getText2());
        // The count is unchanged, so saving renamed the existing record instead of adding one.
        assertEquals(15, RecordStore.findAll().size());

        dialog.filterField.setText("");
        // Clearing the filter lists all rows again so the renamed record can be found by its name
        // in column 1.
        key(dialog.filterField, KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_SPACE);
        for (int row = 0; row < dialog.table.getRowCount(); row++) {
            if (dialog.table.getValueAt(row, 1).equals("Mahnung 1"))
                dialog.table.setRowSelectionInterval(row, row);
        }
        // The copy is named "Kopie von " plus the original name, is selected and is opened for
        // editing.
        TestSupport.click(dialog.copyButton);
        TemplateRecord copy = stored("Kopie von Mahnung 1");
        assertEquals("Zweiter Text", copy.getText2());
        assertEquals(16, dialog.table.getRowCount());
        assertEquals("Kopie von Mahnung 1", dialog.nameField.getText());
        assertTrue(dialog.nameField.isEditable(), "the copy is open for editing");

        TestSupport.DialogAnswerer no = new TestSupport.DialogAnswerer(JOptionPane.NO_OPTION);
        TestSupport.click(dialog.deleteButton);
        no.stop();
        // NO leaves the record in place; only the question was shown.
        assertEquals("[Soll die Textvorlage \"Kopie von Mahnung 1\" gelöscht werden?]", no.messages.toString());
        assertEquals(16, RecordStore.findAll().size());
        TestSupport.DialogAnswerer yes = new TestSupport.DialogAnswerer(JOptionPane.YES_OPTION);
        TestSupport.click(dialog.deleteButton);
        yes.stop();
        assertEquals(null, stored("Kopie von Mahnung 1"));
        assertEquals(15, dialog.table.getRowCount());

        // Export: with "nur Auswahl" ticked only the selected rows, else the whole list.
        File file = new File(Files.createTempDirectory("export").toFile(), "liste.html");
        // Two rows are selected, and the assertion requires "nur Auswahl" to be ticked at this
        // point.
        dialog.table.setRowSelectionInterval(2, 3);
        assertTrue(dialog.selectionButton.isSelected());
        // Approves the file chooser with the temp file once it shows, which unblocks the export
        // click.
        whenShown(w -> !find((Container) w, JFileChooser.class).isEmpty(), w -> {
            JFileChooser chooser = find((Container) w, JFileChooser.class).get(0);
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        TestSupport.click(dialog.exportButton);
        String html = Files.readString(file.toPath());
        // Three "<tr>" split the text into four pieces: the header plus the two selected rows.
        assertEquals(3, html.split("<tr>").length - 1, "header and the two selected rows");
        assertTrue(html.contains(String.valueOf(dialog.table.getValueAt(2, 1))));
        dialog.dispose();
    }

    @Test
    void takesTheChosenTemplateOverIntoTheDocument() throws Exception {
        // The panel is the target document, and its old texts must be replaced.
        ToolbarPanel document = new ToolbarPanel(app);
        document.setTexts("alt 1", "alt 2");
        ReportEditorDialog dialog = new ReportEditorDialog(app, document);
        dialog.filterField.setText("offre 2");
        key(dialog.filterField, KeyEvent.KEY_RELEASED, KeyEvent.VK_2);
        assertEquals(1, dialog.table.getRowCount());
        dialog.table.setRowSelectionInterval(0, 0);
        // Enter on the selected row copies both blocks of the template into the document.
        key(dialog.table, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER);
        assertEquals(Messages.get("rv_dok_txt1_2"), document.getFirstTextBlock().getText());
        assertEquals(Messages.get("rv_dok_txt2_2"), document.getSecondTextBlock().getText());
        dialog.dispose();
    }

    @Test
    void defaultsOnlyIntoAnEmptyTableAndNoTemplateWithoutName() throws Exception {
        ReportEditorDialog dialog = new ReportEditorDialog(app, null);
        dialog.table.setRowSelectionInterval(0, 0);
        TestSupport.click(dialog.editButton);
        // A blank name must be refused with a message, and no blank-named record may be stored.
        dialog.nameField.setText("  ");
        TestSupport.DialogAnswerer ok = new TestSupport.DialogAnswerer(JOptionPane.OK_OPTION);
        TestSupport.click(dialog.saveButton);
        ok.stop();
        assertEquals("[Bitte eine Bezeichnung eingeben.]", ok.messages.toString());
        assertTrue(RecordStore.findAll().stream().noneMatch(r -> r.getName().isBlank()));
        dialog.dispose();
        RecordStore.addDefaults();
        assertEquals(15, RecordStore.findAll().size(), "a second start adds no defaults into the filled table");
    }
}
