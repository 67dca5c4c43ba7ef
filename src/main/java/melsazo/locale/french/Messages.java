/*
 * Holds the keyed texts in one static map filled through put, where a later put replaces the text
 * of the same key. get falls back to the key itself, which lets callers detect a missing text by
 * comparing the result with the key.
 */
package melsazo.locale.french;

import java.util.HashMap;
import java.util.Map;

/**
 * The keyed texts of the running program. A Translations table fills it at start; a key that no
 * table holds comes back as it is.
 */
public class Messages {

    private static final Map<String, String> texts = new HashMap<>();

    public static void put(String key, String text) {
        texts.put(key, text);
    }

    public static String get(String key) {
        return texts.getOrDefault(key, key);
    }
}
