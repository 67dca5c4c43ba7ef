package melsazo.ui.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import melsazo.TestSupport;
import melsazo.core.NumberConverter;
import melsazo.core.result.transfer.ColumnSettings;
import melsazo.core.result.transfer.ResultEntry;
import melsazo.core.result.transfer.ResultItem;
import melsazo.invoice.store.DocumentStore;
import melsazo.invoice.store.PositionDao;

class InvoiceModelTest {

    @BeforeAll
    static void start() throws Exception {
        TestSupport.start();
    }

    @Test
    void positionsAreReplacedInOrderAndShownThroughTheTableModel() throws Exception {
        ResultItem item = new ResultItem();
        item.setKennung("A-1");
        item.setBez("Beratung\nvor Ort");
        item.setFaktor(NumberConverter.of(2.5f));
        item.setEinheit("h");
        item.setPreis(NumberConverter.of(80f));
        ResultEntry entry = new ResultEntry();
        entry.setBez("Hinweis");
        PositionDao.save(7, List.of(new ResultItem(), entry));
        PositionDao.save(7, List.of(entry, item));

        List rows = PositionDao.load(7);
        assertEquals(2, rows.size());
        ColumnSettings settings = DocumentStore.get("Facture standard");
        settings.setColumn2Visible(false);
        ResultTableModel model = new ResultTableModel(null, rows, settings);
        assertEquals(6, model.getColumnCount());
        assertEquals(List.of(1, "Hinweis", "", "", "", ""), List.of(model.getValueAt(0, 0), model.getValueAt(0, 1),
                model.getValueAt(0, 2), model.getValueAt(0, 3), model.getValueAt(0, 4), model.getValueAt(0, 5)));
        assertEquals(List.of(2, "Beratung vor Ort", "h", "2,50", "80,00", "200,00"), List.of(model.getValueAt(1, 0),
                model.getValueAt(1, 1), model.getValueAt(1, 2), model.getValueAt(1, 3), model.getValueAt(1, 4),
                model.getValueAt(1, 5)));
        assertEquals("Poste", model.getColumnName(1));
        assertEquals(2, ((ResultItem) rows.get(1)).getPosnr());
    }

    @Test
    void columnSettingsAreDefaultUntilStoredPerDocumentType() throws Exception {
        assertNull(DocumentStore.find("Avoir"));
        ColumnSettings settings = DocumentStore.get("Avoir");
        assertEquals(300, settings.getColumn3Width());
        settings.setColumn3Width(222);
        settings.setColumn5Visible(false);
        DocumentStore.save(settings);
        DocumentStore.commit();

        ColumnSettings stored = DocumentStore.find("Avoir");
        assertEquals(222, stored.getColumn3Width());
        assertFalse(stored.isColumn5Visible());
        assertEquals(300, DocumentStore.get("Facture standard").getColumn3Width());
    }
}
