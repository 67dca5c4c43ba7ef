/*
 * Passes each action event to onSave of the CustomerDialog it was built with; that dialog attaches
 * it to its save button.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveListener implements ActionListener {
    final CustomerDialog dialog;

    SaveListener(CustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onSave(event);
    }
}
