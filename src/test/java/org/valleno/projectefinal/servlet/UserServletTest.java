/*
 * Takes one user through UserServlet's add, findById, modify and delete actions against a freshly
 * loaded database. Each step is checked by its code, and each find also by the User fields that
 * Gson puts in content.
 */
package org.valleno.projectefinal.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.valleno.projectefinal.servlet.ServletCall.code;
import static org.valleno.projectefinal.servlet.ServletCall.json;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.valleno.projectefinal.model.Model;
import org.valleno.projectefinal.model.User;
import org.valleno.projectefinal.persist.TestDatabase;

import com.google.gson.JsonObject;

class UserServletTest {

    @Test
    void addFindModifyDelete() throws Exception {
        TestDatabase.load();
        UserServlet servlet = ServletCall.started(new UserServlet());

        assertEquals(1, code(servlet, "POST", Map.of("action", "add"), "{\"idUser\":\"amapola\",\"password\":\"amapola\"}"));
        JsonObject found = json(servlet, "GET", Map.of("action", "findById", "idUser", "amapola"), "");
        assertEquals(1, found.get("code").getAsInt());
        assertEquals("amapola", found.getAsJsonObject("content").get("idUser").getAsString());

        assertEquals(1, code(servlet, "POST", Map.of("action", "modify"), "{\"idUser\":\"amapola\",\"password\":\"rosa1\",\"coins\":5}"));
        JsonObject modified = json(servlet, "GET", Map.of("action", "findById", "idUser", "amapola"), "").getAsJsonObject("content");
        // The stored password no longer equals the one sent, yet validate accepts that plain text,
        // so modify stores a form that validate can match.
        assertNotEquals("rosa1", modified.get("password").getAsString());
        assertEquals(1, new Model().validate(new User("amapola", "rosa1")));
        assertEquals(5, modified.get("coins").getAsInt());

        assertEquals(1, code(servlet, "POST", Map.of("action", "delete"), "{\"idUser\":\"amapola\",\"password\":\"rosa1\"}"));
        // Once delete answers 1, findById for the same id is expected to answer code 0.
        assertEquals(0, code(servlet, "GET", Map.of("action", "findById", "idUser", "amapola"), ""));
    }
}
