/*
 * Bound to the Escape key on the dialog's root pane; hides the EditDialog like Cancel, so nothing
 * is saved.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EscapeListener
    implements ActionListener
{
    final EditDialog owner;

    EscapeListener(EditDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.setVisible(false);
    }

} // end of EscapeListener
