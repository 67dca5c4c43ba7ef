package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 * */
class FourthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    FourthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to movePositionUp; the event is not
        // inspected here.
        owner.movePositionUp(e);
    }

} // end of FourthToolbarActionRelay
