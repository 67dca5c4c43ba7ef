/*
 * Lets the report editor dialog handle presses on the table; only mousePressed is overridden, so
 * releases and clicks do nothing here.
 */
package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse press events to the dialog's tableMousePressed.
 */
class TablePressAdapter extends MouseAdapter {
    final ReportEditorDialog owner;
    TablePressAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void mousePressed(MouseEvent e) {
        owner.tableMousePressed(e);
    }



}
