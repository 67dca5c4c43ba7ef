/*
 * Starts the program in a fixed order. It reads the settings file, opens the database with a URL
 * that may come from those settings, and creates the French table where the language setting asks
 * for it. It then creates the AppContext and AppConfig singletons, adds default records, and
 * builds the window on the Swing event thread. Later steps read settings or rely on the singletons
 * of earlier steps, so the order cannot change. Each menu entry opens its dialog modally and
 * disposes it on return; the customer dialogs get a callback that does nothing.
 */
package melsazo;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import melsazo.core.AppConfig;
import melsazo.core.ConfigReader;
import melsazo.core.CustomerLookup;
import melsazo.core.SqlManager;
import melsazo.core.data.model.Customer;
import melsazo.customer.dialog.CustomerDialog;
import melsazo.customer.dialog.CustomerImportDialog;
import melsazo.datev.export.DatevExportDialog;
import melsazo.fromTemplate.ImportCallback;
import melsazo.invoice.store.RecordStore;
import melsazo.locale.french.FrenchTranslations;
import melsazo.report.ui.ReportPanel;
import melsazo.timeaccount.ui.TimeAccountPanel;
import melsazo.timeaccount.ui.TimesheetPanel;
import melsazo.ui.widgets.ReportEditorDialog;

/**
 * Starts the program: settings from the data folder (system property melsazo.home, default
 * ~/.melsazo), the database, the texts and the main window.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        // The data folder is the system property melsazo.home where it is set; otherwise it is a
        // folder named .melsazo inside user.home.
        File home = new File(System.getProperty("melsazo.home",
                System.getProperty("user.home") + File.separator + ".melsazo"));
        // Must run first, because db.url, db.prefix (used when SqlManager creates the tables) and
        // sprache all come from this file.
        ConfigReader.read(home);
        // By default the database file is named melsazo inside the data folder. The path is made
        // absolute, so the working directory does not matter.
        SqlManager.open(ConfigReader.getValue("db.url",
                "jdbc:h2:file:" + new File(home, "melsazo").getAbsolutePath()));
        // French is the only table there is; another language shows the keys.
        if (ConfigReader.getValue("sprache", "fr").equals("fr"))
            new FrenchTranslations();
        // The constructor registers the context for AppContext.getCurrent.
        AppContext app = new AppContext();
        // Registers itself as AppConfig.getInstance, which logError callers and the dialogs need
        // from here on.
        new AppConfig(app);
        // Runs once the singletons exist and before any panel is created.
        RecordStore.addDefaults();
        // invokeAndWait builds and shows the window on the event dispatch thread while main waits.
        // A failure while building is wrapped in InvocationTargetException and leaves main.
        SwingUtilities.invokeAndWait(() -> createWindow(app).setVisible(true));
    }

    /** The main window: menus for the dialogs, a tab for each panel. */
    static JFrame createWindow(AppContext app) {
        // The window title is text 10.
        JFrame frame = new JFrame(app.getText(10));
        // Registered before the panels are built, so panel constructors that call app.getFrame
        // already get this window.
        app.setFrame(frame);
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("Datei");
        JMenuItem exitItem = new JMenuItem("Beenden");
        exitItem.addActionListener(e -> System.exit(0));
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);
        JMenu exportMenu = new JMenu("Export");
        JMenuItem datevItem = new JMenuItem("DATEV-Export…");
        datevItem.addActionListener(e -> show(new DatevExportDialog(app)));
        exportMenu.add(datevItem);
        // The Export menu is built first but added last, so the bar reads Datei, Kunden,
        // Rechnungen, Export.
        menuBar.add(customerMenu(app, frame));
        JMenu invoiceMenu = new JMenu("Rechnungen");
        JMenuItem templatesItem = new JMenuItem("Textvorlagen…");
        templatesItem.addActionListener(e -> show(new ReportEditorDialog(app, null)));
        invoiceMenu.add(templatesItem);
        menuBar.add(invoiceMenu);
        menuBar.add(exportMenu);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Auswertungen", new ReportPanel(app));
        tabs.addTab("Zeitkonten", new TimeAccountPanel(app));
        tabs.addTab("Zeiterfassung", new TimesheetPanel(app));
        frame.setJMenuBar(menuBar);
        frame.add(tabs);
        // Closing the window ends the JVM, just as the Beenden item does.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1100, 750);
        // A null reference centers the window on the screen.
        frame.setLocationRelativeTo(null);
        return frame;
    }

    /** "Kunden": a new customer, a customer by number, the CSV import. */
    private static JMenu customerMenu(AppContext app, JFrame frame) {
        JMenu menu = new JMenu("Kunden");
        // One no-op callback is shared by all three customer dialogs.
        ImportCallback nothingToRefresh = selection -> {
        };
        JMenuItem newItem = new JMenuItem("Neuer Kunde…");
        newItem.addActionListener(e -> show(new CustomerDialog(AppConfig.getInstance(), "kunde", new Customer(),
                nothingToRefresh)));
        JMenuItem openItem = new JMenuItem("Kunde öffnen…");
        openItem.addActionListener(e -> {
            // Cancel returns null and blank input is ignored. The number is trimmed both for the
            // lookup and for the message.
            String number = JOptionPane.showInputDialog(frame, app.getText(180) + ":", "Kunde öffnen",
                    JOptionPane.QUESTION_MESSAGE);
            if (number == null || number.isBlank())
                return;
            // A database failure throws IllegalStateException from the lookup. It is not caught
            // here, so it leaves the listener on the event thread.
            Customer customer = CustomerLookup.findByCustomerNumber(number.trim());
            if (customer == null)
                JOptionPane.showMessageDialog(frame, "Es gibt keinen Kunden mit der Nummer " + number.trim() + ".",
                        app.getText(60), JOptionPane.INFORMATION_MESSAGE);
            else
                show(new CustomerDialog(AppConfig.getInstance(), "kunde", customer, nothingToRefresh));
        });
        JMenuItem importItem = new JMenuItem("Kunden importieren…");
        importItem.addActionListener(e -> show(new CustomerImportDialog(frame, app, nothingToRefresh)));
        menu.add(newItem);
        menu.add(openItem);
        menu.add(importItem);
        return menu;
    }

    /** Shows a modal dialog and frees it once it is closed. */
    private static void show(JDialog dialog) {
        // setVisible blocks only for a modal dialog. A non-modal dialog passed here would be
        // disposed as soon as it appeared.
        dialog.setVisible(true);
        dialog.dispose();
    }
}
