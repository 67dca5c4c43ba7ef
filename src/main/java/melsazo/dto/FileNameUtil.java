/*
 * Turns any text, null included, into a name that can be used for a file.
 */
package melsazo.dto;

/**
 * Makes a text usable as a file name.
 */
public class FileNameUtil {

    /** Replaces path separators, characters that file systems refuse and control characters by "_". */
    public static String sanitize(String name) {
        // Each refused character becomes one "_", so "a/b:c" gives "a_b_c"; null becomes "" and is
        // then handled by the blank case.
        String result = name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
        // An empty or all-space result becomes "_", so a file name is never empty.
        return result.isBlank() ? "_" : result;
    }
}
