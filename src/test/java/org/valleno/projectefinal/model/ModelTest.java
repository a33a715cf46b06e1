/*
 * Calls Model directly and checks each return code. The database is loaded once for the class in a
 * static BeforeAll, while JUnit builds a new test instance, and so a new Model, for each test
 * method.
 */
package org.valleno.projectefinal.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.valleno.projectefinal.persist.TestDatabase;

/**
 * The Model branches that ModelTester.main does not take.
 */
class ModelTest {

    private final Model model = new Model();

    @BeforeAll
    static void freshDatabase() throws Exception {
        TestDatabase.load();
    }

    @Test
    void validateOfNullUserGivesMinusTwo() {
        assertEquals(-2, model.validate(null));
    }

    @Test
    void passwordsAreKeptAsHashes() {
        // The stored password differs from the one given, yet validate accepts the right one with
        // 1 and refuses a wrong one with -1.
        assertEquals(1, model.addUserDB(new User("rosa", "rosa1")));
        assertNotEquals("rosa1", model.searchUserById("rosa").getPassword());
        assertEquals(1, model.validate(new User("rosa", "rosa1")));
        assertEquals(-1, model.validate(new User("rosa", "rosa2")));
    }

    @Test
    void gameRules() {
        // A game name of 16 characters is expected to be refused with -1, and a four-character one
        // accepted with 1.
        assertEquals(-1, model.addNewGameDB(new Game("LOC_000", "admin", "sixteen chars!!!", 1)));
        assertEquals(1, model.addNewGameDB(new Game("LOC_000", "admin", "hola", 1)));
        assertEquals(-2, model.updateGameDB(new Game(1, "LOC_001", "admin", "adeu", 10, 1)));
        assertEquals(0, model.removeProgress(new Progress(1, "EV_021", "OP_0211")));
    }

    @Test
    void noRandomEventOutsideLoc002ToLoc005() {
        assertNull(model.retrieveRandomEvent("LOC_000"));
    }
}
