package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 * */
class SeventhToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    SeventhToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to takeOverTemplate; the event is not
        // inspected here.
        owner.takeOverTemplate(e);
    }

} // end of SeventhToolbarActionRelay
