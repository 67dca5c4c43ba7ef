package melsazo.ui.widgets;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key press events to access$1900 on the dialog.
 */
class KeyPressAdapter extends KeyAdapter {
    final ReportEditorDialog this$0;
    KeyPressAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void keyPressed(KeyEvent e) {
        ReportEditorDialog.access$1900(this$0, e);
    }



}
