package org.valleno.projectefinal.persist;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Connexio a la base de dades projectefinal de MariaDB. Els DAOs no tanquen
 * la connexio que reben, per aixo es guarda una sola connexio: s'obre al primer us i
 * es torna a obrir si s'ha tancat.
 */
public class DbConnect {

    //Dades de connexio
    static final String DRIVER = "org.mariadb.jdbc.Driver";
    static final String SERVER = "jdbc:mariadb://localhost:3306/";
    static final String DATABASE = "projectefinal";
    static final String USER = "root";
    static final String PASSWORD = "";

    private static Connection connection = null;

    //Carreguem el driver de l'SGBD
    public static void loadDriver() throws ClassNotFoundException {
        Class.forName(DRIVER);
    }

    //Obtenim la connexio, oberta de nou si no n'hi ha o esta tancada
    public static Connection getConnection() throws SQLException {
        if (connection == null || connection.isClosed()) {
            connection = DriverManager.getConnection(SERVER + DATABASE, USER, PASSWORD);
        }
        return connection;
    }

}
