/*
 * Mutable bean for a text template row, with Lombok accessors and text fields that start as "".
 */
package melsazo.core.data.model;

import lombok.Getter;
import lombok.Setter;
import melsazo.core.DataObject;

/**
 * A text template: one row of the table vorlage_text, a name and the two text blocks of a document.
 */
@Getter
@Setter
public class TemplateRecord extends DataObject {

    private int objid;
    private String name = "";
    private String text1 = "";
    private String text2 = "";

    /**
     * The DataObject id is objid.
     */
    @Override
    public int getId() {
        return objid;
    }

    @Override
    public String toString() {
        // Gives table, objid and name, e.g. "vorlage_text objid=3 bez=Standard".
        return "vorlage_text objid=" + objid + " bez=" + name;
    }
}
