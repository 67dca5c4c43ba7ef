/*
 * Lets the report editor dialog react when a filter field gains focus; only focusGained is
 * overridden, so losing focus does nothing here.
 */
package melsazo.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus gained events to the dialog's filterFocusGained.
 */
class FieldFocusAdapter extends FocusAdapter {
    final ReportEditorDialog owner;
    FieldFocusAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void focusGained(FocusEvent e) {
        owner.filterFocusGained(e);
    }



}
