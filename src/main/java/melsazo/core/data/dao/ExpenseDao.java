/*
 * Runs one select on the prefixed ausgabe table and turns each row into an Expense that carries
 * only its gross amount.
 */
package melsazo.core.data.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import melsazo.core.AppConfig;
import melsazo.core.NumberConverter;
import melsazo.core.SqlManager;
import melsazo.core.data.model.Expense;

/**
 * Reads expenses (table ausgabe) by SQL conditions, like InvoiceDao.
 */
public class ExpenseDao {

    public static List<Expense> find(int variant, List<String> conditions, int maxres) {
        // Conditions are joined with "and" and put into the SQL as given; a null or empty list
        // means no where clause. With maxres 50 the query asks for 51 rows, so a result longer
        // than maxres shows that more rows match; a maxres of 0 or less reads every row.
        String sql = "select betragbrutto from "
                + AppConfig.getInstance().getTablePrefix() + "ausgabe"
                + (conditions == null || conditions.isEmpty() ? "" : " where " + String.join(" and ", conditions))
                + (maxres > 0 ? " limit " + (maxres + 1) : "");
        List<Expense> results = new ArrayList<>();
        try (Statement stmt = SqlManager.getInstance().getConnection().createStatement();
                ResultSet rs = stmt.executeQuery(sql)) {
            while (rs.next()) {
                Expense expense = new Expense();
                // A NULL amount reads as 0 through getFloat.
                expense.setBetragBrutto(NumberConverter.of(rs.getFloat("betragbrutto")));
                results.add(expense);
            }
        } catch (SQLException e) {
            // The failing SQL goes to the log, then the error leaves as an unchecked
            // IllegalStateException, so callers need no catch clause.
            AppConfig.getInstance().logError(e.toString() + "\nsql=" + sql);
            throw new IllegalStateException(e);
        }
        return results;
    }
}
