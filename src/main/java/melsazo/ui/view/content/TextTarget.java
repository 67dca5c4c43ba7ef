/*
 * Two getters that ReportEditorDialog.takeOver writes a chosen template's first and second texts
 * into.
 */
package melsazo.ui.view.content;

import javax.swing.text.JTextComponent;

/**
 * Shows the two text blocks of a document, which EditDialog edits and a text template fills.
 */
public interface TextTarget {

    JTextComponent getFirstTextBlock();

    JTextComponent getSecondTextBlock();
}
