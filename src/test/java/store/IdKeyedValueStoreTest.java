/*
 * Checks that IdKeyedValueStore indexes stores by their CardField.ID value and keeps only the
 * first store for each id. The card helper always sets a serial and sets the id only when it is
 * non-null. A duplicate id, a store without an id and a null store all pass through addIfAbsent
 * without an exception and leave the index unchanged.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nfc.reader.CardField;

@RunWith(RobolectricTestRunner.class)
public class IdKeyedValueStoreTest {

    private static KeyedValueStore card(Object id, String serial) {
        KeyedValueStore store = new KeyedValueStore();
        if (id != null) {
            store.put(CardField.ID, id);
        }
        store.put(CardField.SERIAL, serial);
        return store;
    }

    @Test
    public void keepsFirstStorePerIdAndSkipsStoresWithoutId() {
        IdKeyedValueStore cards = new IdKeyedValueStore();
        KeyedValueStore first = card("A1", "111");
        cards.addIfAbsent(first);
        cards.addIfAbsent(card("A1", "222"));
        cards.addIfAbsent(card(null, "333"));
        cards.addIfAbsent(null);
        assertEquals(1, cards.index.size());
        assertSame(first, cards.index.get("A1"));
        assertEquals("111", first.getString(CardField.SERIAL));
        // A field that was never set reads as an empty string through getString but as null
        // through get.
        assertEquals("", first.getString(CardField.DATE));
        assertNull(first.get(CardField.DATE));
    }
}
