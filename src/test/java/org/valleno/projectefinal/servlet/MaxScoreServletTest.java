/*
 * Takes one user's best score through insert, raise, read and delete. MaxScoreServlet maps the
 * Model's results to code 2 for the first insert, 1 for the higher score and 1 for deletion.
 */
package org.valleno.projectefinal.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.valleno.projectefinal.servlet.ServletCall.code;
import static org.valleno.projectefinal.servlet.ServletCall.json;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.valleno.projectefinal.persist.TestDatabase;

class MaxScoreServletTest {

    @Test
    void setRaiseFindDelete() throws Exception {
        TestDatabase.load();
        MaxScoreServlet servlet = ServletCall.started(new MaxScoreServlet());

        assertEquals(2, code(servlet, "POST", Map.of("action", "setScore"), "{\"user_code\":\"admin\",\"max_happiness\":10}"));
        assertEquals(1, code(servlet, "POST", Map.of("action", "setScore"), "{\"user_code\":\"admin\",\"max_happiness\":20}"));
        assertEquals(20, json(servlet, "GET", Map.of("action", "findScore", "user_code", "admin"), "")
                .getAsJsonObject("content").get("max_happiness").getAsInt());

        assertEquals(1, code(servlet, "POST", Map.of("action", "deleteScore"), "{\"user_code\":\"admin\",\"max_happiness\":20}"));
        // After deletion findScore takes its not-found branch, which answers code 0.
        assertEquals(0, code(servlet, "GET", Map.of("action", "findScore", "user_code", "admin"), ""));
    }
}
