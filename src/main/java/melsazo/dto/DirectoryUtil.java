/*
 * Gives the folder that holds the files of all documents: "dokumente" under the configured data
 * folder, created on each call where missing.
 */
package melsazo.dto;

import java.io.File;

import melsazo.core.ConfigReader;

/**
 * Where the program writes the files of a document.
 */
public class DirectoryUtil {

    /** The folder "dokumente" in the data folder, created where missing; it holds the files of every document. */
    public static String getDirectory(String name) {
        File folder = new File(ConfigReader.getFolder(), "dokumente");
        // mkdirs returns false both where the folder exists and where it cannot be made; the
        // result is not checked, so the path is returned either way.
        folder.mkdirs();
        return folder.getPath();
    }
}
