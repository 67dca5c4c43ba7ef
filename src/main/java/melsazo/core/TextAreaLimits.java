/*
 * Hangs the length filter of TextFieldLimits on a text area's document and switches whether the
 * area can be edited.
 */
package melsazo.core;

import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

/**
 * Limits what a text area takes and switches it between editable and read-only, as
 * TextFieldLimits does for text fields.
 */
public class TextAreaLimits {

    /**
     * The cast needs an AbstractDocument; the new filter takes the place of any filter the
     * document had.
     */
    public static void limitLength(JTextArea area, int maxLength) {
        ((AbstractDocument) area.getDocument()).setDocumentFilter(new TextFieldLimits.LengthFilter(maxLength));
    }

    public static void setEnabled(JTextArea area, boolean enabled) {
        area.setEditable(enabled);
    }
}
