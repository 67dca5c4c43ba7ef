/*
 * Shows one information message, owned by the main window and titled with text 60. It changes no
 * state, and every call ends the same way.
 */
package melsazo;

import javax.swing.JOptionPane;

/**
 * Stand-in for the shop where a paid module would be bought and installed. No module can be
 * bought here: it tells the user that the module is not purchased and changes nothing.
 */
public class ModuleInstaller {

    public static void install(AppContext app) {
        JOptionPane.showMessageDialog(app.getFrame(),
                "Das Modul wurde nicht erworben und kann daher nicht installiert werden.",
                app.getText(60), JOptionPane.INFORMATION_MESSAGE);
    }
}
