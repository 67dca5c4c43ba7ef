/*
 * Loads every stored country into a list model and remembers the position of the one whose name
 * equals the given text.
 */
package melsazo.gui.chooser;

import javax.swing.DefaultListModel;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.data.model.Country;
import melsazo.core.data.store.CountryStore;

/**
 * The stored countries for the country chooser, and which of them is the current one.
 */
public class CountryChooserModel extends DefaultListModel<Country> {

    /**
     * -1 until a country's name matches.
     */
    private int selectedIndex = -1;

    public CountryChooserModel(AppContext app, String current) {
        try {
            for (Country country : CountryStore.findAll()) {
                // getSize is read before addElement, so it is the index the country is about to
                // get; a match with the third country gives 2. With duplicate names, the last one
                // wins.
                if (country.getName().equals(current))
                    selectedIndex = getSize();
                addElement(country);
            }
        } catch (AppException ex) {
            // If loading fails, the error is reported and the list stays empty, with the index -1.
            AppConfig.getInstance().handle(ex);
        }
    }

    /** The index of the current country, -1 where it is not stored. */
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
