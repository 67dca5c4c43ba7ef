package melsazo.fromTemplate;

/**
 * Receives the result of a dialog: the chosen or edited object.
 */
public interface ImportCallback {

    void applySelection(Object result);
}
