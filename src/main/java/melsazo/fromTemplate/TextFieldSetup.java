/*
 * Gives a text field the shared edit menu.
 */
package melsazo.fromTemplate;

import javax.swing.text.JTextComponent;

import melsazo.AppContext;

/**
 * Gives a text field the edit menu of the right mouse button: cut, copy, paste, select all.
 */
public class TextFieldSetup {

    public static void apply(AppContext app, JTextComponent field) {
        // No form is passed, and the format is 0, the text as typed.
        FieldFormatter.bind(null, field, 0);
    }
}
