package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 *  */
class TwelfthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    TwelfthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to closeEditor; the event is not
        // inspected here.
        owner.closeEditor(e);
    }

} // end of TwelfthToolbarActionRelay
