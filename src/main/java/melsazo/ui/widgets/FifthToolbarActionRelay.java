package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 * */
class FifthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    FifthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to movePositionDown; the event is not
        // inspected here.
        owner.movePositionDown(e);
    }

} // end of FifthToolbarActionRelay
