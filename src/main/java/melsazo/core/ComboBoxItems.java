/*
 * Static helpers that keep combo boxes free of duplicate entries and read their current text.
 */
package melsazo.core;

import javax.swing.JComboBox;

/**
 * The texts of the combo boxes of the forms.
 */
public class ComboBoxItems {

    /** Adds the text where the box does not hold it yet, and selects it. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void add(String text, JComboBox box) {
        // A null text is treated as "", so null adds and selects an empty entry.
        String item = text == null ? "" : text;
        boolean found = false;
        // Stops at the first equal item. String.equals decides, so an item of another type, or one
        // differing only in case, counts as absent.
        for (int i = 0; i < box.getItemCount() && !found; i++)
            found = item.equals(box.getItemAt(i));
        if (!found)
            box.addItem(item);
        box.setSelectedItem(item);
    }

    /** The selected text; in an editable box, the text typed in, "" where there is none. */
    public static String selected(JComboBox<?> box) {
        // In an editable box the editor is read because typed text may not have become the
        // selected item yet.
        Object item = box.isEditable() ? box.getEditor().getItem() : box.getSelectedItem();
        return item == null ? "" : item.toString().trim();
    }
}
