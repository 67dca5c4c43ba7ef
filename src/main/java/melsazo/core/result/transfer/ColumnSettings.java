/*
 * Bean holding, for one document type, the template name and the visibility and width of each of
 * seven position columns, all settable through Lombok. Alignment and header text are fixed per
 * column and come from getters, not stored fields. New settings show every column.
 */
package melsazo.core.result.transfer;

import javax.swing.SwingConstants;

import lombok.Getter;
import lombok.Setter;
import melsazo.locale.french.Messages;

/**
 * The layout of an invoice's positions for one document type (docType = Document2.getRechnungsart()):
 * the name of its PDF template ("" = the default template) and, for the seven columns N°,
 * Identifiant, Poste, Unité, Facteur, Prix and Montant, whether each is shown and its width.
 */
@Getter
@Setter
public class ColumnSettings {

    private String docType = "";
    private String templateName = "";
    private boolean column1Visible = true;
    private boolean column2Visible = true;
    private boolean column3Visible = true;
    private boolean column4Visible = true;
    private boolean column5Visible = true;
    private boolean column6Visible = true;
    private boolean column7Visible = true;
    /**
     * The default widths add up to 720: 40 + 90 + 300 + 60 + 60 + 80 + 90.
     */
    private int column1Width = 40;
    private int column2Width = 90;
    private int column3Width = 300;
    private int column4Width = 60;
    private int column5Width = 60;
    private int column6Width = 80;
    private int column7Width = 90;

    /**
     * Column 1 is centred, 2 and 3 left, 4 centred, 5 to 7 right, whatever the stored settings
     * hold.
     */
    public int getColumn1Alignment() {
        return SwingConstants.CENTER;
    }

    public int getColumn2Alignment() {
        return SwingConstants.LEFT;
    }

    public int getColumn3Alignment() {
        return SwingConstants.LEFT;
    }

    public int getColumn4Alignment() {
        return SwingConstants.CENTER;
    }

    public int getColumn5Alignment() {
        return SwingConstants.RIGHT;
    }

    public int getColumn6Alignment() {
        return SwingConstants.RIGHT;
    }

    public int getColumn7Alignment() {
        return SwingConstants.RIGHT;
    }

    /**
     * Header texts are looked up in Messages on every call.
     */
    public String getColumn1Name() {
        return Messages.get("rv_638");
    }

    public String getColumn2Name() {
        return Messages.get("rv_338");
    }

    public String getColumn3Name() {
        return Messages.get("rv_895");
    }

    public String getColumn4Name() {
        return Messages.get("rv_278");
    }

    public String getColumn5Name() {
        return Messages.get("rv_420");
    }

    public String getColumn6Name() {
        return Messages.get("rv_337");
    }

    public String getColumn7Name() {
        return Messages.get("rv_53");
    }
}
