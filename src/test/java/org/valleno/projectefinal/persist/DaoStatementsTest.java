/*
 * Drives each listed DAO method against a mocked connection and counts how often the one shared
 * prepared statement is closed. DbConnect.getConnection is replaced only inside the try block, so
 * every DAO call there gets the mock.
 */
package org.valleno.projectefinal.persist;

import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.valleno.projectefinal.model.Game;
import org.valleno.projectefinal.model.Max_Score;
import org.valleno.projectefinal.model.Progress;
import org.valleno.projectefinal.model.User;

/**
 * Every DAO method closes the statement it prepares, also when the database refuses an update.
 */
class DaoStatementsTest {

    @Test
    void everyStatementIsClosed() throws Exception {
        Connection connection = mock(Connection.class);
        PreparedStatement ps = mock(PreparedStatement.class);
        // Every SQL string yields the same statement mock. Queries return a mock result set whose
        // next() is false by default, so reads see no rows. Every update throws, which sends each
        // write method down its failure path.
        when(connection.prepareStatement(anyString())).thenReturn(ps);
        when(ps.executeQuery()).thenReturn(mock(ResultSet.class));
        when(ps.executeUpdate()).thenThrow(new SQLException("refused"));
        User u = new User("rosa", "rosa1");
        Max_Score ms = new Max_Score("rosa", 10);
        Game g = new Game(1, "LOC_000", "rosa", "hola", 0, 1);
        Progress p = new Progress(1, "EV_021", "OP_0211");
        try (MockedStatic<DbConnect> db = mockStatic(DbConnect.class)) {
            db.when(DbConnect::getConnection).thenReturn(connection);
            GA_DAO_User users = new GA_DAO_User();
            users.retrieveAllUsers();
            users.retrieveUserById("rosa");
            users.insertUser(u);
            users.updateUser(u, u);
            users.removeUser(u);
            GA_DAO_Events events = new GA_DAO_Events();
            events.retrieveAllLocalizations();
            events.retrieveLocalization("LOC_000");
            events.retrieveEventRandom("LOC_002", 1);
            events.retrieveEventById("EV_021");
            events.retrieveOptions("EV_021");
            events.retrieveConsequence("CO_0211");
            GA_DAO_Game games = new GA_DAO_Game();
            games.updateMax_Score(ms, ms);
            games.findMax_Score("rosa");
            games.addMax_Score(ms);
            games.deleteMax_Score(ms);
            games.retrieveRoleChar(1);
            games.retrieveGame(1);
            games.addGame(g);
            games.updateGame(g, g);
            games.deleteGame(g);
            games.createProgress(p);
            games.deleteProgress(p);
        }
        // The 5 user calls, 6 event calls and 11 game calls make 22, and the total must be exactly
        // 22 closes. An exception escaping any DAO call would end the test before this check.
        verify(ps, times(22)).close();
    }
}
