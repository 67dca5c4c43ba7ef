package melsazo.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gained events to access$1700 on the dialog.
 */
class FieldFocusAdapter extends FocusAdapter {
    final ReportEditorDialog this$0;
    FieldFocusAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void focusGained(FocusEvent e) {
        ReportEditorDialog.access$1700(this$0, e);
    }



}
