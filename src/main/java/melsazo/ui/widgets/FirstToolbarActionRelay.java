package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the owner's addPosition.
 */
class FirstToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    FirstToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.addPosition(e);
    }

} // end of FirstToolbarActionRelay
