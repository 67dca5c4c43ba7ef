package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 * */
class EleventhToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    EleventhToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to saveInvoice; the event is not
        // inspected here.
        owner.saveInvoice(e);
    }

} // end of EleventhToolbarActionRelay
