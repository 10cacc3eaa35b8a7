package app.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.SetupException;

/** The store layer's plain store keeps entries in its LocalCache, across store instances of one name. */
@RunWith(RobolectricTestRunner.class)
public class DefaultStoreTest {

    private static byte[] b(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static DefaultStore open(String name) throws SetupException {
        DefaultStore store = new DefaultStore(name);
        store.cache.isAvailable(RuntimeEnvironment.getApplication());
        store.onResult(null);
        return store;
    }

    @Test
    public void storesLoadsAndDropsEntries() throws SetupException {
        DefaultStore store = open("tokens");
        store.store(b("card-1"), b("token-a"));
        store.store(b("card-2"), b("token-b"));
        store.store(b("card-1"), b("token-c"));

        DefaultStore again = open("tokens");
        assertArrayEquals(b("token-c"), again.load(b("card-1")));
        ArrayList<byte[]> all = again.loadAll();
        assertEquals(2, all.size());

        again.update(b("card-2"));
        assertNull(again.load(b("card-2")));
        assertNull(open("other").load(b("card-1")));
    }
}
