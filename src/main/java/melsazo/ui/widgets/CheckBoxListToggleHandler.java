package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

/**
 * Schaltet die Check-Box der angeklickten Zeile um, sofern sie aktiviert ist,
 * und rendert die Liste neu.
 *
 * */
class CheckBoxListToggleHandler
    extends MouseAdapter
{
    final CheckBoxList list;

    CheckBoxListToggleHandler(CheckBoxList theList)
    {
        super();
        list = theList;
    } // end of CheckBoxListToggleHandler

    @Override
    public void mousePressed(MouseEvent ev)
    {
        // -1 means an empty list; a click below the last row still yields the nearest index.
        int index = list.locationToIndex(ev.getPoint());
        if (index != -1)
        {
            JCheckBox checkbox = list.getModel()
                .getElementAt(index);
            if (checkbox.isEnabled())
            {
                checkbox.setSelected(! checkbox.isSelected());
                // Toggling the box does not notify the list, so it must be repainted to show the
                // change.
                list.repaint();
            } // end if is enabled
        } // end if index is valid
    } // end of mousePressed
} // end of CheckBoxListToggleHandler
