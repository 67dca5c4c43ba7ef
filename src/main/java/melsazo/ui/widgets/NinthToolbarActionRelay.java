package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *  Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 *  */
class NinthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    NinthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to savePdf; the event is not
        // inspected here.
        owner.savePdf(e);
    }

} // end of NinthToolbarActionRelay
