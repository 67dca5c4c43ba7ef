package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 * */
class SixthToolbarActionRelay
    implements ActionListener
{
    final ToolbarController owner;

    SixthToolbarActionRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to editTexts; the event is not
        // inspected here.
        owner.editTexts(e);
    }

} // end of SixthToolbarActionRelay
