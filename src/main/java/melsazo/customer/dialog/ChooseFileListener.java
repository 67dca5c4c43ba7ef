/*
 * Forwards clicks on the choose-file button to the import dialog's chooseCsvFile, passing the
 * event along unchanged, so the file is parsed there.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseFileListener implements ActionListener {

    final CustomerImportDialog dialog;

    ChooseFileListener(CustomerImportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.dialog.chooseCsvFile(evt);
    }
}
