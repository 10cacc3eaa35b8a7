/*
 * Checks that readFields returns, for each asked name in order, the bytes of its string or number
 * value, null for an absent or array-valued name, the later value for a repeated key, and an
 * IOException for truncated JSON.
 */
package json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonMapReaderTest {

    private static byte[][] read(String json, String... names) throws IOException {
        return JsonMapReader.readFields(json.getBytes(StandardCharsets.UTF_8), Arrays.asList(names));
    }

    @Test
    public void readsNamedStringAndNumberValuesInNameOrder() throws IOException {
        // The object, array and boolean among the fields must be skipped; 2512 comes back as its
        // digits, with no quotes.
        byte[][] values = read("{\"pan\":\"8600\",\"obj\":{\"x\":1},\"list\":[1],\"ok\":true,\"exp\":2512}",
                "exp", "pan", "absent");
        assertArrayEquals("2512".getBytes(), values[0]);
        assertArrayEquals("8600".getBytes(), values[1]);
        assertNull(values[2]);
    }

    @Test
    public void laterDuplicateWinsAndNonScalarNamesStayNull() throws IOException {
        byte[][] values = read("{\"a\":\"1\",\"b\":[\"x\"],\"a\":\"2\"}", "a", "b");
        assertArrayEquals("2".getBytes(), values[0]);
        assertNull(values[1]);
    }

    @Test
    public void malformedDataFails() {
        // The object has no closing brace.
        assertThrows(IOException.class, () -> read("{\"a\":\"1\"", "a"));
    }
}
