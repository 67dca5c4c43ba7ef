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

    MousePressRelayB(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        // Only presses are forwarded, to viewportMousePressed.
        owner.viewportMousePressed(e);
    }

} // end of MousePressRelayB
