/*
 * Relays the Save button's action to EditDialog.onSave, which copies both text areas back to the
 * target and then hides the dialog.
 */
package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveListener
    implements ActionListener
{
    final EditDialog owner;

    SaveListener(EditDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.onSave(e);
    }

} // end of SaveListener
