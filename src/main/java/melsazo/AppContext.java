/*
 * Holds the state of one running session: texts read once from a UTF-8 resource, the main window
 * (set after construction), the settings and modules, and a time database created on first use.
 * Construction registers the instance as the one getCurrent returns, so code without a reference
 * can still reach it, and a second construction replaces it. All setting reads and writes go
 * through ConfigReader's static store, so ConfigReader.read must run before any setting is asked
 * for or saved. Window calls such as the busy cursor do nothing until setFrame has run, and
 * dialogs get a null owner until then.
 */
package melsazo;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import melsazo.core.AppConfig;
import melsazo.core.AppSettings;
import melsazo.core.ConfigReader;
import melsazo.core.Modules;
import melsazo.dto.TimeDatabase;

/**
 * The running program: its main window, numbered texts, settings and properties.
 */
public class AppContext {

    /**
     * The instance constructed last; null before the first construction.
     */
    private static AppContext current;

    private final Properties texts = new Properties();

    private final AppSettings settings = new AppSettings();

    private final Modules modules = new Modules();

    private JFrame frame;

    public AppContext() {
        // The resource is read through a UTF-8 reader because Properties.load on a raw stream
        // would take the bytes as ISO-8859-1. A read failure becomes an unchecked exception, so no
        // context exists without its texts.
        try (Reader in = new InputStreamReader(AppContext.class.getResourceAsStream("/texte.properties"),
                StandardCharsets.UTF_8)) {
            texts.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Registered only after the texts have loaded, so getCurrent never returns a context whose
        // loading failed.
        current = this;
    }

    public static AppContext getCurrent() {
        return current;
    }

    public static boolean isMultiScreen() {
        // The headless check comes first because getScreenDevices throws HeadlessException without
        // a display. With exactly one monitor the length is 1 and the answer is false.
        return !GraphicsEnvironment.isHeadless()
                && GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length > 1;
    }

    /** Setting dateidialog.nativ=1: the system's file dialog instead of Swing's. */
    public static boolean isNativeFileDialog() {
        // Only the exact string "1" counts; "true" or " 1" gives false.
        return ConfigReader.getValue("dateidialog.nativ", "0").equals("1");
    }

    /** Setting schrift.gross=1: the document preview with larger text. */
    public static boolean isLargeFont() {
        return ConfigReader.getValue("schrift.gross", "0").equals("1");
    }

    /** Opens the address in the browser, or shows it where there is none. */
    public static void openUrl(AppContext app, String url) {
        // Any failure here, such as a string that is not valid URI syntax, is logged and falls
        // through to the message dialog. A desktop without browse support also ends in that
        // dialog.
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (Exception e) {
            AppConfig.getInstance().logError(e.toString());
        }
        JOptionPane.showMessageDialog(app.getFrame(), url, app.getText(60), JOptionPane.INFORMATION_MESSAGE);
    }

    public String getText(int id) {
        // The key is the id in decimal form, and a missing entry returns that same form:
        // getText(60) with no entry 60 yields "60".
        return texts.getProperty(String.valueOf(id), String.valueOf(id));
    }

    public JFrame getFrame() {
        return frame;
    }

    public void setFrame(JFrame frame) {
        this.frame = frame;
    }

    /** The screen height taken by task bars at the top and bottom. */
    public int getVerticalScreenMargin() {
        // Returns 0 without a display, so callers can subtract the margin unconditionally. For
        // example, insets of top 0 and bottom 40 give 40.
        if (GraphicsEnvironment.isHeadless())
            return 0;
        GraphicsConfiguration config = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getDefaultConfiguration();
        Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(config);
        return insets.top + insets.bottom;
    }

    public AppSettings getSettings() {
        return settings;
    }

    public void saveSettings() {
        try {
            ConfigReader.write();
        } catch (IOException e) {
            AppConfig.getInstance().logError(e.toString());
        }
    }

    public String getProperty(String key) {
        return ConfigReader.getValue(key, null);
    }

    /**
     * Each call rewrites the whole settings file. A failed write is only logged, and the new value
     * stays in memory.
     */
    public void setProperty(String key, String value) {
        ConfigReader.setValue(key, value);
        saveSettings();
    }

    public AppContext getSession() {
        return this;
    }

    public Modules getModules() {
        return modules;
    }

    /**
     * Without a frame this does nothing. endBusy restores the default cursor, not whatever cursor
     * was set before.
     */
    public void beginBusy() {
        if (frame != null)
            frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void endBusy() {
        if (frame != null)
            frame.setCursor(Cursor.getDefaultCursor());
    }

    /** Setting sprache, default fr. */
    public String getLanguage() {
        return ConfigReader.getValue("sprache", "fr");
    }

    /**
     * Null until the first getDatabase call. After that the same object is kept, even if the data
     * folder changes.
     */
    private TimeDatabase database;

    /** The time data, read from zeitdaten.txt in the data folder at the first call. */
    public TimeDatabase getDatabase() {
        if (database == null)
            database = new TimeDatabase(new File(ConfigReader.getFolder(), "zeitdaten.txt"));
        return database;
    }
}
