/*
 * Hides the export dialog through its hideDialog method when the cancel button fires, without
 * disposing the dialog.
 */
package melsazo.datev.export;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Implementation of the 'cancel' listener. */
class CancelListener implements ActionListener
{
    final DatevExportDialog dialog;

    CancelListener(DatevExportDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        dialog.hideDialog(evt);
    }
}
