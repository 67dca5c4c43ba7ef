/*
 * Replaces six fixed markers in the stylesheet text and returns the new string. Markers absent
 * from the text are left as they are, and the margins are always the same four values.
 */
package melsazo.assets;

import java.io.File;

import melsazo.core.ConfigReader;

/**
 * Fills the placeholders of a template's stylesheet: the default font (settings schrift.name and
 * schrift.datei, a TrueType file embedded in the PDF) and the page margins.
 */
public class CssLoader {

    public static String load(String css) {
        // If the configured font path is missing or names a folder, the file marker becomes an
        // empty string. The name marker always gets the configured name wrapped in single quotes.
        File fontFile = new File(ConfigReader.getValue("schrift.datei", "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));
        return css.replace("#DEFAULT_FONT_NAME#", "'" + ConfigReader.getValue("schrift.name", "DejaVu Sans") + "'")
                .replace("#DEFAULT_FONT_FILE#", fontFile.isFile() ? fontFile.toURI().toString() : "")
                .replace("#margin_top#", "1.5cm")
                .replace("#margin_left#", "2cm")
                .replace("#margin_right#", "1.5cm")
                .replace("#margin_bottom#", "3cm");
    }
}
