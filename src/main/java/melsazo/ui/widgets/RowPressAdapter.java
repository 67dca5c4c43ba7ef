package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse press events to access$2200 on the dialog.
 */
class RowPressAdapter extends MouseAdapter {
    final ReportEditorDialog this$0;
    RowPressAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void mousePressed(MouseEvent e) {
        ReportEditorDialog.access$2200(this$0, e);
    }



}
