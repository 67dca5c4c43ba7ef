/*
 * Passes each action event to onEdit of the CustomerDialog it was built with; that dialog attaches
 * it to its edit button.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditListener implements ActionListener {
    final CustomerDialog dialog;

    EditListener(CustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onEdit(event);
    }
}
