package melsazo.core;

import melsazo.fromTemplate.ResultListener;

/**
 * A dialog that edits one record: DialogActions loads, opens, validates and saves it through these
 * methods, and tells it the user's answer when changes are about to be dropped.
 */
public interface RecordEditor extends ResultListener {

    /** Shows the record's values in the fields. */
    void loadFromRecord();

    /** Writes the fields' values into the record. */
    void saveToRecord();

    /** Checks the fields; shows what is wrong and answers false. */
    boolean validateRecord();

    /** Opens the fields for input or makes them read-only. */
    void setFieldsEnabled(boolean enabled);

    /** True once the dialog has been built completely. */
    boolean isInitialized();
}
