/*
 * Registers itself as a process-wide instance on construction, the last one constructed winning.
 * It reaches the window and texts through the AppContext it was given. Transactions run on
 * SqlManager's single shared connection: beginBatch turns off auto-commit, and endBatch or
 * cancelBatch must follow to commit or roll back and turn it back on. Until then every later
 * statement on that connection stays uncommitted. SQL failures in these calls are only logged,
 * never thrown.
 */
package melsazo.core;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.time.LocalDateTime;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import melsazo.AppContext;
import melsazo.locale.french.Messages;

/**
 * The program's services for records: keyed texts, the database table prefix, transactions,
 * the current user and the handling of errors.
 */
public class AppConfig {

    /**
     * Null before the first construction.
     */
    private static AppConfig instance;

    private final AppContext app;

    public AppConfig(AppContext app) {
        this.app = app;
        instance = this;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public JFrame getOwner() {
        return app.getFrame();
    }

    public String translate(String key) {
        return Messages.get(key);
    }

    /** Logs the error and tells the user. */
    public void handle(AppException ex) {
        logError(ex.toString());
        // The log gets toString (class name plus message); the dialog shows only the message,
        // under title text 29.
        JOptionPane.showMessageDialog(getOwner(), ex.getMessage(), app.getText(29), JOptionPane.ERROR_MESSAGE);
    }

    /** Appends the text to fehler.log in the data folder. */
    public void logError(String text) {
        // Always echoed to standard error first, so the text is seen even before the data folder
        // is known.
        System.err.println(text);
        File folder = ConfigReader.getFolder();
        // The folder is null until ConfigReader.read has run; in that case nothing is written to
        // the file.
        if (folder == null)
            return;
        // Opened in append mode, so the log only grows. Each line starts with the local date and
        // time in ISO form.
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(folder, "fehler.log"), true))) {
            out.println(LocalDateTime.now() + " " + text);
        } catch (IOException e) {
            System.err.println(e);
        }
    }

    public AppConfig getUserContext() {
        return this;
    }

    public String getUserName() {
        return System.getProperty("user.name");
    }

    /** Starts a transaction: the following changes are stored together by endBatch. */
    public void beginBatch() {
        try {
            connection().setAutoCommit(false);
        } catch (SQLException e) {
            logError(e.toString());
        }
    }

    public void endBatch() {
        try {
            connection().commit();
            // If commit throws, this line is skipped and the error is only logged.
            connection().setAutoCommit(true);
        } catch (SQLException e) {
            logError(e.toString());
        }
    }

    /** Drops the changes since beginBatch. */
    public void cancelBatch() {
        try {
            connection().rollback();
            connection().setAutoCommit(true);
        } catch (SQLException e) {
            logError(e.toString());
        }
    }

    public String getTablePrefix() {
        // The same setting SqlManager.open puts into the table names. The empty default means
        // tables without a prefix.
        return ConfigReader.getValue("db.prefix", "");
    }

    private Connection connection() {
        return SqlManager.getInstance().getConnection();
    }
}
