/*
 * Caps how many characters a text field's document can hold, using a document filter that
 * TextAreaLimits reuses for text areas, and switches whether a field can be edited. limitLength
 * installs LengthFilter, whose replace method both typing and pasting pass through; it trims the
 * new text to the room left.
 */
package melsazo.core;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Limits what a text field takes and switches it between editable and read-only.
 */
public class TextFieldLimits {

    public static void limitLength(JTextField field, int maxLength) {
        ((AbstractDocument) field.getDocument()).setDocumentFilter(new LengthFilter(maxLength));
    }

    /**
     * Only editability changes; the field stays enabled.
     */
    public static void setEnabled(JTextField field, boolean enabled) {
        field.setEditable(enabled);
    }

    /** Cuts typed or pasted text so the document holds at most maxLength characters. */
    static class LengthFilter extends DocumentFilter {

        private final int maxLength;

        LengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
                throws BadLocationException {
            // An insert is a replace of zero characters, so both paths keep the same limit.
            replace(fb, offset, 0, text, attr);
        }

        @Override
        public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
                throws BadLocationException {
            // Room is the limit minus what stays after the length replaced characters go: with
            // maxLength 10, 8 characters stored, 2 of them selected and "abcdef" pasted, room is
            // 10 - 6 = 4 and "abcd" goes in. If the document already holds more than the limit,
            // room is negative and nothing is inserted, though the selected text is still removed.
            int room = maxLength - (fb.getDocument().getLength() - length);
            if (text != null && text.length() > room)
                text = text.substring(0, Math.max(room, 0));
            super.replace(fb, offset, length, text, attrs);
        }
    }
}
