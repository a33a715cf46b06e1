/*
 * Runs ModelTester.main against a freshly loaded database and judges the run only by what it
 * prints: the number of exact "OK" lines, the absence of any "Fail" line, and one printed event at
 * LOC_002.
 */
package org.valleno.projectefinal.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.valleno.projectefinal.persist.TestDatabase;

class ModelTesterTest {

    @Test
    void mainPassesEveryStepOnAFreshDatabase() throws Exception {
        TestDatabase.load();
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Restoring System.out in finally keeps later tests printing to the console even when main
        // throws.
        try {
            ModelTester.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        List<String> lines = Arrays.asList(printed.toString().split("\\R"));
        // A line counts only if it is exactly "OK", so 43 is the exact number of passing steps;
        // the whole output is the failure message.
        assertEquals(43, lines.stream().filter("OK"::equals).count(), printed.toString());
        assertFalse(lines.contains("Fail"), printed.toString());
        assertTrue(lines.stream().anyMatch(l -> l.startsWith("Event{") && l.contains("loc_code=LOC_002")), printed.toString());
    }
}
