/*
 * Static helpers for lenient number parsing, filling a text field from its start, and writing a
 * whole text file.
 */
package melsazo.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.text.JTextComponent;

/**
 * Small helpers for text: numbers typed into fields, field contents and text files.
 */
public class FileWriter {

    /** The number in the text, or the default where it is none. */
    public static long parseLong(String text, int defaultValue) {
        try {
            // Surrounding spaces are ignored, so " 42 " gives 42, while "4.2", "" or null give the
            // default.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    /** Puts the text into the field, the cursor at its start. */
    public static void setText(String text, JTextComponent field) {
        field.setText(text == null ? "" : text);
        field.setCaretPosition(0);
    }

    /** Writes the text to the file (UTF-8), creating its folder where needed. */
    public static void write(String path, String content) throws IOException {
        Path file = Path.of(path);
        // A bare file name has no parent, so no folder is created for it.
        if (file.getParent() != null)
            Files.createDirectories(file.getParent());
        // Replaces any existing content of the file.
        Files.writeString(file, content, StandardCharsets.UTF_8);
    }
}
