/*
 * Shows the stored countries in a modal list and reports the user's choice to a callback. The
 * model supplies both the list and the index of the current country. OK, a double click and Enter
 * all run the same OK handler.
 */
package melsazo.gui.chooser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import melsazo.AppContext;
import melsazo.core.DialogHelper;
import melsazo.core.data.model.Country;
import melsazo.fromTemplate.ImportCallback;

/**
 * Lets the user pick one of the stored countries; OK (or a double click) hands the chosen Country to
 * the callback, Abbrechen and Escape close without a choice.
 */
public class CountryChooserDialog extends JDialog {

    private final JList<Country> list;

    public CountryChooserDialog(AppContext app, CountryChooserModel model, ImportCallback callback) {
        // The owner is the window that has focus at the moment, so the dialog opens over whichever
        // window called it.
        super(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), "Land auswählen",
                ModalityType.APPLICATION_MODAL);
        list = new JList<>(model);
        // An index of -1 selects nothing, so the list opens without a selection.
        list.setSelectedIndex(model.getSelectedIndex());
        // Math.max turns -1 into 0, so a country that is not stored scrolls the list to its top.
        list.ensureIndexIsVisible(Math.max(model.getSelectedIndex(), 0));
        JButton okButton = new JButton("OK");
        okButton.addActionListener(e -> {
            // The dialog is closed before the callback runs, so the callback can open another
            // modal dialog; with no selection it receives null.
            dispose();
            callback.applySelection(list.getSelectedValue());
        });
        JButton cancelButton = new JButton(app.getText(5));
        cancelButton.addActionListener(e -> dispose());
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click only counts when a row is selected, so a double click on empty
                // space does nothing.
                if (e.getClickCount() == 2 && list.getSelectedValue() != null)
                    okButton.doClick();
            }
        });
        DialogHelper.bindKeys(this);
        // Enter anywhere in the dialog presses OK.
        getRootPane().setDefaultButton(okButton);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(300, 400);
        DialogHelper.center(this);
    }
}
