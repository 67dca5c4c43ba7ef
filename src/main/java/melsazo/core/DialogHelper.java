/*
 * Static helpers applied once to each dialog after it is built. Together, bindDefaultButton and
 * bindKeys send both the close box and Escape through one button's click, so that button's
 * listeners decide whether the dialog closes.
 */
package melsazo.core;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.MenuSelectionManager;
import javax.swing.WindowConstants;

/**
 * Places dialogs and binds their closing: the window's close box and Escape press the dialog's
 * default button (its cancel button), so closing goes the way the button goes.
 */
public class DialogHelper {

    /** Centers the window over its owner, or on the screen where it has none. */
    public static void center(Window window) {
        window.setLocationRelativeTo(window.getOwner());
    }

    /** The button that the close box presses instead of closing the dialog at once. */
    public static void bindDefaultButton(JDialog dialog, JButton button) {
        // The window stays open unless the button's handler closes it. Calling this twice adds a
        // second listener, and the button would then be clicked twice per close.
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                button.doClick();
            }
        });
    }

    /** Escape closes an open menu, else the dialog as its close box does. */
    public static void bindKeys(JDialog dialog) {
        // Registered on the root pane with WHEN_IN_FOCUSED_WINDOW, so Escape works whichever child
        // has focus.
        dialog.getRootPane().registerKeyboardAction(e -> {
            // With a menu open, the first Escape only closes the menu and a second Escape closes
            // the dialog.
            if (MenuSelectionManager.defaultManager().getSelectedPath().length > 0)
                MenuSelectionManager.defaultManager().clearSelectedPath();
            else
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
}
