/*
 * Keeps one static instance. open replaces it, closing the previous connection first, and every
 * caller shares the connection that getInstance returns. getInstance is null before the first
 * open.
 */
package melsazo.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Keeps the program's one database connection. open() connects to the JDBC URL and creates the
 * tables of schema.sql that are missing; the connection stays open while the program runs, so
 * release() has nothing to give back.
 */
public class SqlManager {

    private static SqlManager instance;

    private final Connection connection;

    private SqlManager(Connection connection) {
        this.connection = connection;
    }

    public static void open(String url) throws SQLException, IOException {
        if (instance != null)
            instance.connection.close();
        // The connection is made before the schema runs, so a failed connect leaves the new
        // instance unset.
        instance = new SqlManager(DriverManager.getConnection(url, "sa", ""));
        try (InputStream in = SqlManager.class.getResourceAsStream("/schema.sql");
                Statement stmt = instance.connection.createStatement()) {
            String schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String prefix = ConfigReader.getValue("db.prefix", "");
            // The schema text is split at every ';', so a semicolon inside a literal or comment in
            // schema.sql would split a statement in two.
            for (String sql : schema.split(";")) {
                // Blank pieces, such as the text after the last semicolon, are skipped. ${prefix}
                // becomes db.prefix, the same value AppConfig.getTablePrefix returns, so the
                // created tables match the queries.
                if (!sql.isBlank())
                    stmt.execute(sql.replace("${prefix}", prefix));
            }
        }
    }

    public static SqlManager getInstance() {
        return instance;
    }

    public Connection getConnection() {
        return connection;
    }

    public void release() {
    }
}
