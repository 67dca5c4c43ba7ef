/*
 * Gives a text line the same column getters as ResultItem, filling only column 3, with bez, and
 * the others with "" or the shared EMPTY value.
 */
package melsazo.core.result.transfer;

import lombok.Getter;
import lombok.Setter;

/**
 * A text-only line of an invoice (typ T in rechnungsposition): its text shows in the Poste column.
 */
@Getter
@Setter
public class ResultEntry {

    /**
     * One instance serves all entries; its text is always "".
     */
    private static final DisplayValue EMPTY = () -> "";

    private String bez = "";

    public Object getColumn2Value() {
        return "";
    }

    public String getColumn3Text() {
        return bez;
    }

    public DisplayValue getColumn4Item() {
        return EMPTY;
    }

    public Object getColumn5Value() {
        return "";
    }

    public DisplayValue getColumn6Item() {
        return EMPTY;
    }

    public DisplayValue getColumn7Item() {
        return EMPTY;
    }
}
