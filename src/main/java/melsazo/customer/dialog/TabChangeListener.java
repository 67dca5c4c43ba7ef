/*
 * Watches the dialog's tab pane and, whenever the selected tab is a DocumentsPanel, calls refresh
 * on the dialog's documentsPanel field.
 */
package melsazo.customer.dialog;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import melsazo.core.panel.DocumentsPanel;

class TabChangeListener implements ChangeListener {
    final CustomerDialog dialog;

    TabChangeListener(CustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        if (dialog.tabbedPane.getSelectedComponent() instanceof DocumentsPanel) {
            dialog.documentsPanel.refresh();
        }
    }
}
