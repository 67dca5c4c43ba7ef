package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse press events to access$1800 on the dialog.
 */
class TablePressAdapter extends MouseAdapter {
    final ReportEditorDialog this$0;
    TablePressAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void mousePressed(MouseEvent e) {
        ReportEditorDialog.access$1800(this$0, e);
    }



}
