package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 * */
class SecondToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    SecondToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to editPosition; the event is not
        // inspected here.
        owner.editPosition(e);
    }

} // end of SecondToolbarActionRelay
