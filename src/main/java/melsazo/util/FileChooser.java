/*
 * Picks a file through either AWT's FileDialog or a Swing JFileChooser, chosen by
 * AppContext.isNativeFileDialog, both parented to the application frame.
 */
package melsazo.util;

import java.awt.FileDialog;
import java.io.File;

import javax.swing.JFileChooser;

import melsazo.AppContext;

/**
 * Lets the user choose a file to open (mode JFileChooser.OPEN_DIALOG) or to save (SAVE_DIALOG),
 * starting in the given folder, with the system's dialog where the setting asks for it. Returns null
 * when cancelled.
 */
public class FileChooser {

    public static File choose(AppContext app, int mode, int selectionMode, String directory, String fileName,
            boolean multiSelection, boolean acceptAll, boolean directoriesOnly) {
        // The native dialog uses only the mode, folder and file name. The selection mode,
        // multi-selection, filter and directories-only flags apply to the Swing path alone.
        if (AppContext.isNativeFileDialog()) {
            FileDialog dialog = new FileDialog(app.getFrame(), "",
                    mode == JFileChooser.SAVE_DIALOG ? FileDialog.SAVE : FileDialog.LOAD);
            dialog.setDirectory(directory);
            dialog.setFile(fileName);
            dialog.setVisible(true);
            // A null file name means the dialog was cancelled.
            return dialog.getFile() == null ? null : new File(dialog.getDirectory(), dialog.getFile());
        }
        // An empty or null folder becomes null, so the chooser opens in its default directory.
        JFileChooser chooser = new JFileChooser(directory == null || directory.isEmpty() ? null : directory);
        // directoriesOnly overrides whatever selectionMode was passed.
        chooser.setFileSelectionMode(directoriesOnly ? JFileChooser.DIRECTORIES_ONLY : selectionMode);
        chooser.setMultiSelectionEnabled(multiSelection);
        chooser.setAcceptAllFileFilterUsed(acceptAll);
        if (fileName != null && !fileName.isEmpty())
            chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), fileName));
        int answer = mode == JFileChooser.SAVE_DIALOG ? chooser.showSaveDialog(app.getFrame())
                : chooser.showOpenDialog(app.getFrame());
        return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }
}
