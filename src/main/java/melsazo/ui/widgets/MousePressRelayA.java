package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Reicht Mausereignisse an die Klasse in den Argumenten weiter
 * */
class MousePressRelayA
    extends MouseAdapter
{
    final ToolbarController owner;

    MousePressRelayA(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent ev)
    {
        // Only presses are forwarded, to tableMousePressed; releases, clicks and motion are
        // ignored.
        owner.tableMousePressed(ev);
    }

} // end of MousePressRelayA
