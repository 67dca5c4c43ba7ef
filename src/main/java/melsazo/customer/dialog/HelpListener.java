/*
 * Forwards clicks on the help button to the import dialog's openHelp, which opens the tutorial
 * page on importing customers.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpListener implements ActionListener {

    final CustomerImportDialog dialog;

    HelpListener(CustomerImportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.dialog.openHelp(evt);
    }
}
