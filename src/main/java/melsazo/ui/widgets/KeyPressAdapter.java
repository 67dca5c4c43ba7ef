package melsazo.ui.widgets;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key press events to the dialog's tableKeyPressed.
 */
class KeyPressAdapter extends KeyAdapter {
    final ReportEditorDialog owner;
    KeyPressAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void keyPressed(KeyEvent e) {
        owner.tableKeyPressed(e);
    }



}
