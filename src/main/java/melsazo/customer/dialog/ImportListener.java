/*
 * Forwards clicks on the import button to the dialog's importCustomers, which saves the customers
 * parsed from the chosen file.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportListener implements ActionListener {

    final CustomerImportDialog dialog;

    ImportListener(CustomerImportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.dialog.importCustomers(evt);
    }
}
