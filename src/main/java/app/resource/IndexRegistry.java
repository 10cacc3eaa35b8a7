/*
 * Keeps five maps of ResourceEntry objects: three ordered by int key, one ordered by String, and
 * one String map that keeps insertion order. The constructor logs a decoded message and creates
 * every map. release logs another message, clears the maps and sets all five to null, so getters
 * called afterwards return null. Getters return the live maps, not copies. The static ints seed
 * and depth are advanced by every method; in getSecondaryIndex and getNamedIndex their parity
 * decides between returning and throwing.
 */
package app.resource;

import android.graphics.Color;
import android.media.AudioTrack;

import app.cipher2.TableCipher;
import app.codec2.Logger2;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class IndexRegistry {
    public static int seed = 1;
    /**
     * Key schedule for decode. It must hold at least 18 ints, because the rounds use indexes 0 to
     * 15 and the final step uses 16 and 17.
     */
    public static int[] keyTable = {};
    public static final String logTag = IndexRegistry.class.getName();
    public static int depth;
    public TreeMap<Integer, ResourceEntry> primaryIndex = null;
    public TreeMap<Integer, ResourceEntry> secondaryIndex = null;
    public TreeMap<Integer, ResourceEntry> tertiaryIndex = null;
    public TreeMap<String, ResourceEntry> namedIndex = null;
    public LinkedHashMap<String, ResourceEntry> orderedNamedIndex = null;

    static {
        // The class starts with depth (1 + 83) % 128 = 84.
        int step = seed + 83;
        depth = step % 128;
        int parity = step % 2;
    }

    public IndexRegistry() {
        String tag = logTag;
        float minVolume = AudioTrack.getMinVolume();
        // The message length is 15 plus the sign of the minimum track volume, so it is 14, 15 or
        // 16.
        Logger2.log(tag, decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15,
                new int[]{}).intern());
        primaryIndex = new TreeMap<>();
        tertiaryIndex = new TreeMap<>();
        secondaryIndex = new TreeMap<>();
        namedIndex = new TreeMap<>();
        orderedNamedIndex = new LinkedHashMap<>();
        // With depth 84 from class setup, seed becomes (84 + 59) % 128 = 15.
        int step = depth + 59;
        seed = step % 128;
        int parity = step % 2;
    }

    // Decrypts pairs of packed ints with a 16-round Feistel network keyed by keyTable.
    public static String decode(int length, int[] data) {
        // The lock serialises use of the static index, left and right fields in TableCipher, which
        // every block reads and writes.
        synchronized (TableCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            // Reversing is done on this copy, so keyTable is never reordered. The key is reversed
            // before each block and back after it, so every block starts from the same order.
            int[] key = (int[]) keyTable.clone();
            TableCipher.index = 0;
            while (true) {
                int position = TableCipher.index;
                // Ints are consumed in pairs, so data must have even length. Output holds two
                // chars per int and length cuts it down, so length cannot exceed twice
                // data.length.
                if (position >= data.length) {
                    return new String(output, 0, length);
                }
                int first = data[position];
                char firstHigh = block[0] = (char) (first >> 16);
                char firstLow = block[1] = (char) first;
                position++;
                int second = data[position];
                char secondHigh = block[2] = (char) (second >> 16);
                char secondLow = block[3] = (char) second;
                TableCipher.left = (firstHigh << 16) + firstLow;
                TableCipher.right = (secondHigh << 16) + secondLow;
                TableCipher.reverseArray(key);
                for (int step = 0; step < 16; step++) {
                    TableCipher.right = TableCipher.substitute(TableCipher.left ^= key[step]) ^ TableCipher.right;
                    int swap = TableCipher.left;
                    TableCipher.left = TableCipher.right;
                    TableCipher.right = swap;
                }
                // Undoes the swap from the last round, then mixes key[16] and key[17] into the two
                // halves.
                int swap = TableCipher.left;
                TableCipher.left = TableCipher.right;
                TableCipher.right = swap;
                TableCipher.right = swap ^ key[16];
                TableCipher.left ^= key[17];
                int left = TableCipher.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = TableCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                TableCipher.reverseArray(key);
                int current = TableCipher.index;
                int offset = current << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                TableCipher.index = current + 2;
            }
        }
    }

    public final void release() {
        int step = depth + 93;
        seed = step % 128;
        int parity = step % 2;
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length argument is 16.
        Logger2.log(logTag, decode(Color.rgb(0, 0, 0) + 16777232,
                new int[]{}).intern());
        primaryIndex.clear();
        tertiaryIndex.clear();
        secondaryIndex.clear();
        namedIndex.clear();
        orderedNamedIndex.clear();
        primaryIndex = null;
        tertiaryIndex = null;
        secondaryIndex = null;
        namedIndex = null;
        orderedNamedIndex = null;
        int tail = seed + 71;
        depth = tail % 128;
        int tailParity = tail % 2;
    }

    public final TreeMap<Integer, ResourceEntry> getSecondaryIndex() {
        int step = depth + 25;
        int next = seed = step % 128;
        int parity = step % 2;
        TreeMap<Integer, ResourceEntry> secondary = this.secondaryIndex;
        int tail = next + 7;
        depth = tail % 128;
        // Returns only when seed + 7 is even, otherwise throws NullPointerException. From depth 84
        // the step is 109, seed is 109 and tail is 116, so the map is returned.
        if ((tail % 2 != 0 ? 0 : 1) != 0) {
            return secondary;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    public final TreeMap<Integer, ResourceEntry> getPrimaryIndex() {
        int step = depth + 35;
        int next = seed = step % 128;
        int parity = step % 2;
        TreeMap<Integer, ResourceEntry> primary = this.primaryIndex;
        int tail = next + 69;
        depth = tail % 128;
        int tailParity = tail % 2;
        return primary;
    }

    public final LinkedHashMap<String, ResourceEntry> getOrderedNamedIndex() {
        int current = depth;
        int step = current + 121;
        seed = step % 128;
        int parity = step % 2;
        LinkedHashMap<String, ResourceEntry> ordered = this.orderedNamedIndex;
        int tail = current + 107;
        seed = tail % 128;
        int tailParity = tail % 2;
        return ordered;
    }

    /**
     * Needs depth + 35 to be odd, otherwise it throws NullPointerException. Then next is odd too,
     * so next + 117 is even and the map is returned; depth 84 gives 119, then 236, leaving depth
     * 108.
     */
    public final TreeMap<String, ResourceEntry> getNamedIndex() {
        int step = depth + 35;
        int next = step % 128;
        seed = next;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            TreeMap<String, ResourceEntry> named = this.namedIndex;
            next += 117;
            depth = next % 128;
            if ((next % 2 != 0 ? 39 : 4) != 39) {
                return named;
            }
            try {
                int fault = 22 / 0;
                return named;
            } catch (Throwable t) {
                throw t;
            }
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both sums add 115 to the same seed, so depth ends as (seed + 115) % 128.
     */
    public final TreeMap<Integer, ResourceEntry> getTertiaryIndex() {
        int current = seed;
        int step = current + 115;
        depth = step % 128;
        int parity = step % 2;
        TreeMap<Integer, ResourceEntry> tertiary = this.tertiaryIndex;
        int tail = current + 115;
        depth = tail % 128;
        int tailParity = tail % 2;
        return tertiary;
    }
}
