/*
 * Passes each action event to onCancel of the CustomerDialog it was built with; that dialog
 * attaches it to its cancel button.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener implements ActionListener {
    final CustomerDialog dialog;

    CancelListener(CustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onCancel(event);
    }
}
