/*
 * Looks up one customer by number with a parameterized query over CustomerDao's table and columns,
 * and turns the matching row into a Customer.
 */
package melsazo.core;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import melsazo.core.data.model.Customer;
import melsazo.invoice.store.CustomerDao;

/**
 * Finds a stored customer by its customer number.
 */
public class CustomerLookup {

    /** The customer with this number, or null where there is none. */
    public static Customer findByCustomerNumber(String number) {
        // objid comes first, ahead of CustomerDao.COLUMNS; that is the row layout handed to
        // CustomerDao.read.
        String sql = "select objid," + CustomerDao.COLUMNS + " from " + CustomerDao.table() + " where nummer=?";
        try (PreparedStatement stmt = SqlManager.getInstance().getConnection().prepareStatement(sql)) {
            stmt.setString(1, number);
            try (ResultSet rs = stmt.executeQuery()) {
                // If several rows share the number, only the first one returned is used.
                return rs.next() ? CustomerDao.read(rs) : null;
            }
        } catch (SQLException e) {
            // The failure is logged together with the SQL and rethrown unchecked, so null always
            // means "not found" and never an error.
            AppConfig.getInstance().logError(e + "\nsql=" + sql);
            throw new IllegalStateException(e);
        }
    }
}
