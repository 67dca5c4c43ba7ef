/*
 * Loads every category name through CountryStore's shared reader and wraps each in a Category.
 */
package melsazo.core.data.store;

import java.util.ArrayList;
import java.util.List;

import melsazo.core.AppException;
import melsazo.core.data.model.Category;

/**
 * The stored customer categories (table kategorie), sorted by name.
 */
public class CategoryStore {

    public static List<Category> findAll() throws AppException {
        List<Category> categories = new ArrayList<>();
        // The names come from the kategorie table, in German order as for countries; read errors
        // arrive as AppException.
        for (String name : CountryStore.names("kategorie"))
            categories.add(new Category(name));
        return categories;
    }
}
