/*
 * Shows the two text blocks of a template in wrapped, read-only areas under a fixed toolbar whose
 * single button opens EditDialog on this panel. The TextTarget getters hand out the same areas
 * that setTexts fills. setEditable only gates the button; the areas stay read-only in all shown
 * code.
 */
package melsazo.ui.widgets;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import melsazo.AppContext;
import melsazo.ui.view.content.TextTarget;

/**
 * Shows the two text blocks of a text template, read-only; its toolbar opens EditDialog on them
 * while the panel is editable.
 */
public class ToolbarPanel extends JPanel implements TextTarget {

    private final AppContext app;
    /**
     * Package-visible, unlike the other fields. It starts disabled through the setEditable(false)
     * call at the end of the constructor.
     */
    final JButton editTextsButton = new JButton("Texte bearbeiten");
    private final JTextArea firstText = area();
    private final JTextArea secondText = area();

    public ToolbarPanel(AppContext app) {
        super(new BorderLayout());
        this.app = app;
        JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);
        editTextsButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        editTextsButton.setToolTipText("Die beiden Textblöcke bearbeiten");
        editTextsButton.addActionListener(new ToolbarPanelActionRelay(this));
        toolbar.add(editTextsButton);
        // Two rows in one column with a 4-pixel vertical gap, so both blocks get the same height.
        JPanel texts = new JPanel(new GridLayout(2, 1, 0, 4));
        texts.add(block(app.getText(493), firstText));
        texts.add(block(app.getText(494), secondText));
        add(toolbar, BorderLayout.NORTH);
        add(texts, BorderLayout.CENTER);
        // Runs last, so a new panel never offers editing until a caller enables it.
        setEditable(false);
    }

    private static JTextArea area() {
        JTextArea area = new JTextArea(5, 40);
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        return area;
    }

    private static JScrollPane block(String title, JTextArea area) {
        JScrollPane scroll = new JScrollPane(area);
        scroll.setBorder(BorderFactory.createTitledBorder(title));
        return scroll;
    }

    /** Shows the texts, each from its start. */
    public void setTexts(String first, String second) {
        firstText.setText(first);
        secondText.setText(second);
        // Resetting the caret to 0 makes each scroll pane show the beginning of its text.
        firstText.setCaretPosition(0);
        secondText.setCaretPosition(0);
    }

    public void setEditable(boolean editable) {
        editTextsButton.setEnabled(editable);
    }

    void toolbarActionPerformed(ActionEvent e) {
        // The panel itself is passed as the target, so the dialog works on the very areas the two
        // getters return.
        new EditDialog(app, this).setVisible(true);
    }

    @Override
    public JTextComponent getFirstTextBlock() {
        return firstText;
    }

    @Override
    public JTextComponent getSecondTextBlock() {
        return secondText;
    }
}
