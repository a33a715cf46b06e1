/*
 * Drives GameServlet through ServletCall with JSON bodies and reads back the code and content of
 * each reply. The database is loaded and the servlet started once for the class, so both tests
 * share one servlet and its data.
 */
package org.valleno.projectefinal.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.valleno.projectefinal.servlet.ServletCall.code;
import static org.valleno.projectefinal.servlet.ServletCall.json;
import static org.valleno.projectefinal.servlet.ServletCall.text;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.valleno.projectefinal.persist.TestDatabase;

import com.google.gson.JsonObject;

class GameServletTest {

    private static GameServlet servlet;

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.load();
        servlet = ServletCall.started(new GameServlet());
    }

    @Test
    void addFindSetDelete() throws Exception {
        // In the freshly loaded database the added game is expected to get idGame 1, and every
        // later call in this test relies on that id.
        assertEquals(1, code(servlet, "POST", Map.of("action", "addGame"), "{\"actual_loc\":\"LOC_000\",\"u_code\":\"admin\",\"gname\":\"hola\",\"char_code\":1}"));
        JsonObject found = json(servlet, "GET", Map.of("action", "findGame", "idGame", "1"), "");
        assertEquals(1, found.get("code").getAsInt());
        assertEquals("hola", found.getAsJsonObject("content").get("gname").getAsString());

        // The update carries the whole game with idGame 1, and the find afterwards checks that
        // actual_loc and ghappiness took the new values.
        String changed = "{\"idGame\":1,\"actual_loc\":\"LOC_002\",\"u_code\":\"admin\",\"gname\":\"hola\",\"ghappiness\":30,\"char_code\":1}";
        assertEquals(1, code(servlet, "POST", Map.of("action", "setGame"), changed));
        JsonObject updated = json(servlet, "GET", Map.of("action", "findGame", "idGame", "1"), "").getAsJsonObject("content");
        assertEquals("LOC_002", updated.get("actual_loc").getAsString());
        assertEquals(30, updated.get("ghappiness").getAsInt());

        // deleteGame takes the same body as setGame; once it answers 1, findGame for that id
        // answers code 0.
        assertEquals(1, code(servlet, "POST", Map.of("action", "deleteGame"), changed));
        assertEquals(0, code(servlet, "GET", Map.of("action", "findGame", "idGame", "1"), ""));
    }

    @Test
    void requestErrors() throws Exception {
        JsonObject notNumeric = json(servlet, "GET", Map.of("action", "findGame", "idGame", "abc"), "");
        assertEquals(-1, notNumeric.get("code").getAsInt());
        // These replies are plain text, not JSON, so text is used and the line break from println
        // is trimmed.
        assertEquals("action unknown", text(servlet, "POST", Map.of("action", "playGame"), "{}").trim());
        assertEquals("Action parameter not found", text(servlet, "GET", Map.of(), "").trim());
    }
}
