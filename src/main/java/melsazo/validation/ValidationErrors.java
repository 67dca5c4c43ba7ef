/*
 * Gathers the labels of wrong fields and free messages in the order they are added. show builds
 * its text regardless of hasErrors, so with nothing collected it shows an empty message.
 */
package melsazo.validation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import melsazo.AppContext;
import melsazo.fromTemplate.DateFormatUtils;

/**
 * Collects the faults of a form (fields with a wrong value, further messages) and shows them
 * together in one message.
 */
public class ValidationErrors {

    private final List<String> fields = new ArrayList<>();

    private final List<String> messages = new ArrayList<>();

    public void addField(String name) {
        fields.add(name);
    }

    public void addMessage(String message) {
        messages.add(message);
    }

    /** The field is wrong when it holds no valid date (dd.MM.yyyy), or is empty though required. */
    public void checkDate(AppContext app, JTextField field, String label, boolean required) {
        String text = field.getText().trim();
        // An empty field counts as wrong only when it is required. A non-empty one counts as wrong
        // when DateFormatUtils.parse returns null. So "" with required false passes, while any
        // unparsable text fails.
        if (text.isEmpty() ? required : DateFormatUtils.parse(app, text) == null)
            addField(label);
    }

    public boolean hasErrors() {
        return !fields.isEmpty() || !messages.isEmpty();
    }

    public void show(AppContext app) {
        StringBuilder text = new StringBuilder();
        // All field labels go on one comma-separated line before the messages, and each message
        // gets its own line. The final trim drops the last newline.
        if (!fields.isEmpty())
            text.append("Bitte prüfen Sie folgende Angaben: ").append(String.join(", ", fields)).append("\n");
        for (String message : messages)
            text.append(message).append("\n");
        JOptionPane.showMessageDialog(app.getFrame(), text.toString().trim(), app.getText(29),
                JOptionPane.ERROR_MESSAGE);
    }
}
