package melsazo.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gained on the table to access$1500 on the dialog.
 */
class TableFocusAdapter extends FocusAdapter {
    final ReportEditorDialog this$0;
    TableFocusAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void focusGained(FocusEvent e) {
        ReportEditorDialog.access$1500(this$0, e);
    }



}
