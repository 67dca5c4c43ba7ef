package melsazo.ui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reicht Aktionsereignisse an die Klasse in den Argumenten weiter
 *
 * */
class ToolbarPanelActionRelay
    implements ActionListener
{
    final ToolbarPanel owner;

    ToolbarPanelActionRelay(ToolbarPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Forwards every action event unchanged to toolbarActionPerformed on the owning
        // ToolbarPanel.
        owner.toolbarActionPerformed(e);
    }

} // end of ToolbarPanelActionRelay
