/*
 * Modal dialog that edits the two text blocks of a ToolbarController or TextTarget. The
 * constructor builds and packs the components, then sets localised labels, copies both blocks into
 * two wrapping text areas and places the window at the top of the screen. Save, through
 * SaveListener, calls onSave, which writes both areas back into the target and hides the dialog.
 * Cancel, through CancelListener, and Escape, through EscapeListener, only hide it, so the edits
 * are dropped. Until saveText runs, all editing happens on copies held in the areas.
 */
package melsazo.ui.widgets;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import melsazo.AppContext;
import melsazo.fromTemplate.TextAreaSetup;
import melsazo.fromTemplate.TextFieldSetup;
import melsazo.ui.view.content.TextTarget;

/**
 * Ein Bearbeitungsfenster für die beiden Textblöcke eines ToolbarController oder TextTarget.
 *
 * */
public class EditDialog
    extends JDialog
{
    /**
     * Static and public, so every EditDialog shares it; refreshLabels overwrites it only for the
     * two known target types, so for any other target the previous dialog's title or the initial
     * value is reused.
     */
    public static String title = "";

    private AppContext app;
    /**
     * Either a ToolbarController or a TextTarget; refreshLabels, loadText and saveText choose
     * their branch by its runtime type with instanceof.
     */
    private Object target;
    private boolean initialized = false;

    /**
     * Modal on the main frame, so showing it blocks until Save, Cancel, Escape or closing the
     * window hides it. target should be a ToolbarController or a TextTarget; any other object leaves
     * the areas empty and saving does nothing.
     */
    public EditDialog(AppContext app, Object target)
    {
        // The owner is the application's main frame, and true makes the dialog modal.
        super(app.getFrame(), true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Two thirds of the screen width, rounded, with a floor of 1100 pixels: a 1920-pixel
        // screen gives 1280, and a 1440-pixel screen gives 960, which is raised to 1100.
        int width = (int)Math.round(screenSize.width / 1.5);
        if (width < 1100) width = 1100;
        // The preferred size has to be set before buildComponents, because its closing pack()
        // sizes the window from it; the height leaves the application's vertical margin free.
        this.setPreferredSize(new Dimension(width, screenSize.height - app.getVerticalScreenMargin()));
        // Creates every component field; refreshLabels, loadText and initTextHandlers below use
        // those fields, so this call has to come first.
        buildComponents();
        this.app = app;
        this.target = target;
        bindEscapeKey();
        refreshLabels();
        loadText();
        initTextHandlers();
        // Centres the packed width on the toolkit screen size, e.g. (1920 - 1280) / 2 = 320, with
        // the top edge at y = 0.
        int x = (screenSize.width - this.getWidth()) / 2;
        int y = 0;
        // With several screens, x is recomputed from the bounds width of the first device instead
        // of the toolkit screen size; if the device array is empty, setLocation is never called
        // and the dialog keeps its default location.
        if (AppContext.isMultiScreen())
        {
            GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
            GraphicsDevice[] dev = env.getScreenDevices();
            if (dev.length > 0)
            {
                // auf dem ersten Bildschirm horizontal zentrieren
                x = (dev[0].getDefaultConfiguration().getBounds().width - this.getWidth()) / 2;
                y = 0;
                this.setLocation(x, y);
            }
        }
        else
        {
            this.setLocation(x, y);
        }
        initialized = true;
    } // end of EditDialog

    /**
     * Replaces the German placeholder texts set in buildComponents with strings looked up by
     * number through app.getText, and appends a colon to both field labels.
     */
    private void refreshLabels()
    {
        if (target instanceof ToolbarController)
        {
            title = app.getText(495);
        }
        else if (target instanceof TextTarget)
        {
            title = app.getText(496);
        } // end if
        this.setTitle(title);
        firstLabel.setText(app.getText(493) + ":");
        secondLabel.setText(app.getText(494) + ":");
        saveButton.setText(app.getText(4));
        cancelButton.setText(app.getText(5));
        TextAreaSetup.apply(firstText);
        TextAreaSetup.apply(secondText);
    } // end of refreshLabels

    /**
     * Copies the current text of both target blocks into the areas; for any other target type the
     * areas stay empty.
     */
    private void loadText()
    {
        if (target instanceof ToolbarController)
        {
            ToolbarController tgt = (ToolbarController)target;
            firstText.setText(tgt.getFirstTextBlock().getText());
            secondText.setText(tgt.getSecondTextBlock().getText());
        }
        else if (target instanceof TextTarget)
        {
            TextTarget tgt = (TextTarget)target;
            firstText.setText(tgt.getFirstTextBlock().getText());
            secondText.setText(tgt.getSecondTextBlock().getText());
        } // end if
    } // end of loadText

    /**
     * Runs after loadText, so the setup is applied to areas that already hold the target's text.
     */
    private void initTextHandlers()
    {
        TextFieldSetup.apply(app, firstText);
        TextFieldSetup.apply(app, secondText);
    } // end of initTextHandlers

    /**
     * Builds the component tree. The two text panels share a two-row GridLayout, so each gets half
     * the height. In each panel the label sits to the left of a scroll pane with no size limit, so
     * the areas take up any extra space. A flexible gap pushes the buttons to the right, and the
     * button row keeps its preferred height below the text.
     */
    private void buildComponents()
    {
        textPanels = new JPanel();
        firstPanel = new JPanel();
        firstLabel = new JLabel();
        firstScroll = new JScrollPane();
        firstText = new JTextArea();
        secondPanel = new JPanel();
        secondLabel = new JLabel();
        secondScroll = new JScrollPane();
        secondText = new JTextArea();
        buttonPanel = new JPanel();
        cancelButton = new JButton();
        saveButton = new JButton();
        // Closing through the window decoration disposes the dialog instead of hiding it, and
        // nothing is saved.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        textPanels.setLayout(new GridLayout(2, 1));
        firstLabel.setText("Textblock 1:");
        firstText.setColumns(20);
        firstText.setFont(UIManager.getFont("TextField.font"));
        firstText.setLineWrap(true);
        firstText.setRows(5);
        firstText.setWrapStyleWord(true);
        firstScroll.setViewportView(firstText);
        GroupLayout firstPanelLayout = new GroupLayout(firstPanel);
        firstPanel.setLayout(firstPanelLayout);
        firstPanelLayout.setHorizontalGroup(
            firstPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(firstPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(firstLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(firstScroll, GroupLayout.DEFAULT_SIZE,
            939, Short.MAX_VALUE)
            .addContainerGap())
        );
        firstPanelLayout.setVerticalGroup(
            firstPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(firstPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(firstPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(firstPanelLayout.createSequentialGroup()
            .addComponent(firstLabel)
            .addGap(0, 0, Short.MAX_VALUE))
            .addComponent(firstScroll, GroupLayout.DEFAULT_SIZE,
            149, Short.MAX_VALUE))
            .addContainerGap())
        );
        textPanels.add(firstPanel);
        secondLabel.setText("Textblock 2:");
        secondText.setColumns(20);
        secondText.setFont(UIManager.getFont("TextField.font"));
        secondText.setLineWrap(true);
        secondText.setRows(5);
        secondText.setWrapStyleWord(true);
        secondScroll.setViewportView(secondText);
        GroupLayout secondPanelLayout = new GroupLayout(secondPanel);
        secondPanel.setLayout(secondPanelLayout);
        secondPanelLayout.setHorizontalGroup(
            secondPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(secondPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(secondLabel)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(secondScroll, GroupLayout.DEFAULT_SIZE,
            939, Short.MAX_VALUE)
            .addContainerGap())
        );
        secondPanelLayout.setVerticalGroup(
            secondPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(secondPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(secondPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(secondPanelLayout.createSequentialGroup()
            .addComponent(secondLabel)
            .addGap(0, 0, Short.MAX_VALUE))
            .addComponent(secondScroll, GroupLayout.DEFAULT_SIZE,
            149, Short.MAX_VALUE))
            .addContainerGap())
        );
        textPanels.add(secondPanel);
        cancelButton.setIcon(new ImageIcon(getClass().getResource("/cancel_24.png")));
        cancelButton.setText("Abbrechen");
        cancelButton.addActionListener(new CancelListener(this));
        saveButton.setIcon(new ImageIcon(getClass().getResource("/save 24-24.png")));
        saveButton.setText("Speichern");
        saveButton.addActionListener(new SaveListener(this));
        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, buttonPanelLayout.createSequentialGroup()
            .addGap(0, 0, Short.MAX_VALUE)
            .addComponent(saveButton)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(cancelButton))
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, buttonPanelLayout.createSequentialGroup()
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(cancelButton)
            .addComponent(saveButton)))
        );
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(buttonPanel, GroupLayout.DEFAULT_SIZE,
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addContainerGap())
            .addComponent(textPanels, GroupLayout.DEFAULT_SIZE,
            GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addComponent(textPanels, GroupLayout.DEFAULT_SIZE,
            351, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE,
            GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
        );
        // Packs to the preferred size that the constructor set before calling this method.
        pack();
    } // end of buildComponents

    /**
     * Hides without calling saveText, so the edits never reach the target; for a modal dialog,
     * hiding also ends the blocking setVisible(true) call.
     */
    final void onCancel(ActionEvent evt)
    {
        this.setVisible(false);
    } // end of onCancel

    /**
     * saveText runs before hiding, so the target is already updated when a blocking
     * setVisible(true) returns.
     */
    final void onSave(ActionEvent evt)
    {
        saveText();
        this.setVisible(false);
    } // end of onSave

    /**
     * Registered on the root pane with WHEN_IN_FOCUSED_WINDOW, so Escape triggers EscapeListener
     * whichever component in the dialog has focus, the text areas included.
     */
    private void bindEscapeKey()
    {
        ActionListener escListener = new EscapeListener(this);

        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        getRootPane().registerKeyboardAction(escListener, escape,
            JComponent.WHEN_IN_FOCUSED_WINDOW);
    } // end of bindEscapeKey

    /**
     * Writes both areas back into the matching target blocks, then sets each block's caret to 0,
     * the start of the new text; a target of any other type is left untouched.
     */
    private void saveText()
    {
        if (target instanceof ToolbarController)
        {
            ToolbarController tgt = (ToolbarController)target;
            tgt.getFirstTextBlock().setText(firstText.getText());
            tgt.getSecondTextBlock().setText(secondText.getText());
            tgt.getFirstTextBlock().setCaretPosition(0);
            tgt.getSecondTextBlock().setCaretPosition(0);
        }
        else if (target instanceof TextTarget)
        {
            TextTarget tgt = (TextTarget)target;
            tgt.getFirstTextBlock().setText(firstText.getText());
            tgt.getSecondTextBlock().setText(secondText.getText());
            tgt.getFirstTextBlock().setCaretPosition(0);
            tgt.getSecondTextBlock().setCaretPosition(0);
        } // end if
    } // end of saveText

    // Variables declaration - do not modify
    // <editor-fold defaultstate="collapsed" desc="Komponenten">
    private JButton cancelButton;
    private JLabel firstLabel;
    private JPanel textPanels;
    private JLabel secondLabel;
    private JPanel buttonPanel;
    /**
     * Holds a working copy of the target's first block, which reaches the target only through
     * saveText.
     */
    private JTextArea firstText;
    private JScrollPane firstScroll;
    private JPanel secondPanel;
    private JScrollPane secondScroll;
    private JButton saveButton;
    private JTextArea secondText;
    private JPanel firstPanel;
    // End of variables declaration
    // </editor-fold>
} // end of EditDialog
