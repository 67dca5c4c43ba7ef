package melsazo.fromTemplate;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

import melsazo.AppContext;
import melsazo.core.AppConfig;

/**
 * Gives a text field the edit menu of the right mouse button: cut, copy, paste, select all.
 */
public class TextFieldSetup {

    public static void apply(AppContext app, JTextComponent field) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(item(DefaultEditorKit.cutAction, "ausschneiden", field));
        menu.add(item(DefaultEditorKit.copyAction, "kopieren", field));
        menu.add(item(DefaultEditorKit.pasteAction, "einfuegen", field));
        menu.add(item(DefaultEditorKit.selectAllAction, "alles_markieren", field));
        field.setComponentPopupMenu(menu);
    }

    private static JMenuItem item(String action, String key, JTextComponent field) {
        JMenuItem item = new JMenuItem(field.getActionMap().get(action));
        item.setText(AppConfig.getInstance().translate(key));
        return item;
    }
}
