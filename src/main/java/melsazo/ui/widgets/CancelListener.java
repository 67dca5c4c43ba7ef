/*
 * Relays the Cancel button's action to EditDialog.onCancel, which hides the dialog without writing
 * the edited text back.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener
    implements ActionListener
{
    final EditDialog owner;

    CancelListener(EditDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.onCancel(e);
    }

} // end of CancelListener
