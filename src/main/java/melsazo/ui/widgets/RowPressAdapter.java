/*
 * Hands mouse presses to the report editor dialog; only mousePressed is overridden, so releases,
 * clicks and drags are ignored by this adapter.
 */
package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse press events to the dialog's viewportMousePressed.
 */
class RowPressAdapter extends MouseAdapter {
    final ReportEditorDialog owner;
    RowPressAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void mousePressed(MouseEvent e) {
        owner.viewportMousePressed(e);
    }



}
