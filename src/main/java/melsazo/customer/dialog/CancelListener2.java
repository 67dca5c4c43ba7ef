/*
 * Hides the customer import dialog when fired; the dialog registers it as the Escape key action on
 * its root pane, so Escape hides rather than disposes.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener2 implements ActionListener {

    final CustomerImportDialog dialog;

    CancelListener2(CustomerImportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        this.dialog.setVisible(false);
    }
}
