/*
 * Reads and writes invoice rows of the configured table prefix plus "rechnung" over plain JDBC,
 * mapping each row to and from a Document2. Every public method takes a connection from the
 * SqlManager singleton, hands it to a private worker, and releases it in a finally block; failures
 * are printed, logged via AppConfig together with the call arguments, and replaced by an
 * AppException carrying a fixed user message. Reads either build a column list from ColumnRegistry
 * for a numbered variant or use the full column list, then let InvoiceReader fill each Document2
 * column by column. Insert, update, delete and load work on one object by its objid.
 */
package melsazo.invoice.store;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melsazo.core.AppConfig;
import melsazo.core.DataObject;
import melsazo.core.DateUtil;
import melsazo.core.AppException;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.column.ColumnDefinition;
import melsazo.core.db.config.ColumnRegistry;
import melsazo.core.db.model.Document2;
import melsazo.core.db.reader.InvoiceReader;
import melsazo.locale.french.Messages;

/**
 * Stateless holder of static methods; the only shared state is the two constant column lists and
 * the SqlManager and AppConfig singletons it consults on every call.
 */
public class InvoiceDao {

    /**
     * Full select list for findByConditions, in the same order that InvoiceReader.read is called
     * for each row; a name added here must be one that InvoiceReader.read can fill.
     */
    private static final List<String> allColumns = Arrays.asList("objid","createdt","updatedt","objnummer","create_ben","update_ben","rechnungsart","datum","leist_ab","leist_bis","rstatus_bez","rstatus_bez_bis","rstatus_zv","rstatus_bez_am","logoName","logoPfad","notiz","kunde_nr","kunde_adr1","kunde_adr2","kunde_adr3","kunde_adr4","kunde_adr5","kunde_adr6","kunde_adr7","kunde_anrede","kunde_name","kunde_mail","kunde_tel","kunde_kat","kunde_ustid","a_bez","a_brief","a_z1","a_z2","a_z3","a_z4","a_z5","a_z6","a_z7","a_z8","a_z9","a_z10","txt_bez","txt1","txt2","betragNetto","betragMwstSatz","betragMwst","betragBrutto","zahlm","zahlmMitBankdaten","bank_bez","bank_1","bank_2","bank_3","bank_4","verwz","geldkonto","f_bez","f_anz","f_1","f_2","f_3","f_4","postversendet");
    /**
     * Seed of every variant column list, so objid is always the first selected column even when
     * the registry does not name it.
     */
    private static final List<String> idColumns = Arrays.asList("objid");

    /**
     * Runs a variant-driven select and returns a raw list of Document2 objects. The outer catch of
     * Throwable passes whatever the inner catch throws on through rethrowUnchecked unchanged, so
     * the AppException escapes without a throws clause on this method.
     */
    public static List findByVariant(int variante,List bedingungen,int maxres) {
        try {
            var sqlmng=SqlManager.getInstance();
            try {
                Connection con=sqlmng.getConnection();
                return selectByVariant(con,variante,bedingungen,maxres);
            }catch(Exception e) {
                e.printStackTrace();
                // The log line carries the variant, condition list and row limit so a failed query
                // can be rebuilt from the log.
                AppConfig.getInstance().logError(e.toString()+"\nvariante="+variante+"\nbedingungen="+bedingungen+"\nmaxres="+maxres);
                throw new AppException("Portal ist nicht verfügbar. Bitte versuchen Sie es erneut später oder wenden Sie sich an unseren Support.");
            }finally {
                // Runs after the result list is fully built or after the failure has been logged,
                // so each getConnection here is paired with one release.
                sqlmng.release();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The column list is built once and used twice: joinColumns turns it into SQL names for the
     * select, and the loop passes the same entries, registry codes included, to InvoiceReader.read
     * in that order.
     */
    private static List selectByVariant(Connection con,int variante,List bedingungen,int maxres) throws SQLException {
        var results=new ArrayList<Document2>();
        var columns=buildColumnList(variante);
        // Pieces are joined in this order: select list, table, a space, the optional where clause,
        // then order by and limit, which each start with their own space. With no conditions,
        // variant ordering and maxres 0, the query ends right after the table name and a trailing
        // space.
        var sql="select "+joinColumns(columns)+" from "+AppConfig.getInstance().getTablePrefix()+"rechnung"+" "+buildWhere(bedingungen)+buildOrderBy(variante)+buildLimit(maxres);
        try (var stmt=con.createStatement()) {
            var rset=stmt.executeQuery(sql);
            while(rset.next()) {
                var invoice=new Document2();
                // Each column entry is passed as it stands in the list, so for codes mapped to
                // "-6" or "-7" the reader receives the code rather than createdt or updatedt.
                for(var col:columns)
                    InvoiceReader.read(invoice,col,rset);
                results.add(invoice);
            }
        }
        return results;
    }

    /**
     * Turns the registry columns for a variant into a list without duplicates, starting from
     * objid. Codes "-1" and "-2" collapse to "-6" and "-3" and "-4" to "-7" before the duplicate
     * check; for example registry names "-1","-2","kunde_name" give objid, -6, kunde_name.
     */
    private static List<String> buildColumnList(int variante) {
        // A new list is made from idColumns so the constant list itself is never changed by the
        // additions below.
        var columns=new ArrayList<String>(idColumns);
        List<ColumnDefinition> cols=ColumnRegistry.getColumns("rechnung",variante);
        for(var column:cols) {
            var c=column.getName();
            // Mapping before the contains check is what keeps two codes that mean the same SQL
            // column from selecting it twice.
            if(c.equals("-1") || c.equals("-2"))
                c="-6";
            else if(c.equals("-3") || c.equals("-4"))
                c="-7";
            // Duplicates are dropped while the first position is kept, so the select order follows
            // the first appearance in the registry.
            if(!columns.contains(c))
                columns.add(c);
        }
        return columns;
    }

    /**
     * Builds the comma-separated select list, translating "-6" to createdt, "-7" to updatedt and
     * "-5" to objnummer; any other entry is used verbatim. For example [objid, -6, -5] becomes
     * "objid,createdt,objnummer".
     */
    private static String joinColumns(List<String> columns) {
        var out="";
        for(var column:columns) {
            if(!out.isEmpty())
                out+=",";
            // Only the local loop variable is replaced, so the caller's list keeps its codes for
            // the reader loop.
            if(column.equals("-6"))
                column="createdt";
            else if(column.equals("-7"))
                column="updatedt";
            else if(column.equals("-5"))
                column="objnummer";
            out+=column;
        }
        return out;
    }

    /**
     * Joins condition strings with " and " behind a single "where "; each entry is used verbatim
     * as SQL. For example ["a=1","b=2"] gives "where a=1 and b=2", and a null or empty list gives
     * "".
     */
    private static String buildWhere(List<String> bedingungen) {
        String where=null;
        // Returning early means the loop below always runs at least once, so where is non-null by
        // the time the prefix is added.
        if(bedingungen==null || bedingungen.isEmpty())
            return "";
        // The raw List parameter from the public methods is taken as List<String>, so each element
        // must be a string by the time it is read here.
        for(var bedingung:bedingungen) {
            if(where==null)
                where=bedingung;
            else
                where+=" and "+bedingung;
        }
        if(where!=null)
            where="where "+where;
        return where;
    }

    /**
     * Gives " limit N+1" for a positive maxres and "" for zero or negative, which means no limit
     * at all.
     */
    private static String buildLimit(int maxres) {
        String limit="";
        if(maxres<=0)
            return limit;
        // One row more than asked for is requested; for example maxres 20 yields " limit 21", so a
        // returned list may hold maxres+1 entries.
        maxres++;
        limit=" limit "+maxres;
        return limit;
    }

    /**
     * Same flow as findByVariant but with the full column list and a caller-given order; this one
     * declares AppException and has no outer Throwable layer.
     */
    public static List findByConditions(List bedingungen,String orderbyFields,int maxres) throws AppException {
        var sqlmng=SqlManager.getInstance();
        try {
            Connection con=sqlmng.getConnection();
            return selectByConditions(con,bedingungen,orderbyFields,maxres);
        }catch(Exception e) {
            e.printStackTrace();
            AppConfig.getInstance().logError(e.toString()+"\nbedingungen="+bedingungen+"\norderby_felds="+orderbyFields+"\nmaxres="+maxres);
            throw new AppException("Portal ist nicht verfügbar. Bitte versuchen Sie es erneut später oder wenden Sie sich an unseren Support.");
        }finally {
            sqlmng.release();
        }
    }

    /**
     * Unlike the variant path, no registry is consulted: all columns are selected and the ordering
     * text is taken as given, with no direction appended.
     */
    private static List selectByConditions(Connection con,List bedingungen,String orderbyFields,int maxres) throws SQLException {
        var results=new ArrayList<Document2>();
        String orderby="";
        // A null or empty ordering string leaves the query unordered; otherwise the text follows "
        // order by " unchanged, e.g. "datum desc" gives " order by datum desc".
        if(orderbyFields!=null && !orderbyFields.isEmpty())
            orderby=" order by "+orderbyFields;
        // allColumns holds no registry codes, so joinColumns passes every name through unchanged
        // here.
        var sql="select "+joinColumns(allColumns)+" from "+AppConfig.getInstance().getTablePrefix()+"rechnung"+" "+buildWhere(bedingungen)+orderby+buildLimit(maxres);
        try (var stmt=con.createStatement()) {
            var rset=stmt.executeQuery(sql);
            while(rset.next()) {
                var invoice=new Document2();
                // Every row is read with the same fixed column names it was selected with, in the
                // same order.
                for(var col:allColumns)
                    InvoiceReader.read(invoice,col,rset);
                results.add(invoice);
            }
        }
        return results;
    }

    /**
     * Writes a new row and stores the key generated by the database back into the object before
     * returning it, so the caller's object can be used for update, delete or load right away.
     */
    public static int insert(DataObject obj) throws AppException {
        var sqlmng=SqlManager.getInstance();
        try {
            Connection con=sqlmng.getConnection();
            // A DataObject that is not a Document2 fails this cast, which lands in the catch below
            // and becomes the save-failed AppException.
            Document2 invoice=(Document2)obj;
            int objid=insertRow(con,invoice);
            // Runs only after insertRow returned a non-zero key; any failure before this leaves
            // the object's objid as it was.
            invoice.setObjid(objid);
            return objid;
        }catch(Exception e) {
            e.printStackTrace();
            AppConfig.getInstance().logError(e.toString()+"\nobj="+obj);
            throw new AppException(Messages.get("das_objekt_konnte_nicht_gespeichert_werden."));
        }finally {
            sqlmng.release();
        }
    }

    /**
     * Binds 65 parameters in the exact order of the column list in the SQL text; objid is left out
     * so the database generates it. Checked exceptions, including the zero-key case, leave through
     * rethrowUnchecked and are turned into AppException by insert.
     */
    private static int insertRow(Connection con,Document2 obj) {
        try {
        var sql="insert into "+AppConfig.getInstance().getTablePrefix()+"rechnung"
                +"(createdt,updatedt,objnummer,create_ben,update_ben,rechnungsart,datum,leist_ab,leist_bis,"
                + "rstatus_bez,rstatus_bez_bis,rstatus_zv,rstatus_bez_am,"
                +"logoname,logopfad,notiz,"
                +"kunde_nr,kunde_adr1,kunde_adr2,kunde_adr3,kunde_adr4,kunde_adr5,kunde_adr6,kunde_adr7,kunde_anrede,kunde_name,kunde_mail,kunde_tel,kunde_kat,kunde_ustid,"
                +"a_bez,a_brief,a_z1,a_z2,a_z3,a_z4,a_z5,a_z6,a_z7,a_z8,a_z9,a_z10,"
                +"txt_bez,txt1,txt2,"
                +"betragnetto,betragmwstsatz,betragmwst,betragbrutto,"
                +"zahlm,zahlmmitbankdaten,"
                +"bank_bez,bank_1,bank_2,bank_3,bank_4,"
                +"verwz,geldkonto,"
                +"f_bez,f_anz,f_1,f_2,f_3,f_4,postversendet) values"
                +" (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // RETURN_GENERATED_KEYS is what makes getGeneratedKeys below return the new objid.
            var stmt=con.prepareStatement(sql,Statement.RETURN_GENERATED_KEYS);
            stmt.setTimestamp(1,obj.getCreatedt());
            stmt.setTimestamp(2,obj.getUpdatedt());
            stmt.setString(3,obj.getObjnummer());
            stmt.setString(4,obj.getCreateBen());
            stmt.setString(5,obj.getUpdateBen());
            stmt.setString(6,obj.getRechnungsart());
            stmt.setDate(7,DateUtil.toSqlDate(obj.getDatum()));
            stmt.setDate(8,DateUtil.toSqlDate(obj.getLeistAb()));
            stmt.setDate(9,DateUtil.toSqlDate(obj.getLeistBis()));
            stmt.setString(10,obj.getRstatusBez());
            stmt.setDate(11,DateUtil.toSqlDate(obj.getRstatusBezBis()));
            stmt.setString(12,obj.getRstatusZv());
            stmt.setDate(13,DateUtil.toSqlDate(obj.getRstatusBezAm()));
            stmt.setString(14,obj.getLogoName());
            stmt.setString(15,obj.getLogoPfad());
            stmt.setString(16,obj.getNotiz());
            stmt.setString(17,obj.getKundeNr());
            stmt.setString(18,obj.getKundeAdr1());
            stmt.setString(19,obj.getKundeAdr2());
            stmt.setString(20,obj.getKundeAdr3());
            stmt.setString(21,obj.getKundeAdr4());
            stmt.setString(22,obj.getKundeAdr5());
            stmt.setString(23,obj.getKundeAdr6());
            stmt.setString(24,obj.getKundeAdr7());
            stmt.setString(25,obj.getKundeAnrede());
            stmt.setString(26,obj.getKundeName());
            stmt.setString(27,obj.getKundeMail());
            stmt.setString(28,obj.getKundeTel());
            stmt.setString(29,obj.getKundeKat());
            stmt.setString(30,obj.getKundeUstid());
            stmt.setString(31,obj.getABez());
            stmt.setString(32,obj.getABrief());
            stmt.setString(33,obj.getAZ1());
            stmt.setString(34,obj.getAZ2());
            stmt.setString(35,obj.getAZ3());
            stmt.setString(36,obj.getAZ4());
            stmt.setString(37,obj.getAZ5());
            stmt.setString(38,obj.getAZ6());
            stmt.setString(39,obj.getAZ7());
            stmt.setString(40,obj.getAZ8());
            stmt.setString(41,obj.getAZ9());
            stmt.setString(42,obj.getAZ10());
            stmt.setString(43,obj.getTxtBez());
            stmt.setString(44,obj.getTxt1());
            stmt.setString(45,obj.getTxt2());
            // Amounts are written as SQL FLOAT: a null amount becomes a typed NULL, anything else
            // its floatValue. The same pattern repeats for the next three amounts.
            if(obj.getBetragNetto()==null)
                stmt.setNull(46,Types.FLOAT);
            else
                stmt.setFloat(46,obj.getBetragNetto().floatValue());
            if(obj.getBetragMwstSatz()==null)
                stmt.setNull(47,Types.FLOAT);
            else
                stmt.setFloat(47,obj.getBetragMwstSatz().floatValue());
            if(obj.getBetragMwst()==null)
                stmt.setNull(48,Types.FLOAT);
            else
                stmt.setFloat(48,obj.getBetragMwst().floatValue());
            if(obj.getBetragBrutto()==null)
                stmt.setNull(49,Types.FLOAT);
            else
                stmt.setFloat(49,obj.getBetragBrutto().floatValue());
            stmt.setString(50,obj.getZahlm());
            // Primitive boolean and int getters here and at f_anz mean these two columns are
            // always written with a value, never NULL.
            stmt.setBoolean(51,obj.isZahlmMitBankdaten());
            stmt.setString(52,obj.getBankBez());
            stmt.setString(53,obj.getBank1());
            stmt.setString(54,obj.getBank2());
            stmt.setString(55,obj.getBank3());
            stmt.setString(56,obj.getBank4());
            stmt.setString(57,obj.getVerwz());
            stmt.setString(58,obj.getGeldkonto());
            stmt.setString(59,obj.getFBez());
            // Dates go through DateUtil.toSqlDate before binding, while createdt and updatedt are
            // bound directly as timestamps.
            stmt.setInt(60,obj.getFAnz());
            stmt.setString(61,obj.getF1());
            stmt.setString(62,obj.getF2());
            stmt.setString(63,obj.getF3());
            stmt.setString(64,obj.getF4());
            stmt.setDate(65,DateUtil.toSqlDate(obj.getPostversendet()));
            // Try-with-resources on the existing variable closes the statement after the update
            // and key read, on success or failure.
            try (stmt) {
                stmt.executeUpdate();
                // Only the first column of the first key row is read; with no key row objid stays
                // 0.
                ResultSet keys=stmt.getGeneratedKeys();
                int objid=0;
                if(keys.next())
                    objid=keys.getInt(1);
                // A zero key is treated as failure, so a successful return always carries a
                // non-zero objid.
                if(objid==0)
                    throw new Exception("insert into rechnung: objid ist 0.");
                return objid;
            }
        } catch (Throwable t) {
            // Converts any Throwable into an unchecked throw of the same object, so the original
            // exception, not a wrapper, reaches insert's catch block.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Overwrites every stored column of the row with the object's current values; nothing is
     * merged with what the database holds.
     */
    public static void update(DataObject obj) throws AppException {
        var sqlmng=SqlManager.getInstance();
        try {
            Connection con=sqlmng.getConnection();
            updateRow(con,(Document2)obj);
        }catch(Exception e) {
            e.printStackTrace();
            AppConfig.getInstance().logError(e.toString()+"\nobj="+obj);
            throw new AppException(Messages.get("das_objekt_konnte_nicht_gespeichert_werden."));
        }finally {
            sqlmng.release();
        }
    }

    /**
     * Binds the same 65 values in the same order as insertRow and adds objid as the 66th parameter
     * for the where clause, so a column added to one statement must be added to the other and to
     * loadRow at the same position.
     */
    private static void updateRow(Connection con,Document2 obj) throws SQLException {
        var sql="update "+AppConfig.getInstance().getTablePrefix()+"rechnung"
                +" set createdt=?,updatedt=?,objnummer=?,create_ben=?,update_ben=?,rechnungsart=?,datum=?,leist_ab=?,leist_bis=?,"
                + "rstatus_bez=?,rstatus_bez_bis=?,rstatus_zv=?,rstatus_bez_am=?,"
                +"logoname=?,logopfad=?,notiz=?,"
                +"kunde_nr=?,kunde_adr1=?,kunde_adr2=?,kunde_adr3=?,kunde_adr4=?,kunde_adr5=?,kunde_adr6=?,kunde_adr7=?,kunde_anrede=?,kunde_name=?,kunde_mail=?,kunde_tel=?,kunde_kat=?,kunde_ustid=?,"
                +"a_bez=?,a_brief=?,a_z1=?,a_z2=?,a_z3=?,a_z4=?,a_z5=?,a_z6=?,a_z7=?,a_z8=?,a_z9=?,a_z10=?,"
                +"txt_bez=?,txt1=?,txt2=?,"
                +"betragnetto=?,betragmwstsatz=?,betragmwst=?,betragbrutto=?,"
                +"zahlm=?,zahlmmitbankdaten=?,"
                +"bank_bez=?,bank_1=?,bank_2=?,bank_3=?,bank_4=?,"
                +"verwz=?,geldkonto=?,"
                +"f_bez=?,f_anz=?,f_1=?,f_2=?,f_3=?,f_4=?,postversendet=? where objid=?";
        // All values travel as bound parameters; only the table prefix is concatenated into the
        // text.
        var stmt=con.prepareStatement(sql);
        stmt.setTimestamp(1,obj.getCreatedt());
        stmt.setTimestamp(2,obj.getUpdatedt());
        stmt.setString(3,obj.getObjnummer());
        stmt.setString(4,obj.getCreateBen());
        stmt.setString(5,obj.getUpdateBen());
        stmt.setString(6,obj.getRechnungsart());
        stmt.setDate(7,DateUtil.toSqlDate(obj.getDatum()));
        stmt.setDate(8,DateUtil.toSqlDate(obj.getLeistAb()));
        stmt.setDate(9,DateUtil.toSqlDate(obj.getLeistBis()));
        stmt.setString(10,obj.getRstatusBez());
        stmt.setDate(11,DateUtil.toSqlDate(obj.getRstatusBezBis()));
        stmt.setString(12,obj.getRstatusZv());
        stmt.setDate(13,DateUtil.toSqlDate(obj.getRstatusBezAm()));
        stmt.setString(14,obj.getLogoName());
        stmt.setString(15,obj.getLogoPfad());
        stmt.setString(16,obj.getNotiz());
        stmt.setString(17,obj.getKundeNr());
        stmt.setString(18,obj.getKundeAdr1());
        stmt.setString(19,obj.getKundeAdr2());
        stmt.setString(20,obj.getKundeAdr3());
        stmt.setString(21,obj.getKundeAdr4());
        stmt.setString(22,obj.getKundeAdr5());
        stmt.setString(23,obj.getKundeAdr6());
        stmt.setString(24,obj.getKundeAdr7());
        stmt.setString(25,obj.getKundeAnrede());
        stmt.setString(26,obj.getKundeName());
        stmt.setString(27,obj.getKundeMail());
        stmt.setString(28,obj.getKundeTel());
        stmt.setString(29,obj.getKundeKat());
        stmt.setString(30,obj.getKundeUstid());
        stmt.setString(31,obj.getABez());
        stmt.setString(32,obj.getABrief());
        stmt.setString(33,obj.getAZ1());
        stmt.setString(34,obj.getAZ2());
        stmt.setString(35,obj.getAZ3());
        stmt.setString(36,obj.getAZ4());
        stmt.setString(37,obj.getAZ5());
        stmt.setString(38,obj.getAZ6());
        stmt.setString(39,obj.getAZ7());
        stmt.setString(40,obj.getAZ8());
        stmt.setString(41,obj.getAZ9());
        stmt.setString(42,obj.getAZ10());
        stmt.setString(43,obj.getTxtBez());
        stmt.setString(44,obj.getTxt1());
        stmt.setString(45,obj.getTxt2());
        // Null amounts are stored as SQL NULL, keeping them apart from a real 0.
        if(obj.getBetragNetto()==null)
            stmt.setNull(46,Types.FLOAT);
        else
            stmt.setFloat(46,obj.getBetragNetto().floatValue());
        if(obj.getBetragMwstSatz()==null)
            stmt.setNull(47,Types.FLOAT);
        else
            stmt.setFloat(47,obj.getBetragMwstSatz().floatValue());
        if(obj.getBetragMwst()==null)
            stmt.setNull(48,Types.FLOAT);
        else
            stmt.setFloat(48,obj.getBetragMwst().floatValue());
        if(obj.getBetragBrutto()==null)
            stmt.setNull(49,Types.FLOAT);
        else
            stmt.setFloat(49,obj.getBetragBrutto().floatValue());
        stmt.setString(50,obj.getZahlm());
        stmt.setBoolean(51,obj.isZahlmMitBankdaten());
        stmt.setString(52,obj.getBankBez());
        stmt.setString(53,obj.getBank1());
        stmt.setString(54,obj.getBank2());
        stmt.setString(55,obj.getBank3());
        stmt.setString(56,obj.getBank4());
        stmt.setString(57,obj.getVerwz());
        stmt.setString(58,obj.getGeldkonto());
        stmt.setString(59,obj.getFBez());
        stmt.setInt(60,obj.getFAnz());
        stmt.setString(61,obj.getF1());
        stmt.setString(62,obj.getF2());
        stmt.setString(63,obj.getF3());
        stmt.setString(64,obj.getF4());
        stmt.setDate(65,DateUtil.toSqlDate(obj.getPostversendet()));
        // The where clause uses the objid already held by the object, normally the key stored by
        // insert or read by load.
        stmt.setInt(66,obj.getObjid());
        try (stmt) {
            stmt.executeUpdate();
        }
    }

    /**
     * Deletes the row for the object's objid; the object itself is left unchanged.
     */
    public static void delete(DataObject obj) throws AppException {
        var sqlmng=SqlManager.getInstance();
        try {
            Connection con=sqlmng.getConnection();
            deleteRow(con,(Document2)obj);
        }catch(Exception e) {
            e.printStackTrace();
            AppConfig.getInstance().logError(e.toString()+"\nobj="+obj);
            throw new AppException("Das Objekt konnte nicht gelöscht werden. Bitte werden Sie sich an Support.");
        }finally {
            sqlmng.release();
        }
    }

    /**
     * Binds only objid; the statement is closed by the try-with-resources after executing.
     */
    private static void deleteRow(Connection con,Document2 obj) throws SQLException {
        var sql="delete from "+AppConfig.getInstance().getTablePrefix()+"rechnung"+" where objid=?";
        var stmt=con.prepareStatement(sql);
        stmt.setInt(1,obj.getObjid());
        try (stmt) {
            stmt.executeUpdate();
        }
    }

    /**
     * Fills an existing object, identified by its objid, with the stored values of its row.
     */
    public static void load(DataObject obj) throws AppException {
        var sqlmng=SqlManager.getInstance();
        try {
            Connection con=sqlmng.getConnection();
            loadRow(con,(Document2)obj);
        }catch(Exception e) {
            e.printStackTrace();
            AppConfig.getInstance().logError(e.toString()+"\nobj="+obj);
            throw new AppException("Portal ist nicht verfügbar. Bitte versuchen Sie es erneut später oder wenden Sie sich an unseren Support.");
        }finally {
            sqlmng.release();
        }
    }

    /**
     * Reads one row by objid and copies every column into the object through its setters; if the
     * query returns no row it throws an AppException.
     */
    private static void loadRow(Connection con,Document2 obj) throws SQLException, AppException {
        // The objid is an int, so concatenating it into the text can only add a number; the table
        // name is built from the same prefix as every other statement here.
        var sql="select objid,createdt,updatedt,objnummer,create_ben,update_ben,rechnungsart,datum,leist_ab,leist_bis,"
                + "rstatus_bez,rstatus_bez_bis,rstatus_zv,rstatus_bez_am,"
                +"logoname,logopfad,notiz,"
                +"kunde_nr,kunde_adr1,kunde_adr2,kunde_adr3,kunde_adr4,kunde_adr5,kunde_adr6,kunde_adr7,kunde_anrede,kunde_name,kunde_mail,kunde_tel,kunde_kat,kunde_ustid,"
                +"a_bez,a_brief,a_z1,a_z2,a_z3,a_z4,a_z5,a_z6,a_z7,a_z8,a_z9,a_z10,"
                +"txt_bez,txt1,txt2,"
                +"betragnetto,betragmwstsatz,betragmwst,betragbrutto,"
                +"zahlm,zahlmmitbankdaten,"
                +"bank_bez,bank_1,bank_2,bank_3,bank_4,"
                +"verwz,geldkonto,"
                +"f_bez,f_anz,f_1,f_2,f_3,f_4,postversendet from "+AppConfig.getInstance().getTablePrefix()+"rechnung"+"  where objid = "+obj.getObjid();
        // The statement is closed by try-with-resources, which closes its result set too.
        try (var stmt=con.createStatement()) {
            var rset=stmt.executeQuery(sql);
            boolean found=false;
            // Setters run only for a row whose objid matches the object's, and each matching row
            // overwrites the values set before.
            while(rset.next()) {
                if(rset.getInt("objid")==obj.getObjid()) {
                    obj.setCreatedt(rset.getTimestamp("createdt"));
                    obj.setUpdatedt(rset.getTimestamp("updatedt"));
                    obj.setObjnummer(rset.getString("objnummer"));
                    obj.setCreateBen(rset.getString("create_ben"));
                    obj.setUpdateBen(rset.getString("update_ben"));
                    obj.setRechnungsart(rset.getString("rechnungsart"));
                    obj.setDatum(rset.getDate("datum"));
                    obj.setLeistAb(rset.getDate("leist_ab"));
                    obj.setLeistBis(rset.getDate("leist_bis"));
                    obj.setRstatusBez(rset.getString("rstatus_bez"));
                    obj.setRstatusBezBis(rset.getDate("rstatus_bez_bis"));
                    obj.setRstatusZv(rset.getString("rstatus_zv"));
                    obj.setRstatusBezAm(rset.getDate("rstatus_bez_am"));
                    obj.setLogoName(rset.getString("logoname"));
                    obj.setLogoPfad(rset.getString("logopfad"));
                    obj.setNotiz(rset.getString("notiz"));
                    obj.setKundeNr(rset.getString("kunde_nr"));
                    obj.setKundeAdr1(rset.getString("kunde_adr1"));
                    obj.setKundeAdr2(rset.getString("kunde_adr2"));
                    obj.setKundeAdr3(rset.getString("kunde_adr3"));
                    obj.setKundeAdr4(rset.getString("kunde_adr4"));
                    obj.setKundeAdr5(rset.getString("kunde_adr5"));
                    obj.setKundeAdr6(rset.getString("kunde_adr6"));
                    obj.setKundeAdr7(rset.getString("kunde_adr7"));
                    obj.setKundeAnrede(rset.getString("kunde_anrede"));
                    obj.setKundeName(rset.getString("kunde_name"));
                    obj.setKundeMail(rset.getString("kunde_mail"));
                    obj.setKundeTel(rset.getString("kunde_tel"));
                    obj.setKundeKat(rset.getString("kunde_kat"));
                    obj.setKundeUstid(rset.getString("kunde_ustid"));
                    obj.setABez(rset.getString("a_bez"));
                    obj.setABrief(rset.getString("a_brief"));
                    obj.setAZ1(rset.getString("a_z1"));
                    obj.setAZ2(rset.getString("a_z2"));
                    obj.setAZ3(rset.getString("a_z3"));
                    obj.setAZ4(rset.getString("a_z4"));
                    obj.setAZ5(rset.getString("a_z5"));
                    obj.setAZ6(rset.getString("a_z6"));
                    obj.setAZ7(rset.getString("a_z7"));
                    obj.setAZ8(rset.getString("a_z8"));
                    obj.setAZ9(rset.getString("a_z9"));
                    obj.setAZ10(rset.getString("a_z10"));
                    obj.setTxtBez(rset.getString("txt_bez"));
                    obj.setTxt1(rset.getString("txt1"));
                    obj.setTxt2(rset.getString("txt2"));
                    // getFloat returns 0 for SQL NULL, so wasNull tells a real 0 apart from NULL;
                    // on NULL the setter is skipped and the object keeps whatever amount it held
                    // before the load.
                    var betragnetto=rset.getFloat("betragnetto");
                    if(!rset.wasNull())
                        obj.setBetragNetto(NumberConverter.of(betragnetto));
                    var betragmwstsatz=rset.getFloat("betragmwstsatz");
                    if(!rset.wasNull())
                        obj.setBetragMwstSatz(NumberConverter.of(betragmwstsatz));
                    var betragmwst=rset.getFloat("betragmwst");
                    if(!rset.wasNull())
                        obj.setBetragMwst(NumberConverter.of(betragmwst));
                    var betragbrutto=rset.getFloat("betragbrutto");
                    if(!rset.wasNull())
                        obj.setBetragBrutto(NumberConverter.of(betragbrutto));
                    obj.setZahlm(rset.getString("zahlm"));
                    // Read as primitives, a NULL here arrives as false, and a NULL f_anz below as
                    // 0.
                    obj.setZahlmMitBankdaten(rset.getBoolean("zahlmmitbankdaten"));
                    obj.setBankBez(rset.getString("bank_bez"));
                    obj.setBank1(rset.getString("bank_1"));
                    obj.setBank2(rset.getString("bank_2"));
                    obj.setBank3(rset.getString("bank_3"));
                    obj.setBank4(rset.getString("bank_4"));
                    obj.setVerwz(rset.getString("verwz"));
                    obj.setGeldkonto(rset.getString("geldkonto"));
                    obj.setFBez(rset.getString("f_bez"));
                    obj.setFAnz(rset.getInt("f_anz"));
                    obj.setF1(rset.getString("f_1"));
                    obj.setF2(rset.getString("f_2"));
                    obj.setF3(rset.getString("f_3"));
                    obj.setF4(rset.getString("f_4"));
                    obj.setPostversendet(rset.getDate("postversendet"));
                }
                found=true;
            }
            // found stays false only when the query returned no rows at all.
            if(!found)
                throw new AppException("Objekt existiert nicht.");
        }
    }

    /**
     * Builds the order by clause for a variant from the registry's sort columns, using the
     * direction the registry reports for that variant. For example sort names "-1","-5" with
     * ascending give " order by createdt,length(objnummer),objnummer ASC"; no sort columns give
     * "".
     */
    private static String buildOrderBy(int variante) {
        // SORTFELDER
        String orderby=null;
        // Registry order is kept, so the first sort column is the primary sort key.
        for(ColumnDefinition cd:ColumnRegistry.getSortColumns("rechnung",variante)) {
            String colname=cd.getName();
            // Unlike buildColumnList, codes map straight to SQL names here, with no "-6" or "-7"
            // step in between.
            if(colname.equals("-1") || colname.equals("-2"))
                colname="createdt";
            else if(colname.equals("-3") || colname.equals("-4"))
                colname="updatedt";
            else if(colname.equals("-5"))
                colname="length(objnummer),objnummer"; // Laenge zuerst, damit 10 nach 2 sortiert wird
            if(orderby==null)
                orderby=colname;
            else
                orderby+=","+colname;
        }
        String out="";
        if(orderby==null)
            return out;
        // The direction word is appended once after the full column list.
        if(ColumnRegistry.isSortAscending("rechnung",variante))
            out=" order by "+orderby+" ASC";
        else
            out=" order by "+orderby+" DESC";
        return out;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because the cast to T is erased, no check happens at run time and the same Throwable is
        // thrown as it is. The declared return type is never produced, but it lets callers write
        // throw rethrowUnchecked(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
