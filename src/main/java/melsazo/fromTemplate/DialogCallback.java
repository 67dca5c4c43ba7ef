/*
 * Lets code ask a dialog whether its setup has finished, and pass it an export choice.
 */
package melsazo.fromTemplate;

/**
 * A dialog that reports when its construction is complete and takes the user's export choice.
 */
public interface DialogCallback {

    boolean isInitialized();

    void onExportChoice(int choice);
}
