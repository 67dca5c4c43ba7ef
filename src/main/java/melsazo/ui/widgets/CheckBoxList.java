/*
 * A single-selection JList whose renderer returns each JCheckBox itself, coloured with the list's
 * selection colours, so each box's own checked state shows. Toggling on a click is left to the
 * mouse handler that is handed this list.
 */
package melsazo.ui.widgets;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * A list of check boxes; a click on a row ticks or unticks its box.
 */
public class CheckBoxList extends JList<JCheckBox> {

    public CheckBoxList(JCheckBox[] boxes) {
        super(boxes);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCellRenderer((list, box, index, selected, focused) -> {
            box.setBackground(selected ? getSelectionBackground() : getBackground());
            box.setForeground(selected ? getSelectionForeground() : getForeground());
            return box;
        });
        addMouseListener(new CheckBoxListToggleHandler(this));
    }
}
