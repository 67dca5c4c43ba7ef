/*
 * Passes each action event to onChooseCountry of the CustomerDialog it was built with, which
 * attaches it to the button beside its country box.
 */
package melsazo.customer.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChooseCountryListener implements ActionListener {
    final CustomerDialog dialog;

    ChooseCountryListener(CustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.onChooseCountry(event);
    }
}
