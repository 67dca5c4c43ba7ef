package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Reicht Mausereignisse an die Klasse in den Argumenten weiter
 * */
class MousePressRelayB
    extends MouseAdapter
{
    final ToolbarController owner;

    MousePressRelayB(ToolbarController o)
    {
        owner = o;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        // This relay calls mousePressedC, not mousePressedB; only presses are forwarded.
        owner.mousePressedC(e);
    }

} // end of MousePressRelayB
