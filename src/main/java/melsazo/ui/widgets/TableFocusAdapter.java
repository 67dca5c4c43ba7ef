package melsazo.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gained on the table to the dialog's tableFocusGained.
 */
class TableFocusAdapter extends FocusAdapter {
    final ReportEditorDialog owner;
    TableFocusAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void focusGained(FocusEvent e) {
        owner.tableFocusGained(e);
    }



}
