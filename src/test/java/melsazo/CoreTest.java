/*
 * Tests the core against the in-memory database that TestSupport opens once for the whole class,
 * so invoices stored by one test stay visible to the others. It covers the invoice storage round
 * trip, query order and limits, French key texts, and reopening a file database with saved
 * settings.
 */
package melsazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.ConfigReader;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.db.model.Document2;
import melsazo.invoice.store.InvoiceDao;
import melsazo.locale.french.Messages;

class CoreTest {

    @BeforeAll
    static void start() throws Exception {
        TestSupport.start();
    }

    /**
     * The tax amount is never set, so a loaded invoice reports it as null, as asserted below.
     */
    private static Document2 invoice(String number, String date, float gross) {
        Document2 doc = new Document2();
        doc.setObjnummer(number);
        doc.setDatum(Date.valueOf(date));
        doc.setKundeNr("K1");
        doc.setBetragBrutto(NumberConverter.of(gross));
        doc.setZahlmMitBankdaten(true);
        doc.setFAnz(2);
        return doc;
    }

    @Test
    void storesLoadsFindsAndDeletesInvoices() throws Exception {
        Document2 first = invoice("10", "2026-03-02", 119f);
        first.setBetragNetto(NumberConverter.of(100f));
        first.setTxt1("Sehr geehrte Damen und Herren");
        first.setAZ10("Zeile 10");
        int id = InvoiceDao.insert(first);
        assertTrue(id > 0);
        // Three invoices in all, two on the same date, so both the ordering and the limit can be
        // checked.
        InvoiceDao.insert(invoice("2", "2026-03-02", 50f));
        InvoiceDao.insert(invoice("3", "2026-04-01", 70f));

        Document2 loaded = new Document2();
        loaded.setObjid(id);
        InvoiceDao.load(loaded);
        assertEquals("10", loaded.getObjnummer());
        assertEquals(Date.valueOf("2026-03-02"), loaded.getDatum());
        // Amounts come back formatted with a decimal comma.
        assertEquals("119,00", loaded.getBetragBrutto().format());
        assertEquals("100,00", loaded.getBetragNetto().format());
        assertNull(loaded.getBetragMwst());
        assertEquals("Zeile 10", loaded.getAZ10());
        assertTrue(loaded.isZahlmMitBankdaten());
        assertEquals(2, loaded.getFAnz());

        loaded.setTxt1("Neu");
        InvoiceDao.update(loaded);
        Document2 again = new Document2();
        again.setObjid(id);
        InvoiceDao.load(again);
        assertEquals("Neu", again.getTxt1());

        // Variant 1 sorts by date, then by number length and number: 2 comes before 10.
        List<Document2> march = InvoiceDao.findByVariant(1, List.of("datum='2026-03-02'"), -1);
        assertEquals(List.of("2", "10"), march.stream().map(Document2::getObjnummer).toList());
        assertEquals("119,00", march.get(1).getAmount().getTotal().format());
        // With maxres 2 the query returns maxres + 1 = 3 rows.
        assertEquals(3, InvoiceDao.findByVariant(1, List.of(), 2).size(), "limit is maxres+1");
        List<Document2> byConditions = InvoiceDao.findByConditions(List.of("objnummer='3'"), "objnummer", -1);
        assertEquals(Date.valueOf("2026-04-01"), byConditions.get(0).getDatum());

        InvoiceDao.delete(loaded);
        Document2 gone = new Document2();
        gone.setObjid(id);
        // After delete, loading by the old id fails with an AppException rather than returning an
        // empty object.
        assertThrows(AppException.class, () -> InvoiceDao.load(gone));
    }

    @Test
    void keyedTextsComeInFrench() {
        assertEquals("Créer", AppConfig.getInstance().translate("anlegen"));
        assertTrue(Messages.get("das_objekt_konnte_nicht_gespeichert_werden.").startsWith("L'objet"),
                Messages.get("das_objekt_konnte_nicht_gespeichert_werden."));
        // A key without a translation comes back unchanged.
        assertEquals("kein_schluessel", Messages.get("kein_schluessel"));
        // Numbered texts stay German even with the French translations loaded.
        assertEquals("Fehler", AppContext.getCurrent().getText(29));
    }

    @Test
    void secondStartFindsTheSameDatabase() throws Exception {
        File home = Files.createTempDirectory("melsazo").toFile();
        String url = "jdbc:h2:file:" + new File(home, "melsazo").getAbsolutePath();
        // Settings are read from the new folder, then one value is changed and saved there.
        ConfigReader.read(home);
        ConfigReader.setValue("verz.kundenimport", "/tmp/import");
        AppContext.getCurrent().saveSettings();
        SqlManager.open(url);
        InvoiceDao.insert(invoice("77", "2026-05-05", 1f));
        // Opening the same file URL again must still find the invoice stored before, and rereading
        // the folder must return the saved setting.
        SqlManager.open(url);
        assertEquals("/tmp/import", ConfigReader.read(home).getProperty("verz.kundenimport"));
        assertEquals(1, InvoiceDao.findByConditions(List.of("objnummer='77'"), null, -1).size());
    }
}
