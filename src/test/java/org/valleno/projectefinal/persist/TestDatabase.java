package org.valleno.projectefinal.persist;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Loads the shipped script, so that a test class starts from a fresh database.
 */
public class TestDatabase {

    public static void load() throws Exception {
        String script = Files.readString(Path.of("db/projectefinal.sql"));
        try (Connection c = DriverManager.getConnection(DbConnect.SERVER + "?allowMultiQueries=true", DbConnect.USER, DbConnect.PASSWORD);
                Statement st = c.createStatement()) {
            st.execute(script);
        }
    }
}
