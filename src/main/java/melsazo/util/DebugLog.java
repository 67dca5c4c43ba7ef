/*
 * Appends one timestamped line per call to debug.log in the configured folder, only while the
 * setting debug is exactly "1" and a folder is set.
 */
package melsazo.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.LocalDateTime;

import melsazo.core.ConfigReader;

/**
 * Traces for finding faults: appended to debug.log in the data folder while the setting debug is 1.
 */
public class DebugLog {

    public static void log(String text) {
        if (!ConfigReader.getValue("debug", "0").equals("1") || ConfigReader.getFolder() == null)
            return;
        // Reopened in append mode on each call. Write failures go to standard error and never
        // reach the caller.
        try (PrintWriter out = new PrintWriter(new FileWriter(ConfigReader.getFolder().getPath() + "/debug.log", true))) {
            out.println(LocalDateTime.now() + " " + text);
        } catch (IOException e) {
            System.err.println(e);
        }
    }
}
