/*
 * Records the text of every text component and the selected item of every combo box in a form, in
 * the order a depth-first walk of the component tree meets them, and later compares a fresh walk
 * with that snapshot. take replaces the snapshot; isChanged reports any difference from it.
 */
package melsazo.core.data.model;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * What the input controls of a form held when it was last loaded or saved, to tell whether the
 * user has changed something since.
 */
public class FormState {

    private List<String> values;

    public FormState(Container form) {
        take(form);
    }

    /** Takes the form's current input as the unchanged state. */
    public void take(Container form) {
        values = values(form, new ArrayList<>());
    }

    public boolean isChanged(Container form) {
        // The lists compare element by element, so a control added or removed since take also
        // counts as a change.
        return !values.equals(values(form, new ArrayList<>()));
    }

    private static List<String> values(Container container, List<String> values) {
        for (Component component : container.getComponents()) {
            // Text components give their text and combo boxes their selected item as a string; no
            // selection becomes "null", which equals an item whose text is "null".
            if (component instanceof JTextComponent text)
                values.add(text.getText());
            else if (component instanceof JComboBox<?> box)
                values.add(Objects.toString(box.getSelectedItem()));
            // Every component, including one just read, is searched for children, so controls
            // nested in panels at any depth are collected.
            if (component instanceof Container child)
                values(child, values);
        }
        return values;
    }
}
