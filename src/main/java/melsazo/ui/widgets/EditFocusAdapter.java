package melsazo.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gained events to access$2100 on the dialog.
 */
class EditFocusAdapter extends FocusAdapter {
    final ReportEditorDialog this$0;
    EditFocusAdapter(final ReportEditorDialog view) {
        this$0 = view;
    }


    @Override
    public void focusGained(FocusEvent e) {
        ReportEditorDialog.access$2100(this$0, e);
    }



}
