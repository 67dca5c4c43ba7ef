package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Reicht Mausereignisse an die Klasse in den Argumenten weiter
 * */
class MousePressRelayC
    extends MouseAdapter
{
    final ToolbarController owner;

    MousePressRelayC(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent ev)
    {
        // This relay calls headerMousePressed; only presses are forwarded, other mouse events are
        // ignored.
        owner.headerMousePressed(ev);
    }
} // end of MousePressRelayC
