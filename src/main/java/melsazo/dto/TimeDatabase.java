/*
 * Holds the time data in three in-memory tables and mirrors all of them to one text file. The
 * constructor either seeds a missing file with defaults and writes it, or reads every line of an
 * existing file into the tables. Callers change the lists through Table (add, remove, or the list
 * from getAll) and then call save on any table; save always rewrites the whole file from all three
 * tables. The tables are inner classes, so each can reach the database's write method.
 */
package melsazo.dto;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import melsazo.core.AppConfig;
import melsazo.core.AppException;
import melsazo.dto.entities.DatedEntry;
import melsazo.dto.entities.Employee;
import melsazo.dto.entities.TimeAccount;

/**
 * The time data: accounts, employees and bookings, kept in lists and stored together in one UTF-8
 * file, a line per record (its kind, then its fields, separated by tabs). A new file holds the
 * accounts U (Urlaub) and K (Krankheit) and one employee.
 */
public class TimeDatabase {

    /**
     * The file is kept so that every later save writes back to it.
     */
    private final File file;

    private final Accounts timeAccounts = new Accounts();

    private final Employees employees = new Employees();

    /**
     * Bookings need no lookup by key, so they use the plain Table rather than a subclass.
     */
    private final Table<DatedEntry> entries = new Table<>();

    public TimeDatabase(File file) {
        this.file = file;
        if (!file.exists()) {
            timeAccounts.add(new TimeAccount("U", "Urlaub", true, "", "", "", "", false));
            timeAccounts.add(new TimeAccount("K", "Krankheit", true, "", "", "", "", false));
            employees.add(new Employee("1", "Mitarbeiter"));
            // The defaults are written at once, so the next start reads them from the file instead
            // of creating them again.
            write();
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // A limit of -1 keeps trailing empty fields, and copyOf pads or cuts to nine, so a
                // short line gives null instead of an index error: "buchung\tA\tK" yields f[3] to
                // f[8] as null.
                String[] f = Arrays.copyOf(line.split("\t", -1), 9);
                // Lines of any other kind, empty lines included, are skipped, so each line is read
                // independently of the others.
                if (f[0].equals("konto"))
                    timeAccounts.add(new TimeAccount(f[1], f[2], "1".equals(f[3]), f[4], f[5], f[6], f[7],
                            "1".equals(f[8])));
                else if (f[0].equals("mitarbeiter"))
                    employees.add(new Employee(f[1], f[2]));
                else if (f[0].equals("buchung"))
                    entries.add(new DatedEntry(f[1], f[2], f[3], f[4]));
            }
        } catch (IOException e) {
            // readAllLines fails before any line is added, so the tables stay empty and the file
            // is not rewritten.
            AppConfig.getInstance().handle(new AppException("Die Zeitdaten konnten nicht gelesen werden: " + e));
        }
    }

    public Accounts getTimeAccounts() {
        return timeAccounts;
    }

    public Employees getEmployees() {
        return employees;
    }

    public Table<DatedEntry> getEntries() {
        return entries;
    }

    /** Writes all lists to the file. */
    private void write() {
        // Records are written as accounts, then employees, then bookings; the reader accepts lines
        // in any order.
        List<String> lines = new ArrayList<>();
        for (TimeAccount a : timeAccounts.getAll())
            lines.add(line("konto", a.getNumber(), a.getName(), a.isActive() ? "1" : "0", a.getValidFrom(),
                    a.getValidUntil(), a.getQuota(), a.getStandardRate(), a.isFixedPrice() ? "1" : "0"));
        for (Employee e : employees.getAll())
            lines.add(line("mitarbeiter", e.getPersonnelNumber(), e.getName()));
        for (DatedEntry d : entries.getAll())
            lines.add(line("buchung", d.getEmployee(), d.getAccount(), d.getDate(), d.getEndDate()));
        try {
            // Files.write replaces the whole file; if it fails, the error is reported and the
            // in-memory changes stay.
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            AppConfig.getInstance().handle(new AppException("Die Zeitdaten konnten nicht gespeichert werden: " + e));
        }
    }

    /** Tabs and line breaks inside a field become spaces, so each record stays one line. */
    private static String line(String... fields) {
        List<String> clean = new ArrayList<>();
        for (String field : fields)
            clean.add(field == null ? "" : field.replaceAll("[\t\r\n]", " "));
        return String.join("\t", clean);
    }

    /** One list of records; save writes the whole file. */
    public class Table<T> {

        private final List<T> rows = new ArrayList<>();

        public List<T> getAll() {
            // This is the live list, not a copy, so changes made through it reach the file on the
            // next save.
            return rows;
        }

        public void add(T row) {
            rows.add(row);
        }

        public void remove(T row) {
            // Rows are matched with equals; the entity classes shown do not override it, so only
            // the same object is removed.
            rows.remove(row);
        }

        public void save() {
            // Writes all three tables, not only this one.
            write();
        }

        /** The first record whose key equals the text, or null. */
        T find(Function<T, String> key, String text) {
            // The rows are searched in the order they were added, so with duplicate keys the
            // earliest row wins.
            for (T row : rows)
                if (key.apply(row).equals(text))
                    return row;
            return null;
        }
    }

    public class Accounts extends Table<TimeAccount> {

        public TimeAccount findByNumber(String number) {
            return find(TimeAccount::getNumber, number);
        }
    }

    public class Employees extends Table<Employee> {

        public Employee findByPersonnelNumber(String personnelNumber) {
            return find(Employee::getPersonnelNumber, personnelNumber);
        }
    }
}
