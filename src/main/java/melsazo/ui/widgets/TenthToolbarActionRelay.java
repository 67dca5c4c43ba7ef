package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 *  */
class TenthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    TenthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to printInvoice; the event is not
        // inspected here.
        owner.printInvoice(e);
    }

} // end of TenthToolbarActionRelay
