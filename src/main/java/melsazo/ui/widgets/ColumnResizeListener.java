/*
 * Records a table column's new width after the user drags a header border, and stores it in the
 * column settings. mousePressed reads the column the header reports as resizing and keeps its
 * model index and starting preferred width. mouseReleased compares the final width with the start
 * and, when it changed, maps the index onto one of seven settings slots, then saves and commits.
 * The three resize fields are state shared by the two mouse callbacks, and they are cleared after
 * every release. The column model callbacks do nothing.
 */
package melsazo.ui.widgets;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import melsazo.AppContext;
import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.invoice.store.DocumentStore;

public class ColumnResizeListener extends MouseAdapter implements TableColumnModelListener {

    private AppContext app;
    private final ColumnSettings columnSettings;
    /**
     * Set only by a header press that reports a resizing column, and read only by mouseReleased.
     */
    private boolean resizing = false;
    private int resizingIndex = -1;
    private int startWidth = -1;

    // Konstruktor ====================================================
    public ColumnResizeListener(AppContext app, ColumnSettings columnSettings) {
        this.app = app;
        this.columnSettings = columnSettings;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // Presses on anything but a table header are ignored; without a resizing column the index
        // and width are cleared, so a release records nothing.
        if (e.getSource() instanceof JTableHeader) {
            TableColumn tc = ((JTableHeader) e.getSource()).getResizingColumn();
            if (tc != null) {
                resizing = true;
                // The model index is kept rather than the view index because it stays stable if
                // the column's view position changes before release.
                resizingIndex = tc.getModelIndex();
                startWidth = tc.getPreferredWidth();
            }
            else {
                resizingIndex = -1;
                startWidth = -1;
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if ((resizing) && (e.getSource() instanceof JTableHeader)) {

            JTableHeader header = (JTableHeader) e.getSource();
            // Converts the stored model index back to the column's current view position to fetch
            // the column that was dragged.
            TableColumn tc = header.getColumnModel().getColumn(header.getTable().convertColumnIndexToView(resizingIndex));
            if (tc != null) {
                int w = tc.getPreferredWidth();
                // An unchanged width, such as a press on the border without dragging, skips both
                // the settings update and the save.
                if (w != startWidth) {
                    // only visible columns count towards the column index
                    int i = 0;
                    // Example: with column 1 hidden and columns 2 and 3 visible, resizingIndex 1
                    // skips column 1, matches nothing at column 2 (i is 0), and matches at column
                    // 3, so column3Width gets w.
                    if (columnSettings.isColumn1Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn1Width(w);
                        }
                        i++;
                    }
                    if (columnSettings.isColumn2Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn2Width(w);
                        }
                        i++;
                    }
                    if (columnSettings.isColumn3Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn3Width(w);
                        }
                        i++;
                    }
                    if (columnSettings.isColumn4Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn4Width(w);
                        }
                        i++;
                    }
                    if (columnSettings.isColumn5Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn5Width(w);
                        }
                        i++;
                    }
                    if (columnSettings.isColumn6Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn6Width(w);
                        }
                        i++;
                    }
                    if (columnSettings.isColumn7Visible()) {
                        if (i == resizingIndex) {
                            columnSettings.setColumn7Width(w);
                        }
                        i++;
                    }
                    // The setter has already changed the in-memory settings, so a failed save or
                    // commit leaves the new width only in memory and reports the error to the
                    // shared handler.
                    try {
                        DocumentStore.save(columnSettings);
                        DocumentStore.commit();
                    } catch (AppException ex) {
                        AppConfig.getInstance().handle(ex);
                    }
                }
            }
        }
        // The reset runs after every release, including releases outside a header or a resize, so
        // the next press starts from a clean state.
        resizing = false;
        resizingIndex = -1;
        startWidth = -1;
    }

    /**
     * The column model events are not used; width changes are detected through the mouse callbacks
     * only.
     */
    @Override
    public void columnAdded(TableColumnModelEvent e) {
    }

    @Override
    public void columnRemoved(TableColumnModelEvent e) {
    }

    @Override
    public void columnMoved(TableColumnModelEvent e) {
    }

    @Override
    public void columnMarginChanged(ChangeEvent e) {
    }

    @Override
    public void columnSelectionChanged(ListSelectionEvent e) {
    }

}
