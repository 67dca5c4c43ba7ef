/*
 * Only the enabled flag changes; contents and selection are left as they are.
 */
package melsazo.core;

import javax.swing.JComboBox;

/**
 * Switches a combo box of a form between open for input and read-only.
 */
public class ComboBoxState {

    public static void setEnabled(JComboBox<?> box, boolean enabled) {
        box.setEnabled(enabled);
    }
}
