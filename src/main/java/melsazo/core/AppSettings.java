package melsazo.core;

/**
 * The remembered folders of the file choosers, stored with the settings.
 */
public class AppSettings {

    public String getVerzKundenImport() {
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

    /** The country a new customer gets (setting land.standard). */
    public static String getDefaultCountry() {
        return ConfigReader.getValue("land.standard", "Deutschland");
    }
}
