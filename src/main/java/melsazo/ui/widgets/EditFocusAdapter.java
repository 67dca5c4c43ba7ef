package melsazo.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gained events to the dialog's nameFocusGained.
 */
class EditFocusAdapter extends FocusAdapter {
    final ReportEditorDialog owner;
    EditFocusAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void focusGained(FocusEvent e) {
        owner.nameFocusGained(e);
    }



}
