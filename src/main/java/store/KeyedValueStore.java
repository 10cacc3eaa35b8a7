/*
 * Holds values keyed by CardField in a SparseArray, under each constant's ordinal, so the slot for
 * a key follows the enum's declaration order.
 */
package store;

import android.util.SparseArray;

import nfc.reader.CardField;

public class KeyedValueStore {

    public final SparseArray<Object> values = new SparseArray<>();

    public final Object get(CardField key) {
        return values.get(key.ordinal());
    }

    public final String getString(CardField key) {
        Object value = get(key);
        // A missing key and a stored null both read as an empty string; any other value reads as
        // its toString.
        return value != null ? value.toString() : "";
    }

    public final void put(CardField key, Object value) {
        values.put(key.ordinal(), value);
    }
}
