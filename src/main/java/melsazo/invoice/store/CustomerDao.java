/*
 * Persists Customer objects in the prefixed kunde table over the shared connection from
 * SqlManager. save decides between insert and update by whether the id is 0. It binds the 22
 * fields in the order of COLUMNS, and after an insert it copies the generated key into the
 * customer. delete removes by objid, and read builds a Customer from the current row of a caller's
 * result set. Every SQLException is logged through AppConfig and rethrown as an AppException
 * carrying a fixed German message.
 */
package melsazo.invoice.store;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.core.SqlManager;
import melsazo.core.data.model.Customer;

/**
 * Writes customers to the table kunde: save inserts a new one (id 0, which then gets its id and,
 * where it has none, its creation time and user) or updates a stored one; delete removes it. read maps a row of a select of COLUMNS.
 */
public class CustomerDao {

    /**
     * The order here is the binding order: the values array in save and the setters in read must
     * list the same 22 fields, so a new column means changing all three together.
     */
    public static final String COLUMNS = "createdt,updatedt,schluessel,create_ben,update_ben,nummer,empfaenger,"
            + "adresszeile,strasse,plz,ort,land,kategorie,anrede,ansprechpartner,email,telefon,notiz,"
            + "kontoinhaber,iban,bic,bankname";

    public static void save(Customer customer) throws AppException {
        // The update count is not checked, so an update or delete that matches no row passes
        // silently.
        boolean insert = customer.getId() == 0;
        // The four audit fields are filled only here. A customer that already carries a creation
        // time keeps whatever audit values it holds, and an update writes updatedt and update_ben
        // exactly as the customer holds them.
        if (insert && customer.getCreatedAt() == null) {
            // An imported customer: created now, by the user importing it.
            customer.setCreatedAt(new Timestamp(System.currentTimeMillis()));
            // Modification time and user start equal to creation time and user.
            customer.setModifiedAt(customer.getCreatedAt());
            customer.setCreatedBy(AppConfig.getInstance().getUserContext().getUserName());
            customer.setModifiedBy(customer.getCreatedBy());
        }
        // Worked strings: an insert gets "values (" followed by 21 "?," and a closing "?)", which
        // makes 22 markers. For an update, replace turns "createdt,updatedt,...,bankname" into
        // "createdt=?,updatedt=?,...,bankname", the appended "=?" completes the last column, and
        // objid becomes marker 23.
        String sql = insert
                ? "insert into " + table() + " (" + COLUMNS + ") values (" + "?,".repeat(21) + "?)"
                : "update " + table() + " set " + COLUMNS.replace(",", "=?,") + "=? where objid=?";
        // Generated keys are requested for updates too but are read only after an insert. Only the
        // statement is closed here; the connection belongs to SqlManager.
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql,
                Statement.RETURN_GENERATED_KEYS)) {
            // setObject lets the timestamps and the strings share one binding loop; position i in
            // this array is parameter i+1.
            Object[] values = { customer.getCreatedAt(), customer.getModifiedAt(), customer.getCustomerKey(),
                    customer.getCreatedBy(), customer.getModifiedBy(), customer.getCustomerNumber(),
                    customer.getRecipient(), customer.getAddressLine(), customer.getStreet(), customer.getZip(),
                    customer.getCity(), customer.getCountryName(), customer.getCategoryName(),
                    customer.getSalutation(), customer.getContact(), customer.getEmail(), customer.getPhone(),
                    customer.getNotes(), customer.getAccountHolder(), customer.getIban(), customer.getBic(),
                    customer.getBankName() };
            for (int i = 0; i < values.length; i++)
                stmt.setObject(i + 1, values[i]);
            if (!insert)
                stmt.setInt(values.length + 1, customer.getId());
            stmt.executeUpdate();
            if (insert) {
                try (ResultSet keys = stmt.getGeneratedKeys()) {
                    // The first generated key becomes the new id, so the caller's object matches
                    // the stored row.
                    keys.next();
                    customer.setId(keys.getInt(1));
                }
            }
        } catch (SQLException e) {
            // failure returns the exception rather than throwing it, which lets this line end the
            // method for the compiler.
            throw failure(e, "Der Kunde konnte nicht gespeichert werden.");
        }
    }

    public static void delete(Customer customer) throws AppException {
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection()
                .prepareStatement("delete from " + table() + " where objid=?")) {
            // Only the id is used, so an id of 0 or of a row already gone deletes nothing and
            // raises no error.
            stmt.setInt(1, customer.getId());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw failure(e, "Der Kunde konnte nicht gelöscht werden.");
        }
    }

    /**
     * Reads the current row without advancing it. The result set must contain objid and every name
     * in COLUMNS, or getString and getTimestamp throw SQLException.
     */
    public static Customer read(ResultSet rs) throws SQLException {
        Customer customer = new Customer();
        customer.setId(rs.getInt("objid"));
        customer.setCreatedAt(rs.getTimestamp("createdt"));
        customer.setModifiedAt(rs.getTimestamp("updatedt"));
        customer.setCustomerKey(rs.getString("schluessel"));
        customer.setCreatedBy(rs.getString("create_ben"));
        customer.setModifiedBy(rs.getString("update_ben"));
        customer.setCustomerNumber(rs.getString("nummer"));
        customer.setRecipient(rs.getString("empfaenger"));
        customer.setAddressLine(rs.getString("adresszeile"));
        customer.setStreet(rs.getString("strasse"));
        customer.setZip(rs.getString("plz"));
        customer.setCity(rs.getString("ort"));
        customer.setCountryName(rs.getString("land"));
        customer.setCategoryName(rs.getString("kategorie"));
        customer.setSalutation(rs.getString("anrede"));
        customer.setContact(rs.getString("ansprechpartner"));
        customer.setEmail(rs.getString("email"));
        customer.setPhone(rs.getString("telefon"));
        customer.setNotes(rs.getString("notiz"));
        customer.setAccountHolder(rs.getString("kontoinhaber"));
        customer.setIban(rs.getString("iban"));
        customer.setBic(rs.getString("bic"));
        customer.setBankName(rs.getString("bankname"));
        return customer;
    }

    public static String table() {
        // The prefix is read on every call, so prefix "x_" gives "x_kunde".
        return AppConfig.getInstance().getTablePrefix() + "kunde";
    }

    private static AppException failure(SQLException e, String message) {
        // The SQL detail goes only to the log; the caller sees just the fixed message.
        AppConfig.getInstance().logError(e.toString());
        return new AppException(message);
    }
}
