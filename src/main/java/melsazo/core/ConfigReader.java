/*
 * Holds all settings in one static Properties object shared by every caller in the process. read
 * replaces that object and remembers the folder, and write later stores back to that folder. Both
 * directions use UTF-8.
 */
package melsazo.core;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * The settings and properties of the data folder, kept in einstellungen.properties.
 */
public class ConfigReader {

    private static final String FILE_NAME = "einstellungen.properties";

    /**
     * Empty until read runs, so getValue before then returns the defaults.
     */
    private static Properties settings = new Properties();

    private static File folder;

    /** Reads the settings file of the data folder, creating the folder where it is missing. */
    public static Properties read(File home) throws IOException {
        folder = home;
        settings = new Properties();
        home.mkdirs();
        File file = new File(home, FILE_NAME);
        // A missing file is not an error: the settings start empty, and the file is created at the
        // first write.
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                settings.load(in);
            }
        }
        return settings;
    }

    public static void write() throws IOException {
        try (Writer out = Files.newBufferedWriter(new File(folder, FILE_NAME).toPath(), StandardCharsets.UTF_8)) {
            // Rewrites the whole file with every key, in no fixed order.
            settings.store(out, null);
        }
    }

    public static String getValue(String key, String defaultValue) {
        return settings.getProperty(key, defaultValue);
    }

    public static void setValue(String key, String value) {
        // A null value throws NullPointerException, because Properties rejects null values.
        settings.setProperty(key, value);
    }

    public static File getFolder() {
        return folder;
    }
}
