/*
 * Makes Tab move the focus out of a text area instead of inserting a tab.
 */
package melsazo.fromTemplate;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;

/**
 * Lets Tab and Shift+Tab leave a text area for the next or previous field, as in a form.
 */
public class TextAreaSetup {

    public static void apply(JTextArea area) {
        // null drops the area's own focus keys, so it inherits the traversal keys of its
        // container.
        area.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        area.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
    }
}
