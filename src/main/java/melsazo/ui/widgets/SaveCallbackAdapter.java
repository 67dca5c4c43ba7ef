/*
 * Receives a record chosen during an import, saves and commits it through RecordStore, then
 * refreshes the report editor dialog so the new entry appears.
 */
package melsazo.ui.widgets;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.data.model.TemplateRecord;
import melsazo.invoice.store.RecordStore;
import melsazo.fromTemplate.ImportCallback;

class SaveCallbackAdapter implements ImportCallback {
    final ReportEditorDialog owner;
    SaveCallbackAdapter(final ReportEditorDialog view) {
        owner = view;
    }


    @Override
    public void applySelection(Object r) {

        // Any object other than a TemplateRecord fails this cast with ClassCastException before
        // anything is saved.
        TemplateRecord template = (TemplateRecord) r;
        try {
            RecordStore.save(template);
            RecordStore.commit();
            // Refresh runs only after a successful commit; on failure the handler reports it and
            // the dialog is left unchanged.
            owner.refresh();
        } catch (AppException ex) {
            AppConfig.getInstance().handle(ex);
        }
    }



}
