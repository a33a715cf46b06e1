/*
 * Stores and reads a player's game state: per-user best score, character definitions, saved games
 * and the option chosen at each event. Every data method gets a connection from DbConnect, binds
 * values into one of the SQL strings in the fields, and either maps rows to a model object through
 * a private resultsetTo helper or returns the executeUpdate row count. Reads return null on an
 * SQLException; writes return 0 on a missing connection or an SQLException, and the error is
 * printed to standard output. A shared instance comes from getInstance, and constructing it loads
 * the JDBC driver.
 */
package org.valleno.projectefinal.persist;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.valleno.projectefinal.model.Game;
import org.valleno.projectefinal.model.Max_Score;
import org.valleno.projectefinal.model.Progress;
import org.valleno.projectefinal.model.RoleChar;

public class GA_DAO_Game implements GA_DAO_GameInterface {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static GA_DAO_Game GameDAOInstance = null;

    /**
     * CONSTRUCTOR. Carreguem el driver de l'SGBD
     */
    public GA_DAO_Game() {
        try {
            // A missing driver class is only printed, so construction still succeeds.
            DbConnect.loadDriver();
        } catch (ClassNotFoundException ex) {
            System.out.println(ex.toString());
        }
    }

    // Instanciam o obtinc una instancia per part del DAO
    public static GA_DAO_Game getInstance() {
        if (GameDAOInstance == null) {
            GameDAOInstance = new GA_DAO_Game();
        }
        return GameDAOInstance;
    }

    // -------------------------------------------------------------------------
    // ------------------------------MaxScore-----------------------------------
    // -------------------------------------------------------------------------
    // Declaram Query SQL
    private final String QUERY_SELECT_SCORE = "select * from max_score where user_code=?";
    /**
     * The first ? takes the new score and the second the user code, matching the setInt then
     * setString order in updateMax_Score.
     */
    private final String QUERY_UPDATE_SCORE = "update max_score set max_happiness=? where user_code=?";
    private final String QUERY_INSERT_MAXSCORE = "insert into max_score(user_code,max_happiness) values (?,?)";
    private final String QUERY_DELETE_MAXSCORE = "delete from max_score where user_code=?";

    // HELPER. Obtenim un Max_Score del resultset
    private Max_Score resultsetToMax_Score(ResultSet rs) throws SQLException {
        // A NULL max_happiness reads as 0 through getInt.
        String code_user = rs.getString("user_code");
        int max_happiness = rs.getInt("max_happiness");
        Max_Score ms = new Max_Score(code_user, max_happiness);

        return ms;
    }

    /**
     * Writes newMs's score to oldMs's user without comparing them, e.g. user u1 with new score 50
     * sets the row to 50 even if it held 80. A user with no row yields 0 and nothing is inserted,
     * so addMax_Score is needed for a first score.
     */
    @Override
    public int updateMax_Score(Max_Score oldMs, Max_Score newMs) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_UPDATE_SCORE)) {
                    ps.setInt(1, newMs.getMax_happiness());
                    ps.setString(2, oldMs.getUser_code());
                    rows = ps.executeUpdate();
                }
            } else
                rows = 0;
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * Returns the score row for the user, or null if there is none or the query failed; with
     * several matching rows the last one read is kept.
     */
    @Override
    public Max_Score findMax_Score(String user_code) {
        Max_Score found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_SCORE)) {
                ps.setString(1, user_code);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    found = resultsetToMax_Score(rs);
                }
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    /**
     * Inserts one row and returns 1 on success; any SQLException, such as a rejected duplicate, is
     * printed and gives 0.
     */
    @Override
    public int addMax_Score(Max_Score ms) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_INSERT_MAXSCORE)) {
                    ps.setString(1, ms.getUser_code());
                    ps.setInt(2, ms.getMax_happiness());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * Deletes by user code alone; the score held in ms is ignored. Returns the rows removed, 0
     * when none matched.
     */
    @Override
    public int deleteMax_Score(Max_Score ms) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_DELETE_MAXSCORE)) {
                    ps.setString(1, ms.getUser_code());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    // -------------------------------------------------------------------------
    // ------------------------------RoleChar-----------------------------------
    // -------------------------------------------------------------------------
    // Declaram Query SQL
    private final String QUERY_SELECT_WHERE_IDCHAR = "select * from rolechar where idChar=?";

    //Helper. Obtenim un Rolechar del resultSet
    private RoleChar resultsetToRoleChar(ResultSet rs) throws SQLException {
        // idChar is read as an int to match the int key of retrieveRoleChar; NULL text columns
        // stay null.
        int idChar = rs.getInt("idChar");
        String nameChar = rs.getString("nameChar");
        String txtIni = rs.getString("txtIni");
        String txtFin = rs.getString("txtFin");
        RoleChar rc = new RoleChar(idChar, nameChar, txtIni, txtFin);
        return rc;
    }

    /**
     * Fetches one character by numeric id; null for no row or an SQL error.
     */
    @Override
    public RoleChar retrieveRoleChar(int idChar) {
        RoleChar found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_WHERE_IDCHAR)) {
                ps.setInt(1, idChar);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    found = resultsetToRoleChar(rs);
                }
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    // -------------------------------------------------------------------------
    // ------------------------------Game---------------------------------------
    // -------------------------------------------------------------------------
    // Declaram Query SQL
    private final String QUERY_SELECT_WHERE_IDGAME = "select * from game where idGame=?";
    /**
     * idGame, ghappiness and gdatetime are not listed, so they take whatever the table supplies
     * for a new row.
     */
    private final String QUERY_INSERT_GAME = "insert into game(actual_loc,u_code,gname,char_code) values (?,?,?,?)";
    /**
     * Only location and happiness change; name, user, character and timestamp keep their stored
     * values.
     */
    private final String QUERY_UPDATE_GAME = "update game set actual_loc=?, ghappiness=? where idGame=?";
    private final String QUERY_DELETE_GAME = "delete from game where idGame=?";

    //Helper. Obtenim un Game del resultSet
    private Game resultsetToGame(ResultSet rs) throws SQLException {
        // getTimestamp gives null for a NULL gdatetime, and NULL ints such as ghappiness or
        // char_code read as 0.
        int idGame = rs.getInt("idGame");
        String actual_loc = rs.getString("actual_loc");
        String u_code = rs.getString("u_code");
        String gname = rs.getString("gname");
        int ghappiness = rs.getInt("ghappiness");
        Timestamp gdatetime = rs.getTimestamp("gdatetime");
        int char_code = rs.getInt("char_code");
        Game g = new Game(idGame, actual_loc, u_code, gname, ghappiness, gdatetime, char_code);
        return g;
    }

    /**
     * Loads one saved game by id, or null when absent or on an SQL error.
     */
    @Override
    public Game retrieveGame(int idGame) {
        Game found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_WHERE_IDGAME)) {
                ps.setInt(1, idGame);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    found = resultsetToGame(rs);
                }
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    /**
     * The id held in g is not used and the generated key is not read back; the result is only the
     * row count, 1 when the insert succeeds.
     */
    @Override
    public int addGame(Game g) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_INSERT_GAME)) {
                    ps.setString(1, g.getActual_loc());
                    ps.setString(2, g.getU_code());
                    ps.setString(3, g.getGname());
                    ps.setInt(4, g.getChar_code());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * oldG supplies only the key and newG only the new values; e.g. oldG with id 7 and newG at
     * location L2 with happiness 40 rewrites row 7 to L2 and 40, whatever else newG holds.
     */
    @Override
    public int updateGame(Game oldG, Game newG) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_UPDATE_GAME)) {
                    ps.setString(1, newG.getActual_loc());
                    ps.setInt(2, newG.getGhappiness());
                    ps.setInt(3, oldG.getIdGame());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * Deletes by idGame only; the statement touches just the game table, so the game's progress
     * rows are cleared through deleteProgress.
     */
    @Override
    public int deleteGame(Game g) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_DELETE_GAME)) {
                    ps.setInt(1, g.getIdGame());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    // -------------------------------------------------------------------------
    // ------------------------------Progress-----------------------------------
    // -------------------------------------------------------------------------
    //Declaram Query SQL
    private final String QUERY_INSERT_PROGRESS = "insert into progress(game_id,event_id,selected_option) values (?,?,?)";
    /**
     * Removes every progress row of a game, not a single step.
     */
    private final String QUERY_DELETE_PROGRESS = "delete from progress where game_id=?";
    
    //Helper. Obtenim un objecte progress del resultSet
    private Progress resultsetToProgress(ResultSet rs) throws SQLException {
        int game_id = rs.getInt("game_id");
        String event_id = rs.getString("event_id");
        String selected_option = rs.getString("selected_option");
        Progress p = new Progress(game_id, event_id, selected_option);
        return p;
    }

    /**
     * Records one step: the game, the event shown and the option selected, bound in the column
     * order of the insert.
     */
    @Override
    public int createProgress(Progress p) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_INSERT_PROGRESS)) {
                    ps.setInt(1,p.getGame_id());
                    ps.setString(2,p.getEvent_id());
                    ps.setString(3,p.getSelected_option());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

    /**
     * Only p's game_id is used, so one call clears the whole history of that game; event_id and
     * selected_option are ignored. Returns the number of rows deleted.
     */
    @Override
    public int deleteProgress(Progress p) {
        int rows = 0;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_DELETE_PROGRESS)) {
                    ps.setInt(1, p.getGame_id());
                    rows = ps.executeUpdate();
                }
            } else {
                rows = 0;
            }
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            rows = 0;
        }
        return rows;
    }

}
