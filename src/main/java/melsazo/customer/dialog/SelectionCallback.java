/*
 * Receives the country chooser's result for the CustomerDialog it was built with. A Country has
 * its name handed to ComboBoxItems.add for the dialog's country box, while null or any other
 * object is ignored.
 */
package melsazo.customer.dialog;

import melsazo.core.ComboBoxItems;
import melsazo.core.data.model.Country;
import melsazo.fromTemplate.ImportCallback;

class SelectionCallback implements ImportCallback {
    final CustomerDialog dialog;

    SelectionCallback(CustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void applySelection(Object selection) {
        if (selection == null) {
            return;
        }
        if (selection instanceof Country) {
            ComboBoxItems.add(((Country) selection).getName(), dialog.countryBox);
        }
    }
}
