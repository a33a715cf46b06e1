/*
 * Reads the game's fixed content from the database: localizations, the events tied to a
 * localization, the answer options of an event and consequences. Each lookup method gets a
 * connection from DbConnect, binds its arguments into one of the SQL strings held in the fields,
 * and turns each result row into a model object through a private resultsetTo helper. Nothing is
 * written. Errors are printed and turned into null, so a single-object lookup returns the same
 * value for a missing row as for a database error. A shared instance is built lazily by
 * getEventsDAOInstance, and building it loads the JDBC driver.
 */
package org.valleno.projectefinal.persist;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.valleno.projectefinal.model.Answer_Option;
import org.valleno.projectefinal.model.Consequence;
import org.valleno.projectefinal.model.Event;
import org.valleno.projectefinal.model.Localization;

public class GA_DAO_Events implements GA_DAO_EventsInterface {

    /**
     * Shared instance handed out by getEventsDAOInstance; it stays null until the first call to
     * that method.
     */
    private static GA_DAO_Events EventsDAOInstance = null;
    
    //CONSTRUCTR. Carregamos el JDBC driver
    public GA_DAO_Events() {
        // A ClassNotFoundException is only printed, so construction still succeeds when the driver
        // is missing.
        try {
            DbConnect.loadDriver();
        }catch(ClassNotFoundException ex){
            System.out.println(ex.toString());
        }
    }
    
    //Obtinc instancia del DAO
    public static GA_DAO_Events getEventsDAOInstance(){
        // The first caller builds the instance and later callers get the same one; the constructor
        // is public, so separate instances can still be made directly.
        if (EventsDAOInstance == null) EventsDAOInstance = new GA_DAO_Events();
        return EventsDAOInstance;
    }
    
    
    //-------------------------------------------------------------------------
    //------------------------------LOCALIZATIONS------------------------------
    //-------------------------------------------------------------------------
    //Declara Query SQL
    public final String QUERY_SELECT_LOCALIZATIONS =  "select * from localization";
    /**
     * The ? is bound to the id given to retrieveLocalization, which keeps the value out of the SQL
     * text.
     */
    public final String QUERY_FIND_LOCALIZATION = "select * from localization where idLoc=?";
    
    //HELPER. Obtenim una localizacio del resultset
    private Localization resultsetToLocalization (ResultSet rs) throws SQLException{
        // Columns are read by name, so the select * column order does not matter; rs.next() must
        // already have placed the cursor on a row.
        String idLoc = rs.getString("idLoc");
        String nameLoc = rs.getString("nameLoc");
        Localization l = new Localization(idLoc,nameLoc);
        return l;
    }

    
    @Override
    public List<Localization> retrieveAllLocalizations() {
        // Starts empty so that a table with no rows gives an empty list, while a null connection
        // or an SQLException gives null; callers must handle both.
        List<Localization> found = new ArrayList<Localization>();
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                // try-with-resources closes the statement, and with it its ResultSet, even if
                // mapping a row throws.
                try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_LOCALIZATIONS)) {
                    ResultSet rs = ps.executeQuery();
                
                    while(rs.next()){
                        Localization l = resultsetToLocalization(rs);
                        found.add(l);
                    }
                }
            }else
                found = null;
        }catch (SQLException ex) {            
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }
    
    

    @Override
    public Localization retrieveLocalization(String idLoc) {
        // Null means no row with that idLoc, no connection, or an SQL error.
        Localization found = null;
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_FIND_LOCALIZATION)) {
                    ps.setString(1, idLoc);
                    ResultSet rs = ps.executeQuery();
                    // The loop keeps the last row read, so if several rows shared an idLoc the
                    // last one wins; with no rows found stays null.
                    while (rs.next()) {
                        found = resultsetToLocalization(rs);
                    }
                }
            } else
                found = null;
        } catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }
    
    
    
    //-------------------------------------------------------------------------
    //---------------------------------EVENTS----------------------------------
    //-------------------------------------------------------------------------
    //Declaram Query SQL
    public final String QUERY_SELECT_RANDOMEVENT = "select * from event where loc_code=? and ev_random=?";
    public final String QUERY_SELECT_EVENTBYID = "select * from event where idEvent=?";
    
    //HELPER. Obtenim un event del resultset
    private Event resultsetToEvent (ResultSet rs) throws SQLException{
        // getInt returns 0 when ev_random is SQL NULL, so such a row maps to 0 instead of failing.
        String idEvent = rs.getString("idEvent");
        String loc_code = rs.getString("loc_code");
        int ev_random = rs.getInt("ev_random");
        String event_text = rs.getString("event_text");
        Event e = new Event(idEvent,loc_code,ev_random,event_text);
        return e;
    }
    
    /**
     * Matches rows where both columns equal the arguments, e.g. loc_code "A" with ev_random 3; if
     * several rows match, the last one read is returned, and none gives null.
     */
    @Override
    public Event retrieveEventRandom(String loc_code, int ev_random) {
        Event found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_RANDOMEVENT)) {
                ps.setString(1, loc_code);
                ps.setInt(2,ev_random);
                ResultSet rs = ps.executeQuery();
                while(rs.next()){
                    found = resultsetToEvent(rs);
                }
            }
        }catch (SQLException ex) {
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    /**
     * Same pattern as retrieveEventRandom but keyed by idEvent alone; null covers both a missing
     * row and an SQL error.
     */
    @Override
    public Event retrieveEventById(String idEvent) {
        Event found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_EVENTBYID)) {
                ps.setString(1, idEvent);
                ResultSet rs = ps.executeQuery();
                while(rs.next()){
                    found = resultsetToEvent(rs);
                }
            }
        }catch(SQLException ex){
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    
    
    //-------------------------------------------------------------------------
    //------------------------------ANSWER OPTIONS-----------------------------
    //-------------------------------------------------------------------------
    //Declaram Query SQL
    private final String QUERY_SELECT_ALL_OPTIONS =  "select * from answer_option where event_code=?";
    
    //HELPER. Obtenim una opcio de resposta del resultset
    private Answer_Option resultsetToAnswer_Option (ResultSet rs) throws SQLException{
        // object_id is read with getInt, so SQL NULL becomes 0, while NULL String columns stay
        // null.
        String idOption = rs.getString("idOption");
        String event_code = rs.getString("event_code");
        int object_id = rs.getInt("object_id");
        String option_text = rs.getString("option_text");
        String consequence_code = rs.getString("consequence_code");
        Answer_Option ao = new Answer_Option(idOption,event_code,object_id,option_text,consequence_code);
        return ao;
    }
     
    
    /**
     * Returns every option whose event_code matches, in whatever order the database gives, since
     * the query has no ORDER BY; no options gives an empty list, a failure gives null.
     */
    @Override
    public List<Answer_Option> retrieveOptions(String event_code) {
        List<Answer_Option> found = new ArrayList<Answer_Option>();
        try {
            Connection connection = DbConnect.getConnection();
            if (connection != null) {
                try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_ALL_OPTIONS)) {
                    ps.setString(1, event_code);
                    ResultSet rs = ps.executeQuery();
                
                    while(rs.next()){
                        Answer_Option ao = resultsetToAnswer_Option(rs);
                        found.add(ao);
                    }
                }
            }else
                found = null;
        }catch (SQLException ex) {            
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

    
     
    //-------------------------------------------------------------------------
    //------------------------------CONSEQUENCES-------------------------------
    //-------------------------------------------------------------------------
    //Declaram Query SQL
    private final String QUERY_SELECT_CONSEQUENCE =  "select * from consequence where idConsequence=?";
    
    //HELPER. Obtenim una consequencia del resultset
    private Consequence resultsetToConsequence (ResultSet rs) throws SQLException{
        String idConsequence = rs.getString("idConsequence");
        String cons_desc = rs.getString("cons_desc");
        // getBoolean maps a NULL game_over to false and getInt maps a NULL reward to 0.
        boolean game_over = rs.getBoolean("game_over");
        int reward = rs.getInt("reward");
        Consequence c = new Consequence(idConsequence,cons_desc,game_over,reward);
        return c;
    }
    
    /**
     * Fetches one consequence by id; null means not found or an SQL error.
     */
    @Override
    public Consequence retrieveConsequence(String idConsequence) {
        Consequence found = null;
        try {
            Connection connection = DbConnect.getConnection();
            try (PreparedStatement ps = connection.prepareStatement(QUERY_SELECT_CONSEQUENCE)) {
                ps.setString(1, idConsequence);
                ResultSet rs = ps.executeQuery();
                while(rs.next()){
                    found = resultsetToConsequence(rs);
                }
            }
        }catch(SQLException ex){
            System.out.println("ERROR" + ex.toString());
            found = null;
        }
        return found;
    }

}
