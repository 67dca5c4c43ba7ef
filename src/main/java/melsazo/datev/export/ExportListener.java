/*
 * Forwards the export button's click to the dialog's onExport, which validates the input and then
 * writes the chosen CSV export.
 */
package melsazo.datev.export;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Implementation of the 'Export' listener. */
class ExportListener implements ActionListener
{
    final DatevExportDialog dialog;

    ExportListener(DatevExportDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
        dialog.onExport(evt);
    }
}
