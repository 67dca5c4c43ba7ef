/*
 * Reads and writes its folder values directly through ConfigReader's shared store. The setters
 * change only memory; the file changes when AppContext.saveSettings or setProperty writes it.
 */
package melsazo.core;

import melsazo.core.data.model.PdfTemplate;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.locale.french.Messages;

/**
 * The remembered folders of the file choosers, stored with the settings, and the defaults of a
 * document type's column layout, of the invoice template and of a new customer's country.
 */
public class AppSettings {

    public String getVerzKundenImport() {
        // An empty string means no folder has been remembered yet.
        return ConfigReader.getValue("verz.kundenimport", "");
    }

    public void setVerzKundenImport(String folder) {
        ConfigReader.setValue("verz.kundenimport", folder);
    }

    public String getVerzRechnungenExport() {
        return ConfigReader.getValue("verz.rechnungenexport", "");
    }

    public void setVerzRechnungenExport(String folder) {
        ConfigReader.setValue("verz.rechnungenexport", folder);
    }

    /** The column layout of a document type that has none stored: all seven columns shown. */
    public static ColumnSettings getDefaultColumnSettings() {
        return new ColumnSettings();
    }

    /**
     * The default invoice template of the keyed texts. css1 sets up A4 pages with the footer at the
     * page bottom, so it is the PDF's stylesheet; css2 has no pages and is the preview's.
     */
    public static PdfTemplate getDefaultTemplate() {
        // css2 is passed third and css1 fourth. The texts are looked up at every call, so each
        // caller gets a new template object.
        return new PdfTemplate(Messages.get("rv_rechnungsvorlage_bez"), Messages.get("rv_rechnungsvorlage_html"),
                Messages.get("rv_rechnungsvorlage_css2"), Messages.get("rv_rechnungsvorlage_css1"));
    }

    /** The country a new customer gets (setting land.standard). */
    public static String getDefaultCountry() {
        return ConfigReader.getValue("land.standard", "Deutschland");
    }
}
