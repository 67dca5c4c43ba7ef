package melsazo.ui.widgets;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key release events to access$2300 on the dialog.
 */
class KeyReleaseAdapter extends KeyAdapter {
    final ReportEditorDialog this$0;
    KeyReleaseAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void keyReleased(KeyEvent e) {
        ReportEditorDialog.access$2300(this$0, e);
    }



}
