/*
 * Always enables the component. A text component is also made editable and its caret moved to 0,
 * which brings the start of a long value into view.
 */
package melsazo.core;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Puts a control of a form back to its plain state before a record is shown: enabled, and for a
 * text the start of its value in view.
 */
public class ComponentReset {

    public static void reset(JComponent component) {
        component.setEnabled(true);
        if (component instanceof JTextComponent text) {
            text.setEditable(true);
            text.setCaretPosition(0);
        }
    }
}
