/*
 * Checks how DelimitedScanner splits text at commas. Quote and backslash characters are kept
 * inside the tokens. A comma inside a quoted run, or one preceded by a backslash, does not split.
 * A backslash before a quote stops that quote from opening a run.
 */
package text.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DelimitedScannerTest {

    private static List<String> tokens(String source) {
        DelimitedScanner scanner = new DelimitedScanner(source, ',');
        List<String> out = new ArrayList<>();
        while (scanner.hasNext()) {
            out.add(scanner.nextToken());
        }
        // Once hasNext is false, nextToken returns null rather than throwing.
        assertNull(scanner.nextToken());
        return out;
    }

    @Test
    public void splitsAtUnquotedUnescapedDelimiters() {
        assertEquals(List.of("a", "\"b,c\"", "d\\,e", "f"), tokens("a,\"b,c\",d\\,e,f"));
    }

    @Test
    public void trailingDelimiterGivesFinalEmptyToken() {
        assertEquals(List.of("a", ""), tokens("a,"));
    }

    @Test
    public void escapedQuoteDoesNotOpenQuotedRun() {
        assertEquals(List.of("\\\"x", "y"), tokens("\\\"x,y"));
    }
}
