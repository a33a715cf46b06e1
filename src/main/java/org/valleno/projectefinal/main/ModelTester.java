package org.valleno.projectefinal.main;

import java.util.List;

import org.valleno.projectefinal.model.Answer_Option;
import org.valleno.projectefinal.model.Consequence;
import org.valleno.projectefinal.model.Event;
import org.valleno.projectefinal.model.Game;
import org.valleno.projectefinal.model.Localization;
import org.valleno.projectefinal.model.Max_Score;
import org.valleno.projectefinal.model.Model;
import org.valleno.projectefinal.model.Progress;
import org.valleno.projectefinal.model.RoleChar;
import org.valleno.projectefinal.model.User;

/**
 * This is a console test harness for Model. Each test prints a description line, then only "OK" or
 * "Fail". A failed check never throws and no count is kept, so results are read from the output in
 * order.
 */
public class ModelTester {
    public Model getModelTest() {
        return modelTest;
    }

    /**
     * This replaces the Model that every test reaches through getModelTest. main also reads the
     * field directly in one place, and that sees the same object.
     */
    public void setModelTest(Model modelTest) {
        this.modelTest = modelTest;
    }

    private String msgPass = "OK";                  //String to print when a success test was made
    private String msgFail = "Fail";                //String to print when a failure in the test occur
    Model modelTest = new Model();                  //A Model object that this class uses

    // Methods constructor
    public ModelTester() {
    }

    // General methods
    /**
     * This method prints the message passed with the alert format
     * @param msg String that be printed
     */
    public void alert(String msg) {
        System.out.println(msg);
    }

    /**
     * equals is called on result, so a null result throws NullPointerException rather than
     * printing Fail. A null expected value just compares unequal, so it prints Fail here and OK in
     * assertNotEquals. The Boolean and String variants below follow the same rule.
     */
    public void assertEquals (Object result, Object expected) {
        if (result.equals(expected)) alert(msgPass);
        else alert(msgFail);
    }

    public void assertNotEquals (Object result, Object expected) {
        if (!result.equals(expected)) alert(msgPass);
        else alert(msgFail);
    }
    
    /**
     * result is a boxed Boolean and its equals is used, so a null result throws here as well.
     */
    public void assertEqualsBool (Boolean result, Boolean expected) {
        if (result.equals(expected)) alert(msgPass);
        else alert(msgFail);
    }

    public void assertNotEqualsBool (Boolean result, Boolean expected) {
        if (!result.equals(expected)) alert(msgPass);
        else alert(msgFail);
    }

    /**
     * This compares primitives with ==, so there is no null case. Every numeric model result
     * checked in this class goes through here.
     */
    public void assertEqualsInt (int result, int expected) {
        if (result == expected) {
            alert(msgPass);
        } else {
            alert(msgFail);
        }
    }

    public void assertNotEqualsInt (int result, int expected) {
        if (result != expected) alert(msgPass);
        else alert(msgFail);
    }

    public void assertEqualsStr(String result, String expected) {
    	if (result.equals(expected)) alert(msgPass);
    	else alert(msgFail);
    }
    
    public void assertNotEqualsStr(String result, String expected) {
    	if (!result.equals(expected)) alert(msgPass);
    	else alert(msgFail);
    }
    
    /**
     * This compares references with ==, so unlike the equals-based checks it accepts any input
     * without throwing.
     */
    public void assertNull (Object result) {
        if (result == null) {
            alert(msgPass);
        } else {
            alert(msgFail);
        }
    }

    public void assertNotNull (Object result) {
        if (result != null) {
            alert(msgPass);
        } else {
            alert(msgFail);
        }
    }

    // User table methods
    /**
     *
     * @param numResultsExpected integer with the number of results expected to find on the DB
     */
    public void ListAllUsersDB(int numResultsExpected) {
        System.out.println("Test list all users from DB:");
        List<User> result = getModelTest().listAllUsers();
        int resultSearch;
        // A null list from the model is mapped to -1 so it can still be compared as an int.
        // Passing -1 therefore expects null, while an empty list gives 0.
        if (result == null) resultSearch = -1;
        else resultSearch = result.size();
        assertEqualsInt(resultSearch, numResultsExpected);
    }

    /**
     *
     * @param idUsr String with the user_id expected
     */
    public void FindUserByExistingId(String idUsr) {
        System.out.println("Test finds user with an existing id:");
        User result = getModelTest().searchUserById(idUsr);
        assertNotNull(result);
    }

    /**
     *
     * @param idUsr String with the user_id expected
     */
    public void FindUserByNonExistingId(String idUsr) {
        System.out.println("Test finds user with a NON existing id:");
        User result = getModelTest().searchUserById(idUsr);
        assertNull(result);
    }

    /**
     *
     * @param idUser String with the user_id expected to validate
     * @param password String with the pass expected to validate
     * @param numResultExpected Integer with the number of results that must return. 0 = user not found, -1 = pass err, 1 = validated
     */
    public void ValidateExistingUser(String idUser, String password, int numResultExpected) {
        System.out.println("Test validates an existing user with valid password: ");
        User u = new User(idUser, password);
        int result = getModelTest().validate(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id expected to validate
     * @param password String with the pass expected to validate
     * @param numResultExpected The number expected to return: 0 = user not found, -1 = pass err, 1 = validated
     */
    public void ValidateExistingUserWrongPass(String idUser, String password, int numResultExpected) {
        System.out.println("Test validates an existing user with invalid password: ");
        User u = new User(idUser, password);
        int result = getModelTest().validate(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id expected to validate
     * @param password String with the pass expected to validate
     * @param numResultExpected The number expected to return: 0 = user not found, -1 = pass err, 1 = validated
     */
    public void ValidateNonExistingUser(String idUser, String password, int numResultExpected) {
        System.out.println("Test tries to validate a non existing user: ");
        User u = new User(idUser, password);
        int result = getModelTest().validate(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to add
     * @param password String with the password to add
     * @param numResultExpected Integer with the number of results expected to return: -1 = user already exists, 1 =  user added to DB
     */
    public void AddFairNewUser(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to add a new user (happy path): ");
        User u = new User(idUser, password);
        int result = getModelTest().addUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to add (existing on DB to execute this test)
     * @param password String with the password to add
     * @param numResultExpected Integer with the number of results expected to return: -1 = user already exists, 1 =  user added to DB
     */
    public void AddExistingUser(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to add an existing user: ");
        User u = new User(idUser, password);
        int result = getModelTest().addUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to add (more than 15 chars to execute properly this test
     * @param password String with the password to add
     * @param numResultExpected Integer with the number of results expected to return: -2 = idUser has more than 15 chars length
     */
    public void AddUserIDLenght(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to add an user with idChar lenght > 15: ");
        User u = new User(idUser, password);
        int result = getModelTest().addUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to add
     * @param password String with the password to add (less than 5 chars)
     * @param numResultExpected Number expected to return: -3 = password lenght error
     */
    public void AddUserPassLenghtLess(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to add an user with a password lenght < 5:");
        User u = new User(idUser, password);
        int result = getModelTest().addUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to add
     * @param password String with the password to add (more than 8 chars)
     * @param numResultExpected Number expected to return: -3 = password lenght error
     */
    public void AddUserPassLenghtOver(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to add an user with a password lenght > 8:");
        User u = new User(idUser, password);
        int result = getModelTest().addUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to delete on DB (previously added)
     * @param password String with the password to add (this value has no importance to this case, only the idUser)
     * @param numResultExpected Expected Number of records affected: 1 = success, -1 = 0 records removed
     */
    public void DeleteUserHappyPath(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to delete an existing user: ");
        User u = new User(idUser, password);
        int result = getModelTest().deleteUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to delete on DB (not previously added)
     * @param password String with the password to add (this value has no importance to this case, only the idUser)
     * @param numResultExpected Expected Number of records affected: 1 = success, -1 = 0 records removed
     */
    public void DeleteNonExistingUser(String idUser, String password, int numResultExpected) {
        System.out.println("Tries to delete a non existing user: ");
        User u = new User(idUser, password);
        int result = getModelTest().deleteUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to modify on DB
     * @param password String with the password to modify
     * @param coins Number with the coins the user will have
     * @param numResultExpected Number of records affected: 1 = success, -1 = 0 records modified
     */
    public void ModifyUserHappyPath(String idUser, String password, int coins, int numResultExpected) {
        System.out.println("Tries to modify an existing user: ");
        User u = new User(idUser, password, coins);
        int result = getModelTest().updateUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idUser String with the user_id to modify on DB (NON existing)
     * @param password String with the password to modify
     * @param coins Number with the coins the user will have
     * @param numResultExpected Number of records affected: 1 = success, -1 = 0 records modified
     */
    public void ModifyNonExistingUser(String idUser, String password, int coins, int numResultExpected) {
        System.out.println("Tries to modify a non existing user: ");
        User u = new User(idUser, password, coins);
        int result = getModelTest().updateUserDB(u);
        assertEqualsInt(result, numResultExpected);
    }

    // Max score table tests
    /**
     *
     * @param code_user String with the user_id to update the Max_Score record
     * @param max_happiness Integer with the max_happiness value to update (if found) or insert (if not exists)
     * @param numResultExpected If execute without error this must return 2
     */
    public void UpdateMaxScoreAdd(String code_user, int max_happiness, int numResultExpected){
        System.out.println("Tries update a non existing record for an existing user. Must add it: ");
        Max_Score ms = new Max_Score(code_user, max_happiness);
        int result = getModelTest().updateMax_ScoreDB(ms);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param code_user String with the user_id to update the Max_Score record (existing)
     * @param max_happiness Integer with the max_happiness value to update (if found) or insert (if not exists)
     * @param numResultExpected If execute without error this must return 1
     */
    public void UpdateMaxScoreExistingLowerRecord (String code_user, int max_happiness, int numResultExpected) {
        System.out.println("Tries update a LOWER existing record for an existing user. Must update it: ");
        Max_Score ms = new Max_Score(code_user, max_happiness);
        int result = getModelTest().updateMax_ScoreDB(ms);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param code_user String with the user_id to update the Max_Score record (existing)
     * @param max_happiness Integer with the max_happiness value to update (if found) or insert (if not exists)
     * @param numResultExpected If execute without error this must return -1
     */
    public void UpdateMaxScoreExistingGreaterRecord (String code_user, int max_happiness, int numResultExpected) {
        System.out.println("Tries update a GREATER existing record for an existing user. Must not update it: ");
        Max_Score ms = new Max_Score(code_user, max_happiness);
        int result = getModelTest().updateMax_ScoreDB(ms);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param code_user String with the user_id to update the Max_Score record (NON existing)
     * @param max_happiness Integer with the max_happiness value to update (if found) or insert (if not exists)
     * @param numResultExpected If execute without error this must return -2
     */
    public void UpdateMaxScoreNonExistingUser (String code_user, int max_happiness, int numResultExpected) {
        System.out.println("Tries update a non existing record of a non existing user. Must not add it to table: ");
        Max_Score ms = new Max_Score(code_user, max_happiness);
        int result = getModelTest().updateMax_ScoreDB(ms);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param code_user String with the code_user to find the Max_Score record (must be previously inserted
     */
    public void FindExistingMax_Score(String code_user) {
        System.out.println("Test finds existing max_score for the code_user given:");
        Max_Score result = getModelTest().findMax_ScoreDB(code_user);
        assertNotNull(result);
    }

    /**
     *
     * @param code_user String with the code_user to find the Max_Score record (NON EXISTING record)
     */
    public void FindNoExistingMax_Score(String code_user) {
        System.out.println("Test finds existing max_score for the code_user given:");
        Max_Score result = getModelTest().findMax_ScoreDB(code_user);
        assertNull(result);
    }

    /**
     *
     * @param code_user String with the code_user of the Max_Score to delete
     * @param max_happiness Integer with the max_happiness of the Max_Score to delete
     * @param numResultExpected Expected records affected when execute the delete query: 1 for success, -1 = no match found of this record
     */
    public void deleteExistingMax_Score(String code_user, int max_happiness, int numResultExpected) {
        System.out.println("Test deletes an existing max_score on DB: ");
        Max_Score ms = new Max_Score(code_user, max_happiness);
        int result = getModelTest().deleteMax_ScoreDB(ms);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param code_user String with the code_user of the Max_Score to delete
     * @param max_happiness Integer with the max_happiness of the Max_Score to delete
     * @param numResultExpected Expected records affected when execute the delete query: 1 for success, -1 = no match found of this record
     */
    public void deleteNonExistingMax_Score(String code_user, int max_happiness, int numResultExpected) {
        System.out.println("Test deletes a non existing max_score on DB: ");
        Max_Score ms = new Max_Score(code_user, max_happiness);
        int result = getModelTest().deleteMax_ScoreDB(ms);
        assertEqualsInt(result, numResultExpected);
    }


    // Rolechar table tests
    /**
     *
     * @param idChar Integer with the idChar that exists on DB to be found
     */
    public void FindExistingChar (int idChar) {
        System.out.println("Test finds existing rolechar by the idChar given:");
        RoleChar result = getModelTest().findCharById(idChar);
        assertNotNull(result);
    }

    /**
     *
     * @param idChar Integer with the idChar that not exists on DB
     */
    public void FindNonExistingChar (int idChar) {
        System.out.println("Test tries to find a non existing rolechar by the idChar given:");
        RoleChar result = getModelTest().findCharById(idChar);
        assertNull(result);
    }

    // Game table tests
    /**
     *
     * @param actual_loc String with the actual location to add a new game
     * @param u_code String with the code_user to add a new game
     * @param gname String with the game name to add to new game
     * @param char_code Integer with the char code belonging to the new game to be added
     * @param numResultExpected Integrer witht the expected records affected expected to return
     */
    public void addNewGame(String actual_loc, String u_code, String gname, int char_code, int numResultExpected) {
        System.out.println("Test tries to add a new game to DB: ");
        Game g = new Game(actual_loc, u_code, gname, char_code);
        int result = getModelTest().addNewGameDB(g);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idGame idGame to find on table
     */
    public void findExistingGameById(int idGame) {
        System.out.println("Tries to find an existing game by the idGame given: ");
        Game result = getModelTest().findGameByIdDB(idGame);
        assertNotNull(result);
    }

    /**
     *
     * @param idGame idGame to find on table (non-existing)
     */
    public void findNonExistingGameById(int idGame) {
        System.out.println("Tries to find a NON existing game by the idGame given: ");
        Game result = getModelTest().findGameByIdDB(idGame);
        assertNull(result);
    }

    /**
     *
     * @param idGame idGame of the game to update (existing)
     * @param actual_loc String with the actual_loc of the new data for the existing game
     * @param u_code String with the u_code of the new data for the existing game
     * @param gname String with the gname of the new data for the existing game
     * @param ghappiness Integer with the ghappiness of the new data for the existing game
     * @param char_code Integer with the char_code of the new data for the existing game
     * @param numResultExpected Expected records affected when execute the method (success = 1)
     */
    public void updateExistingGame(int idGame, String actual_loc, String u_code, String gname, int ghappiness, int char_code, int numResultExpected) {
        System.out.println("Test tries to update on DB an existing game: ");
        Game g = new Game(idGame, actual_loc, u_code, gname, ghappiness, char_code);
        int result = getModelTest().updateGameDB(g);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idGame idGame of the game to update (non-existing)
     * @param actual_loc String with the actual_loc of the new data for the game
     * @param u_code String with the u_code of the new data for the game
     * @param gname String with the gname of the new data for the game
     * @param ghappiness Integer with the ghappiness of the new data for the game
     * @param char_code Integer with the char_code of the new data for the game
     * @param numResultExpected Expected records affected when execute the method (-1 means no matches found with the params given)
     */
    public void updateNonExistingGame(int idGame, String actual_loc, String u_code, String gname, int ghappiness, int char_code, int numResultExpected) {
        System.out.println("Test tries to update on DB a NON existing game: ");
        Game g = new Game(idGame, actual_loc, u_code, gname, ghappiness, char_code);
        int result = getModelTest().updateGameDB(g);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idGame idGame of the game to delete (existing)
     * @param actual_loc String with the actual_loc of the data to delete
     * @param u_code String with the u_code of the data to delete
     * @param gname String with the gname of the data to delete
     * @param ghappiness Integer with the ghappiness of the data to delete
     * @param char_code Integer with the char_code of the data to delete
     * @param numResultExpected Expected records affected when execute the method (success = 1)
     */
    public void deleteExistingGame(int idGame, String actual_loc, String u_code, String gname, int ghappiness, int char_code, int numResultExpected) {
        System.out.println("Test tries to delete from DB an existing game: ");
        Game g = new Game(idGame, actual_loc, u_code, gname, ghappiness, char_code);
        int result = getModelTest().deleteGameDB(g);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param idGame idGame of the game to delete (non-existing)
     * @param actual_loc String with the actual_loc of the data to delete
     * @param u_code String with the u_code of the data to delete
     * @param gname String with the gname of the data to delete
     * @param ghappiness Integer with the ghappiness of the data to delete
     * @param char_code Integer with the char_code of the data to delete
     * @param numResultExpected Expected records affected when execute the method (-1 = no match found)
     */
    public void deleteNonExistingGame(int idGame, String actual_loc, String u_code, String gname, int ghappiness, int char_code, int numResultExpected) {
        System.out.println("Test tries to delete from DB an existing game: ");
        Game g = new Game(idGame, actual_loc, u_code, gname, ghappiness, char_code);
        int result = getModelTest().deleteGameDB(g);
        assertEqualsInt(result, numResultExpected);
    }

    // Localizations table tests

    /**
     * @param numResultExpected Number of records expected from localization table
     */
    public void listAllLocalizations(int numResultExpected) {
        System.out.println("Test tries to list all localizations from DB: ");
        List<Localization> result = getModelTest().listAllLocalizationsDB();
        // size() is called with no null check, so this test requires a list. A null return throws
        // NullPointerException instead of printing Fail, unlike ListAllUsersDB, which maps null to
        // -1.
        assertEqualsInt(result.size(), numResultExpected);
    }

    /**
     *
     * @param idLoc String with the id_loc to search on Localization table
     */

    public void findLocalizationById(String idLoc) {
        System.out.println("Test tries to find a localization by given idLoc: ");
        Localization result = getModelTest().findLocalizationById(idLoc);
        assertNotNull(result);
    }

    public void findNonLocalizationById(String idLoc) {
        System.out.println("Test tries to find a non existing localization by given idLoc: ");
        Localization result = getModelTest().findLocalizationById(idLoc);
        assertNull(result);
    }

    // Events table tests

    /**
     *
     * @param loc_code String with at least 1 event attached
     */
    public void retrieveRandomEvent(String loc_code) {
        System.out.println("Test tries to retrieve a random event for the given location: ");
        Event e = getModelTest().retrieveRandomEvent(loc_code);
        // There is no assertion here because the event is chosen at random, so the outcome is only
        // printed and must be read by eye. Null is reported as the location having no events.
        if (e != null) System.out.println(e.toString());
        else System.out.println("The given loc_code has no events attached.");
    }

    // Answer_Options table tests

    /**
     *
     * @param event_code String with event_code to find (existing event on DB)
     * @param numResultExpected Integer with the number of records that must return
     */
    public void retrieveOptionsExistingEvent(String event_code, int numResultExpected) {
        System.out.println("Test tries to find all options belonging to the event_code given: ");
        List<Answer_Option> result = getModelTest().retrieveAllOptions(event_code);
        // size() is called directly, so an existing event must yield a list. A null return throws
        // NullPointerException rather than printing Fail.
        assertEqualsInt(result.size(), numResultExpected);
    }

    /**
     *
     * @param event_code String with event_code to find (non existing event_code in DB)
     */
    public void retrieveOptionsNonExistingEvent(String event_code) {
        System.out.println("Test tries to find all options for non existing event_code given: ");
        List<Answer_Option> result = getModelTest().retrieveAllOptions(event_code);
        // A missing event_code is expected to give null, not an empty list. An empty list here
        // prints Fail.
        assertNull(result);
    }

    // Consequences table tests

    /**
     *
     * @param idConsequence String with idConsequence to look for (existing on Consequences table)
     */
    public void retrieveConsequence(String idConsequence) {
        System.out.println("Test tries to find a consequence by the given idConsequence: ");
        Consequence result = getModelTest().searchConsequenceDB(idConsequence);
        assertNotNull(result);
    }

    /**
     *
     * @param idConsequence String with idConsequence to look for (NON existing on Consequences table)
     */
    public void retrieveNonExistingConsequence(String idConsequence) {
        System.out.println("Test tries to find a non existing consequence by the given idConsequence: ");
        Consequence result = getModelTest().searchConsequenceDB(idConsequence);
        assertNull(result);
    }

    // Progress table tests

    /**
     *
     * @param g Game to insert its progress on DB
     * @param p Progress to be insert on DB
     * @param numResultExpected Integer Result expected to execute the Insert query for a new progress record
     */
    public void insertNewProgress(Game g, Progress p, int numResultExpected) {
        System.out.println("Tries to add a new register on progress table: ");
        int result = getModelTest().insertProgress(p);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     *
     * @param p Progress to have the game_id and use it to remove the entire progress record
     * @param numResultExpected Integer with the number of records to be deleted
     */
    public void deleteAllProgressRegisters(Progress p, int numResultExpected) {
        System.out.println("Try to delete all registers from table that matches with the progress game_id given: ");
        int result = getModelTest().removeProgress(p);
        assertEqualsInt(result, numResultExpected);
    }

    /**
     * When execute this program, the user must take care of the number of records calculated on tests.
     * If any of them not matches, the user must update the test function in order to match it.
     * The user must input:
     *  1. If the input corresponds to related method in the test function
     *  2. The output must match with the use and intention of the test function
     * @param args
     */
    public static void main(String[] args) {
        // The steps run against a live database and depend on each other's side effects, so their
        // order is part of each test. Step 3 expects "amapola" to be absent, step 7 adds it, and
        // step 12 deletes it. Steps 13 and 15 then expect -1 because it is gone. Reordering, or
        // rerunning on a database left by a partial run, changes the expected numbers.
        ModelTester tester = new ModelTester();
        // This expects exactly one user, admin, to exist before step 7 adds "amapola" and step 12
        // removes it.
        tester.ListAllUsersDB(1);                                                                   // 1
        tester.FindUserByExistingId("admin");                                                       // 2
        tester.FindUserByNonExistingId("amapola");                                                  // 3
        tester.ValidateExistingUser("admin", "admin", 1);                                   // 4
        // admin exists but "hola" is not its password, so -1 is expected instead of 0.
        tester.ValidateExistingUserWrongPass("admin", "hola", -1);    // 5
        // The id "hola" must not exist, so validate is expected to return 0 rather than -1,
        // whatever password is passed.
        tester.ValidateNonExistingUser("hola", "hola", 0);            // 6
        tester.AddFairNewUser("amapola", "amapola", 1);                                     // 7
        tester.AddExistingUser("admin", "admin", -1);                                               // 8
        // "supercalifragico" is 16 characters, one over the 15-character id limit. "password" is 8
        // characters, inside the 5 to 8 range, so only the id length can cause -2.
        tester.AddUserIDLenght("supercalifragico", "password", -2);                           // 9
        // "p" is 1 character, under the minimum of 5. The id "guest" is 5 characters, so only the
        // password can cause -3.
        tester.AddUserPassLenghtLess("guest", "p", -3);                               // 10
        // "superbomba" is 10 characters, two over the maximum of 8, so the password alone triggers
        // -3.
        tester.AddUserPassLenghtOver("guest", "superbomba", -3);                          // 11
        tester.DeleteUserHappyPath("amapola", "amapola", 1);                                        // 12
        tester.DeleteNonExistingUser("amapola", "amapola", -1);                          // 13
        tester.ModifyUserHappyPath("admin", "admin", 1, 1);                                 // 14
        tester.ModifyNonExistingUser("amapola", "amapola", 0, -1);                       // 15
        // Steps 16 to 18 form one sequence on admin's record. Step 16 inserts a score of 1
        // (expected 2). Step 17 raises it to 3 because 3 > 1 (expected 1). Step 18 leaves it alone
        // because 2 < 3 (expected -1). Changing any one of these values changes the results the
        // others expect.
        tester.UpdateMaxScoreAdd("admin", 1, 2);                                                    // 16
        tester.UpdateMaxScoreExistingLowerRecord("admin", 3, 1);                                    // 17
        tester.UpdateMaxScoreExistingGreaterRecord("admin", 2, -1);                                 // 18
        // "hola" is not a user (step 6 expects it unknown), so no score may be inserted for it and
        // -2 is expected.
        tester.UpdateMaxScoreNonExistingUser("hola", 5, -2);                                        // 19
        tester.FindExistingMax_Score("admin");                                                      // 20
        tester.FindNoExistingMax_Score("amapola");                                                  // 21
        tester.deleteExistingMax_Score("admin", 1, 1);                                              // 22
        // This repeats the delete of step 22, which is expected to have removed the record
        // already, so no row matches and -1 is expected.
        tester.deleteNonExistingMax_Score("admin", 1, -1);                                          // 23
        tester.FindExistingChar(1);                                                                 // 24
        // This relies on rolechar id 1 existing (step 24) and id 10 not existing.
        tester.FindNonExistingChar(10);                                                             // 25
        tester.addNewGame("LOC_000", "admin", "hola", 1, 1);                            // 26
        // This assumes the game added in step 26 received idGame 1. Steps 29 and 31 use the same
        // id, and steps 28, 30 and 32 rely on id 10 being unused.
        tester.findExistingGameById(1);                                                             // 27
        tester.findNonExistingGameById(10);                                                         // 28
        tester.updateExistingGame(1, "LOC_001", "admin", "hola", 30, 1, 1); // 29
        tester.updateNonExistingGame(10, "LOC_003", "admin", "dos", 40, 2, -1); // 30
        tester.deleteExistingGame(1, "LOC_001", "admin", "hola", 30, 1, 1);                         // 31
        tester.deleteNonExistingGame(10, "LOC_003", "admin", "dos", 40, 2, -1);   // 32
        tester.listAllLocalizations(7);                                                           // 33
        tester.findLocalizationById("LOC_003");                                                         // 34
        // "LOC_010" is expected to be absent among the 7 localizations counted in step 33, while
        // "LOC_003" must be present.
        tester.findNonLocalizationById("LOC_010");                                                      // 35
        tester.retrieveRandomEvent("LOC_002");                                                          // 36
        tester.retrieveOptionsExistingEvent("EV_051", 3);                                                   // 37
        // "EV_088" must have no options and no event row, so that null rather than an empty list
        // comes back.
        tester.retrieveOptionsNonExistingEvent("EV_088");                                                   // 38
        tester.retrieveConsequence("CO_0211");                                                          // 39
        tester.retrieveNonExistingConsequence("PA_123");                                                    // 40

        //Add the game PRIOR to execute the insert progress test
        tester.addNewGame("LOC_002", "admin", "hola", 1, 1);
        // The game added just above is expected under idGame 2, because id 1 went to the game
        // added in step 26 and was deleted in step 31. If this lookup returns null, g.getIdGame()
        // below throws NullPointerException and the progress steps never run. This reads the field
        // directly rather than through getModelTest, which returns the same object.
        Game g = tester.modelTest.findGameByIdDB(2);

        //Tests the addition of 2 new registers of this game (add to the Progress table
        Progress p = new Progress(g.getIdGame(), "EV_021", "OP_0211");                                                  // 41
        tester.insertNewProgress(g, p, 1);
        // The second row has the same game id as the first but a different event and option, and
        // its insert is also expected to return 1.
        Progress p2 = new Progress(g.getIdGame(), "EV_022", "OP_0212");                                                 // 42
        tester.insertNewProgress(g, p2, 1);

        // Tests to delete all previuosly registers saved on Progress
        tester.deleteAllProgressRegisters(p2, 1);                                                   // 43
    }
}
