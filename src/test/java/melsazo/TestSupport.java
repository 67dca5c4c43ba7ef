/*
 * Brings up the application core for tests in the order its parts need: data folder, settings,
 * database, translations, context and main window. click and DialogAnswerer let tests press
 * buttons and dismiss option panes with no person at the screen.
 */
package melsazo;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import melsazo.core.AppConfig;
import melsazo.core.ConfigReader;
import melsazo.core.SqlManager;
import melsazo.locale.french.FrenchTranslations;

/**
 * Starts the program's core as Main does, on a fresh data folder and a fresh in-memory database,
 * and answers the option panes that the code under test shows.
 */
public class TestSupport {

    /**
     * Counts start calls so that each call gets its own database name.
     */
    private static int databases;

    public static AppContext start() throws Exception {
        File home = Files.createTempDirectory("melsazo").toFile();
        ConfigReader.read(home);
        // Each call gets a fresh name: test1, test2 and so on. DB_CLOSE_DELAY=-1 keeps the
        // in-memory database alive after its last connection closes.
        ConfigReader.setValue("db.url", "jdbc:h2:mem:test" + (++databases) + ";DB_CLOSE_DELAY=-1");
        SqlManager.open(ConfigReader.getValue("db.url", null));
        // Neither this instance nor the AppConfig below is kept, so only what their constructors
        // do matters.
        new FrenchTranslations();
        AppContext app = new AppContext();
        new AppConfig(app);
        app.setFrame(Main.createWindow(app));
        return app;
    }

    /** Clicks the button on the event thread, as a user would; a modal dialog it opens runs there. */
    public static void click(AbstractButton button) {
        if (SwingUtilities.isEventDispatchThread()) {
            button.doClick();
            return;
        }
        try {
            // invokeAndWait blocks until the click has finished, including any modal dialog it
            // opened, so the next test line sees the result.
            SwingUtilities.invokeAndWait(button::doClick);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers every option pane that opens with the given option (e.g. JOptionPane.YES_OPTION) and
     * keeps its message. Call stop() when done.
     */
    public static class DialogAnswerer {

        public final List<String> messages = new ArrayList<>();

        private final Timer timer;

        public DialogAnswerer(int option) {
            // The Swing timer fires on the event thread every 50 ms and keeps firing while a modal
            // dialog waits, so it can answer that dialog.
            timer = new Timer(50, e -> {
                for (Window window : Window.getWindows()) {
                    // Matches the dialog layout that JOptionPane builds, whose content pane starts
                    // with the pane itself.
                    if (window instanceof JDialog dialog && dialog.isShowing()
                            && dialog.getContentPane().getComponentCount() > 0
                            && dialog.getContentPane().getComponent(0) instanceof JOptionPane pane) {
                        messages.add(String.valueOf(pane.getMessage()));
                        // Setting the value before disposing makes the waiting show call return
                        // this option.
                        pane.setValue(option);
                        dialog.dispose();
                    }
                }
            });
            timer.start();
        }

        public void stop() {
            timer.stop();
        }
    }
}
