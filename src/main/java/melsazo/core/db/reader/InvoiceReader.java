/*
 * Copies one column of the current result row into the matching Document2 field, chosen by the
 * column's name. Callers pass each selected column in turn, so the result set must contain every
 * column asked for; the pseudo names read their real columns, which must therefore be selected
 * too. Amount columns go through readAmount so that NULL stays null instead of becoming 0.
 */
package melsazo.core.db.reader;

import java.sql.ResultSet;
import java.sql.SQLException;

import melsazo.core.NumberConverter;
import melsazo.core.db.model.Document2;

/**
 * Reads one selected column of a rechnung row into the invoice. The pseudo names "-5", "-6" and
 * "-7" stand for objnummer, createdt and updatedt.
 */
public class InvoiceReader {

    public static void read(Document2 doc, String column, ResultSet rs) throws SQLException {
        // Lowercasing sends "BetragBrutto" and "betragbrutto" to the same case; the original
        // spelling still reads the value, which JDBC matches to column labels regardless of case.
        switch (column.toLowerCase()) {
            case "objid" -> doc.setObjid(rs.getInt("objid"));
            // A pseudo code reads by the real column name, since the result has no column named
            // "-6".
            case "createdt", "-6" -> doc.setCreatedt(rs.getTimestamp("createdt"));
            case "updatedt", "-7" -> doc.setUpdatedt(rs.getTimestamp("updatedt"));
            case "objnummer", "-5" -> doc.setObjnummer(rs.getString("objnummer"));
            // getString returns null for a NULL column, and the string fields keep that null.
            case "create_ben" -> doc.setCreateBen(rs.getString(column));
            case "update_ben" -> doc.setUpdateBen(rs.getString(column));
            case "rechnungsart" -> doc.setRechnungsart(rs.getString(column));
            case "datum" -> doc.setDatum(rs.getDate(column));
            case "leist_ab" -> doc.setLeistAb(rs.getDate(column));
            case "leist_bis" -> doc.setLeistBis(rs.getDate(column));
            case "rstatus_bez" -> doc.setRstatusBez(rs.getString(column));
            case "rstatus_bez_bis" -> doc.setRstatusBezBis(rs.getDate(column));
            case "rstatus_zv" -> doc.setRstatusZv(rs.getString(column));
            case "rstatus_bez_am" -> doc.setRstatusBezAm(rs.getDate(column));
            case "logoname" -> doc.setLogoName(rs.getString(column));
            case "logopfad" -> doc.setLogoPfad(rs.getString(column));
            case "notiz" -> doc.setNotiz(rs.getString(column));
            case "kunde_nr" -> doc.setKundeNr(rs.getString(column));
            case "kunde_adr1" -> doc.setKundeAdr1(rs.getString(column));
            case "kunde_adr2" -> doc.setKundeAdr2(rs.getString(column));
            case "kunde_adr3" -> doc.setKundeAdr3(rs.getString(column));
            case "kunde_adr4" -> doc.setKundeAdr4(rs.getString(column));
            case "kunde_adr5" -> doc.setKundeAdr5(rs.getString(column));
            case "kunde_adr6" -> doc.setKundeAdr6(rs.getString(column));
            case "kunde_adr7" -> doc.setKundeAdr7(rs.getString(column));
            case "kunde_anrede" -> doc.setKundeAnrede(rs.getString(column));
            case "kunde_name" -> doc.setKundeName(rs.getString(column));
            case "kunde_mail" -> doc.setKundeMail(rs.getString(column));
            case "kunde_tel" -> doc.setKundeTel(rs.getString(column));
            case "kunde_kat" -> doc.setKundeKat(rs.getString(column));
            case "kunde_ustid" -> doc.setKundeUstid(rs.getString(column));
            case "a_bez" -> doc.setABez(rs.getString(column));
            case "a_brief" -> doc.setABrief(rs.getString(column));
            case "a_z1" -> doc.setAZ1(rs.getString(column));
            case "a_z2" -> doc.setAZ2(rs.getString(column));
            case "a_z3" -> doc.setAZ3(rs.getString(column));
            case "a_z4" -> doc.setAZ4(rs.getString(column));
            case "a_z5" -> doc.setAZ5(rs.getString(column));
            case "a_z6" -> doc.setAZ6(rs.getString(column));
            case "a_z7" -> doc.setAZ7(rs.getString(column));
            case "a_z8" -> doc.setAZ8(rs.getString(column));
            case "a_z9" -> doc.setAZ9(rs.getString(column));
            case "a_z10" -> doc.setAZ10(rs.getString(column));
            case "txt_bez" -> doc.setTxtBez(rs.getString(column));
            case "txt1" -> doc.setTxt1(rs.getString(column));
            case "txt2" -> doc.setTxt2(rs.getString(column));
            // readAmount turns a NULL amount into null rather than zero.
            case "betragnetto" -> doc.setBetragNetto(readAmount(rs, column));
            case "betragmwstsatz" -> doc.setBetragMwstSatz(readAmount(rs, column));
            case "betragmwst" -> doc.setBetragMwst(readAmount(rs, column));
            case "betragbrutto" -> doc.setBetragBrutto(readAmount(rs, column));
            case "zahlm" -> doc.setZahlm(rs.getString(column));
            // getBoolean and getInt turn NULL into false and 0, which the primitive fields keep.
            case "zahlmmitbankdaten" -> doc.setZahlmMitBankdaten(rs.getBoolean(column));
            case "bank_bez" -> doc.setBankBez(rs.getString(column));
            case "bank_1" -> doc.setBank1(rs.getString(column));
            case "bank_2" -> doc.setBank2(rs.getString(column));
            case "bank_3" -> doc.setBank3(rs.getString(column));
            case "bank_4" -> doc.setBank4(rs.getString(column));
            case "verwz" -> doc.setVerwz(rs.getString(column));
            case "geldkonto" -> doc.setGeldkonto(rs.getString(column));
            case "f_bez" -> doc.setFBez(rs.getString(column));
            case "f_anz" -> doc.setFAnz(rs.getInt(column));
            case "f_1" -> doc.setF1(rs.getString(column));
            case "f_2" -> doc.setF2(rs.getString(column));
            case "f_3" -> doc.setF3(rs.getString(column));
            case "f_4" -> doc.setF4(rs.getString(column));
            case "postversendet" -> doc.setPostversendet(rs.getDate(column));
            // An unknown name fails as SQLException, so a mistyped column surfaces at the first
            // row read instead of leaving a field empty.
            default -> throw new SQLException("Unbekannte Spalte: " + column);
        }
    }

    /**
     * getFloat returns 0 for NULL, so wasNull has to be asked right after it: a stored 0 gives
     * NumberConverter.of(0), while NULL gives null.
     */
    private static NumberConverter readAmount(ResultSet rs, String column) throws SQLException {
        float value = rs.getFloat(column);
        return rs.wasNull() ? null : NumberConverter.of(value);
    }
}
