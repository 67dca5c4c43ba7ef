/*
 * Receives what a dialog produced: the chosen or saved object, or null.
 */
package melsazo.fromTemplate;

/**
 * Is handed the result of a dialog: the chosen or saved object, or null where the caller only needs
 * to know that the data has changed.
 */
public interface ImportCallback {

    void applySelection(Object selection);
}
