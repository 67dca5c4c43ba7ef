package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event unchanged to the owner's deletePosition.
 */
class ThirdToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    ThirdToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.deletePosition(e);
    }

} // end of ThirdToolbarActionRelay
