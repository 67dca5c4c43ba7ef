package melsazo.ui.widgets;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key release events to the dialog's filterKeyReleased.
 */
class KeyReleaseAdapter extends KeyAdapter {
    final ReportEditorDialog owner;
    KeyReleaseAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void keyReleased(KeyEvent e) {
        owner.filterKeyReleased(e);
    }



}
