/*
 * Creates a new Statement on the shared connection for each call and returns its ResultSet still
 * open. Closing rs.getStatement() releases both.
 */
package melsazo.core;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Runs a query on the program's connection. The caller closes the result's statement.
 */
public class ConnectionManager {

    public static ResultSet executeQuery(String sql) throws SQLException {
        return SqlManager.getInstance().getConnection().createStatement().executeQuery(sql);
    }
}
