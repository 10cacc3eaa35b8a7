/*
 * A KeyedValueStore that also indexes other stores by their CardField.ID value, keeping the first
 * store seen for each id in insertion order.
 */
package store;

import nfc.reader.CardField;

import java.util.LinkedHashMap;

public final class IdKeyedValueStore extends KeyedValueStore {

    public final LinkedHashMap<Object, KeyedValueStore> index = new LinkedHashMap<>(2);

    static {
        // An instance is created on class load and not kept.
        new IdKeyedValueStore();
    }

    public final void addIfAbsent(KeyedValueStore store) {
        if (store != null) {
            Object id = store.get(CardField.ID);
            // Null stores and stores without an id are ignored, and a later store whose id is
            // already present does not replace the first.
            if (id != null && !index.containsKey(id)) {
                index.put(id, store);
            }
        }
    }
}
