/*
 * Makes a field select its whole text when it gains focus.
 */
package melsazo.fromTemplate;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Input aids for the fields of a dialog. Mode 1: entering the field selects its whole text, so a
 * typed value replaces the default; this starts only once the dialog is initialized.
 */
public class InputFilters {

    public static void install(DialogCallback owner, JTextField field, int mode) {
        // Every mode other than 1 leaves the field unchanged.
        if (mode != 1)
            return;
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                // Focus moves that happen while the dialog is still being set up leave the text
                // unselected.
                if (owner.isInitialized())
                    field.selectAll();
            }
        });
    }
}
