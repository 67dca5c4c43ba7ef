package melsazo.ui.widgets;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Reicht Tastaturereignisse an die Klasse in den Argumenten weiter
 *
 * */
class KeyPressRelay
    extends KeyAdapter
{
    final ToolbarController owner;

    KeyPressRelay(ToolbarController owner)
    {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent ev)
    {
        // Only key presses reach tableKeyPressed; typed and released events are ignored.
        owner.tableKeyPressed(ev);
    }

} // end of KeyPressRelay
