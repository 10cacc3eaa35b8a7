/*
 * Pulls selected top-level fields out of a JSON object held in a byte array. readFields computes a
 * charset name under CounterHolder.lock and builds a JsonReader over the bytes with it. It then
 * walks the object's members once, storing the bytes of each string or numeric member whose name
 * appears in names at that name's position. The static counters flowCounter and flowState are
 * shared by all calls and advanced modulo 128 as the method runs.
 */
package json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import app.cipher2.CounterHolder;

public final class JsonMapReader {
    public static int flowCounter;
    public static int flowState = 1;

    /**
     * Returns an array as long as names, with slots left null for names that never appear or
     * appear only with another value type. Example: names ["a","b"] with data {"b":"x","c":1}
     * gives [null, bytes of "x"]. A repeated JSON key overwrites the earlier value, and a name
     * listed twice in names fills only its first slot, since indexOf returns the lowest index.
     */
    public static byte[][] readFields(byte[] data, List<String> names) throws IOException {
        byte[][] values = new byte[names.size()][];
        InputStream stream = new ByteArrayInputStream(data);
        int key = (ViewConfiguration.getEdgeSlop() >> 16) + 19813;
        char[] encoded = "\u95a8\ud8cc\u0f71\u7dff\ua051".toCharArray();
        String charsetName;
        // Decode the obfuscated charset name under the shared lock
        synchronized (CounterHolder.lock) {
            CounterHolder.key = key;
            char[] decoded = new char[encoded.length];
            CounterHolder.index = 0;
            while (true) {
                int index = CounterHolder.index;
                if (index >= encoded.length) {
                    break;
                }
                decoded[index] = (char) (int) (encoded[index] ^ CounterHolder.key * index ^ 0x5a2e6733bc5595fdL);
                CounterHolder.index++;
            }
            charsetName = new String(decoded);
        }
        // InputStreamReader throws UnsupportedEncodingException, an IOException, if the computed
        // name is not a known charset.
        InputStreamReader inputStreamReader = new InputStreamReader(stream, charsetName.intern());
        JsonReader jsonReader = new JsonReader(inputStreamReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                JsonToken token = jsonReader.peek();
                // Only string and number tokens are read; objects, arrays, booleans and nulls are
                // skipped whole so the reader is left at the next member name.
                if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
                    int skipStep = flowState + 37;
                    flowCounter = skipStep % 128;
                    int skipParity = skipStep % 2;
                    if (skipParity != 0) {
                        jsonReader.skipValue();
                        throw null;
                    }
                    jsonReader.skipValue();
                    continue;
                }
                int index = names.indexOf(name);
                if (index > -1) {
                    int readStep = flowCounter + 69;
                    flowState = readStep % 128;
                    int readParity = readStep % 2;
                    // nextString also accepts a number token and returns its text, so 12.5 is
                    // stored as the bytes of "12.5". getBytes uses the platform default charset,
                    // not the one the input was read with.
                    values[index] = jsonReader.nextString().getBytes();
                } else {
                    jsonReader.skipValue();
                }
            }
            // endObject fails if the top-level object is not properly closed, so truncated input
            // raises an error instead of returning partial results.
            jsonReader.endObject();
        } catch (Throwable th) {
            jsonReader.close();
            stream.close();
            throw th;
        }
        jsonReader.close();
        stream.close();
        int closeStep = flowCounter + 15;
        flowState = closeStep % 128;
        int closeParity = closeStep % 2;
        int returnStep = flowState + 13;
        flowCounter = returnStep % 128;
        if (returnStep % 2 != 0) {
            int trap = 3 / 0;
            return values;
        }
        return values;
    }
}
