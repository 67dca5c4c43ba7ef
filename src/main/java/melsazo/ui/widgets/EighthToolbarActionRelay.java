package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 *  */
class EighthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    EighthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to showPreview; the event is not
        // inspected here.
        owner.showPreview(e);
    }

} // end of EighthToolbarActionRelay
