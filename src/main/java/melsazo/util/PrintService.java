/*
 * Prints a table scaled to page width through JTable.print. A printer error is shown in an error
 * dialog rather than thrown.
 */
package melsazo.util;

import java.awt.print.PrinterException;
import java.text.MessageFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import melsazo.AppContext;

/**
 * Prints a table through the print dialog, the title as page header and the page number below.
 */
public class PrintService {

    public static void print(AppContext app, JTable table, String title) {
        try {
            // JTable.print fills the footer pattern "{0}" with the page number.
            table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(title), new MessageFormat("{0}"));
        } catch (PrinterException e) {
            JOptionPane.showMessageDialog(app.getFrame(), e.getMessage(), app.getText(29), JOptionPane.ERROR_MESSAGE);
        }
    }
}
