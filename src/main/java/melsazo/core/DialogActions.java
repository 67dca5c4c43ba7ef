/*
 * Static steps of a record dialog's lifecycle: createState when the dialog opens, edit on the Edit
 * button, confirm on cancel or close, and save on Save. The FormState is a snapshot of the
 * editor's component values. confirm compares against it and save refreshes it, so a dialog that
 * has just been saved closes without asking.
 */
package melsazo.core;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import melsazo.AppContext;
import melsazo.core.data.model.Customer;
import melsazo.core.data.model.FormState;
import melsazo.invoice.store.CustomerDao;

/**
 * The buttons of a record dialog: a new record opens with its fields open, a stored one read-only
 * until Edit; Cancel asks before dropping changes; Save validates, takes the fields into the record
 * and stores it. The key names the record's table; customers are the records edited this way.
 */
public class DialogActions {

    public static FormState createState(AppConfig session, RecordEditor editor, DataObject record, String key,
            JButton editButton) {
        // Id 0 means the record has never been saved, so its fields open at once and Edit has
        // nothing to do.
        boolean isNew = record.getId() == 0;
        editor.setFieldsEnabled(isNew);
        editButton.setEnabled(!isNew);
        // The editor must also be a Container. The snapshot is taken after the enabled state is
        // set.
        return new FormState((Container) editor);
    }

    /**
     * True where the dialog may close: nothing changed, or the user drops the changes. Where the user
     * wants them saved, the editor is told (result 0) and closes itself once they are.
     */
    public static boolean confirm(AppConfig session, RecordEditor editor, FormState state, DataObject record) {
        if (!state.isChanged((Container) editor))
            return true;
        int answer = JOptionPane.showConfirmDialog((Component) editor,
                session.translate("moechten_sie_die_vorgenommenen_aenderungen_speichern"),
                AppContext.getCurrent().getText(60), JOptionPane.YES_NO_CANCEL_OPTION);
        // The editor gets every answer: YES_OPTION 0, NO_OPTION 1, CANCEL_OPTION 2, and
        // CLOSED_OPTION -1 when the question dialog itself is closed.
        editor.closeOnResult(answer);
        // Only No lets the caller close at once. Yes leaves closing to the editor, and Cancel or
        // closing the question keeps the dialog open.
        return answer == JOptionPane.NO_OPTION;
    }

    public static void edit(AppConfig session, RecordEditor editor, FormState state, DataObject record, String key,
            JButton editButton) {
        editor.setFieldsEnabled(true);
        editButton.setEnabled(false);
    }

    public static boolean save(AppConfig session, RecordEditor editor, FormState state, DataObject record, String key,
            JButton editButton) {
        // validateRecord shows its own messages; on false nothing is written to the record.
        if (!editor.validateRecord())
            return false;
        editor.saveToRecord();
        try {
            // The record must be a Customer. If the store fails, the record object already holds
            // the field values while the dialog stays open.
            CustomerDao.save((Customer) record);
        } catch (AppException ex) {
            session.handle(ex);
            return false;
        }
        // The snapshot is refreshed only after a successful store, so a later confirm finds no
        // change.
        state.take((Container) editor);
        return true;
    }
}
