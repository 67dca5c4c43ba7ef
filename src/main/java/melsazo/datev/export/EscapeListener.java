/*
 * Hides the export dialog when Escape is pressed anywhere in it, as registered by
 * registerEscapeKey, without disposing the dialog.
 */
package melsazo.datev.export;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Implementation of the Escape button. */
class EscapeListener implements ActionListener
{
    final DatevExportDialog dialog;

    EscapeListener(DatevExportDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        dialog.setVisible(false);
    }
}
