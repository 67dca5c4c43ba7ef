/*
 * Gives text input controls the one shared edit menu of the program. The menu is built the first
 * time it is needed, and each item acts on the component the menu was last opened on.
 */
package melsazo.fromTemplate;

import java.awt.Component;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

import melsazo.locale.french.Messages;

/**
 * Gives the input controls of a form the program's one edit menu (right click): cut, copy, paste
 * and select all, acting on the control it was opened on.
 */
public class FieldFormatter {

    /**
     * One menu for all controls; which control it acts on is taken from its invoker when an item
     * is chosen.
     */
    private static JPopupMenu menu;

    /**
     * @param editor the form the control belongs to
     * @param format 0: the text as typed (the only format there is)
     */
    public static void bind(Component editor, JComponent component, int format) {
        // For a combo box, the menu goes on its editor component, where the text is actually
        // typed.
        if (component instanceof JComboBox<?> box)
            component = (JComponent) box.getEditor().getEditorComponent();
        // Controls that hold no text get no menu, so the cast in item always succeeds.
        if (component instanceof JTextComponent)
            component.setComponentPopupMenu(menu());
    }

    /**
     * Synchronized, so that two first calls cannot build two menus.
     */
    private static synchronized JPopupMenu menu() {
        if (menu == null) {
            menu = new JPopupMenu();
            item("ausschneiden", JTextComponent::cut);
            item("kopieren", JTextComponent::copy);
            item("einfuegen", JTextComponent::paste);
            item("alles_markieren", JTextComponent::selectAll);
        }
        return menu;
    }

    private static void item(String key, Consumer<JTextComponent> action) {
        JMenuItem item = new JMenuItem(Messages.get(key));
        // getInvoker is the component the popup was shown on, so one menu serves every bound
        // field.
        item.addActionListener(e -> action.accept((JTextComponent) menu.getInvoker()));
        menu.add(item);
    }
}
