/*
 * Holds numbered byte-array fields and an array of ResponseItem entries, and turns them into
 * tag/value pairs. Setters keep copies of non-empty input and add one to fieldCount for each,
 * while getters hand back copies or null. encode collects the filled fields with their tags, packs
 * the entries into one block through encodeItems under tag 38, and passes both arrays to
 * ViewFinder.encodeFields. decrypt produces the text of the Logger2 lines under the lock in
 * BufferState. The static stateA and stateB values are recomputed modulo 128 in most methods and
 * only choose branches.
 */
package app.buffer;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ExpandableListView;
import secure.cipher.HexEncoder;
import app.cipher2.BufferState;
import app.codec2.Logger2;
import app.keys.ViewFinder;

public final class ProtoMessage {

    public byte[] bytesOne, bytesTwo, bytesFour, bytesSix;
    public byte[] bytesTwentyOne, bytesTwentyTwo;
    public byte[] bytesTwentyThree, bytesAltH, bytesAltI, bytesAltJ, bytesAltK, bytesAltL;
    public byte[] bytesTwentySeven;

    /**
     * Stays null rather than empty when setEntries gets null or an empty array, and encode then
     * skips it.
     */
    public ResponseItem[] entries;

    // Number of non-empty fields stored so far
    public int fieldCount;
    // Counters that only steer the control flow
    public static int stateA, stateB = 1;

    static {
        int val = (37 + stateA) % 128;
        stateB = val;
        if (val % 2 == 0) {
            int div = 60 / 0;
        }
    }

    /**
     * Cloning an object array copies only the references, so callers can reorder the result
     * without touching entries but still share the ResponseItem objects.
     */
    public final ResponseItem[] getEntries() {
        stateA = (11 + stateB) % 128;
        if (!(this.entries != null)) {
            return null;
        } else {
            var n = this.entries.clone();
            stateA = (25 + stateB) % 128;
            return n;
        }
    }


    /**
     * Decodes the string two chars at a time in 16 rounds and returns its first {@code length} chars.
     */
    public static String decrypt(String encoded, int length) {
        char[] cs = encoded.toCharArray();
        // BufferState.position is shared static state used as the read and write cursor, so the
        // whole decode runs under BufferState.lock; two callers interleaving would move each
        // other's cursor.
        synchronized (BufferState.lock) {
            char[] out = new char[cs.length];
            BufferState.position = 0;
            char[] pair = new char[2];
            while (true) {
                int pos = BufferState.position;
                // Input is consumed two chars per pass, so encoded must have even length, and
                // length must not exceed it; only the first length decoded chars are returned.
                if (pos >= cs.length) {
                    return new String(out, 0, length);
                }
                pair[0] = cs[pos];
                pos++;
                pair[1] = cs[pos];
                // Each of the sixteen rounds first rewrites the second char from the first char
                // and the running sum, then the first char from the new second char. The sum
                // starts at 58224 and drops by 40503 per round, and the char casts keep every step
                // in 16-bit unsigned arithmetic, so overflow wraps.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char next = (char) (high - (low + sum ^ (low << 4) + 35156 ^ (low >>> 5) + 1337));
                    pair[1] = next;
                    pair[0] = (char) (low - ((next >>> 5) + 63882 ^ (next + sum ^ (next << 4) + 28341)));
                    sum -= 40503;
                }
                int index = BufferState.position;
                // Decoded chars land at the same indices they were read from, then the cursor
                // moves on by two.
                out[index] = pair[0];
                out[index + 1] = pair[1];
                BufferState.position = index + 2;
            }
        }
    }

    public final void setBytesOne(byte[] val) {
        int first = (61 + stateA) % 128;
        stateB = first;
        if (first % 2 == 0) {
            try {
                throw null;
            } catch (Throwable err) {
                throw err;
            }
        }
        // Null or empty input stores a fresh empty array and leaves fieldCount alone. Other input
        // is copied, so later changes to the caller's array do not reach bytesOne, and each such
        // call adds one to fieldCount, even when the field was already set.
        if (val == null || val.length == 0) {
            this.bytesOne = new byte[0];
        } else {
            this.bytesOne = val.clone();
            fieldCount++;
            stateB = (11 + stateA) % 128;
        }
    }

    public final void setBytesTwentyOne(byte[] val) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // The length argument follows the sign of the uptime: a positive uptime gives 1 + 67 = 68,
        // and zero gives 67.
        Logger2.info("",
                decrypt("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 67).intern());
        // The incoming value is logged as hex when present, before anything is stored.
        Logger2.info("",
                val != null
                ? decrypt("", 108 - AndroidCharacter.getMirror('0')).intern() + HexEncoder.encode(val)
                : decrypt("", ImageFormat.getBitsPerPixel(0) + 61).intern());
        // Same storage rule as setBytesOne: non-empty input is copied and counted, otherwise an
        // empty array is stored.
        if (val == null || val.length == 0) {
            this.bytesTwentyOne = new byte[0];
            stateA = (31 + stateB) % 128;
        } else {
            this.bytesTwentyOne = val.clone();
            fieldCount++;
            stateA = (93 + stateB) % 128;
        }
        stateB = (101 + stateA) % 128;
        if (stateB % 2 == 0) {
            int div = 33 / 0;
        }
    }

    public final void setBytesSix(byte[] val) {
        int first = (29 + stateB) % 128;
        stateA = first;
        if (first % 2 != 0) {
            try {
                throw null;
            } catch (Throwable err) {
                throw err;
            }
        }
        // The rule matches the other byte setters, with a copy for non-empty input and an empty
        // array for null or empty input.
        if (val == null || val.length == 0) {
            this.bytesSix = new byte[0];
        } else {
            this.bytesSix = val.clone();
            fieldCount++;
            stateB = (101 + stateA) % 128;
        }
    }

    public final void setEntries(ResponseItem[] val) {
        stateA = (103 + stateB) % 128;
        // The first entry's bytes are logged only when at least one entry is given.
        if ((val != null)) {
            if (val.length > 0) {
                Logger2.debug("",
                        decrypt("", 8 - TextUtils.indexOf("", '0')).intern()
                        + HexEncoder.encode(val[0].getBytes()));
            }
        }
        // Unlike the byte setters, null or empty input leaves entries null, while a non-empty
        // array is stored as a shallow copy and counted once.
        if (val != null) {
            stateA = (87 + stateB) % 128;
            if (stateA % 2 != 0) {
                int div = 96 / 0;
            }
            if (val.length != 0) {
                this.entries = val.clone();
                fieldCount++;
                return;
            }
        }
        this.entries = null;
        stateB = (13 + stateA) % 128;
    }

    public final byte[] getBytesFour() {
        int first = (53 + stateA) % 128;
        stateB = first;
        // A copy is returned so callers cannot change the stored field. A field holding null gives
        // null, and one set from empty input gives an empty array.
        if (bytesFour != null) {
            stateB = (39 + stateA) % 128;
            return this.bytesFour.clone();
        } else {
            stateA = (71 + first) % 128;
            return null;
        }
    }


    public final byte[] getBytesTwentyOne() {
        if (!(bytesTwentyOne != null)) {
            stateA = (13 + stateB) % 128;
            return null;
        }
        var response = this.bytesTwentyOne.clone();
        stateB = (67 + stateA) % 128;
        stateA = (13 + stateB) % 128;
        return response;
    }

    public final byte[] getBytesSix() {
        stateB = (101 + stateA) % 128;
        if (bytesSix == null) {
            return null;
        }
        stateB = (19 + stateA) % 128;
        return this.bytesSix.clone();
    }

    public final byte[] getBytesOne() {
        int first = (27 + stateA) % 128;
        stateB = first;
        if (bytesOne == null) {
            return null;
        }
        stateA = (63 + first) % 128;
        return this.bytesOne.clone();
    }

    public final byte[] getBytesTwo() {
        stateA = (29 + stateB) % 128;
        if (bytesTwo == null) {
            return null;
        }
        byte[] copy = this.bytesTwo.clone();
        stateA = (53 + stateB) % 128;
        return copy;
    }

    public final void setBytesFour(byte[] val) {
        int first = (103 + stateB) % 128;
        stateA = first;
        // The early return after a stored copy skips the empty-array assignment that handles null
        // or empty input.
        if ((val != null)) {
            stateB = (109 + first) % 128;
            if (val.length != 0) {
                this.bytesFour = val.clone();
                fieldCount++;
                stateB = (45 + stateA) % 128;
                return;
            }
        }
        this.bytesFour = new byte[0];
    }

    public final void setBytesTwo(byte[] val) {
        int first = (29 + stateB) % 128;
        stateA = first;
        if (first % 2 != 0) {
            int div = 58 / 0;
        }
        // Both null and empty input fall to the else branch and store an empty array without
        // counting.
        if (val != null && val.length != 0) {
            this.bytesTwo = val.clone();
            fieldCount++;
        } else {
            this.bytesTwo = new byte[0];
            stateB = (19 + first) % 128;
        }
    }

    /**
     * Concatenates the encoded entries, each numbered from 1.
     */
    public final byte[] encodeItems() {
        int size = (stateA + 5) % 128;
        stateB = size;
        // Both branches compute the same size, the entry count or zero, and only the counter
        // updates differ.
        int n = (size % 2 != 0) ? 0 : 1;
        if ((n == 1)) {
            size = 0;
            if (!(entries == null)) {
                size = entries.length;
                stateA = (31 + stateB) % 128;
            }
        } else {
            size = 0;
            if (!(entries == null)) {
                size = entries.length;
                stateA = (31 + stateB) % 128;
            }
        }
        // There is one encoded chunk per entry, so null entries give zero chunks and an empty
        // result.
        byte[][] chunks = new byte[size][];
        int offset = 0;
        for (int idx = 0; idx < chunks.length; idx++) {
            stateA = (31 + stateB) % 128;
            ResponseItem item = this.entries[idx];
            // Each entry is encoded with its 1-based position as a byte, so three entries get 1, 2
            // and 3. The cast wraps past 127, so the 128th entry gets -128.
            byte[] buf = item.encode((byte) (idx + 1));
            chunks[idx] = buf;
            offset += buf.length;
            stateB = (69 + stateA) % 128;
        }
        // offset is now the sum of all chunk lengths, so the copies below fill result exactly, in
        // entry order.
        byte[] result = new byte[offset];
        int inserted = 0;
        for (int k = 0; k < chunks.length; k++) {
            byte[] chunk = chunks[k];
            System.arraycopy(chunk, 0, result, inserted, chunk.length);
            inserted += chunk.length;
        }
        Logger2.debug("",
                decrypt("", 61 - TextUtils.lastIndexOf("", '0')).intern() + offset
                + decrypt("", Gravity.getAbsoluteGravity(0, 0) + 3).intern() + HexEncoder.encode(result));
        return result;
    }

    /**
     * Encodes all non-empty fields as tag/value pairs.
     */
    public final byte[] encode() {
        // keys and values get fieldCount slots, and i marks the next free one. Fields go in fixed
        // tag order 1, 2, 4, 6, 21, 22, 23, then 38 for entries and 27 last, and null or empty
        // ones are skipped.
        byte[][] keys = new byte[fieldCount][];
        byte[][] values = new byte[fieldCount][];
        int i = 0;
        if (!(bytesOne == null || bytesOne.length <= 0)) {
            keys[i] = new byte[] {1};
            values[i++] = bytesOne;
        }
        if (!(bytesTwo == null || bytesTwo.length <= 0)) {
            keys[i] = new byte[] {2};
            values[i++] = bytesTwo;
            stateA = (85 + stateB) % 128;
        }
        if (bytesFour != null && bytesFour.length > 0) {
            keys[i] = new byte[] {4};
            values[i++] = bytesFour;
        }
        if (bytesSix != null) {
            stateB = (115 + stateA) % 128;
            if (bytesSix.length > 0) {
                keys[i] = new byte[] {6};
                values[i++] = bytesSix;
            }
        }
        if (bytesTwentyOne != null) {
            int alt = (117 + stateA) % 128;
            stateB = alt;
            if (bytesTwentyOne.length > 0) {
                keys[i] = new byte[]{21};
                values[i++] = bytesTwentyOne;
                stateA = (113 + alt) % 128;
            }
        }
        if (bytesTwentyTwo != null && bytesTwentyTwo.length > 0) {
            stateA = (19 + stateB) % 128;
            // Both branches store tag 22 in the same way.
            if (!(stateA % 2 != 0)) {
                keys[i] = new byte[]{22};
                values[i] = bytesTwentyTwo;
                i++;
            } else {
                keys[i] = new byte[]{22};
                values[i] = bytesTwentyTwo;
                i++;
            }
        }
        if (bytesTwentyThree != null && bytesTwentyThree.length > 0) {
            int cur = stateA;
            int next = (97 + cur) % 128;
            stateB = next;
            keys[i] = new byte[]{23};
            values[i++] = bytesTwentyThree;
            stateB = (cur + 3) % 128;
        }
        if (!(entries == null || entries.length <= 0)) {
            Logger2.info("",
                    decrypt("", TextUtils.indexOf("", '0') + 21).intern()
                    + HexEncoder.encode(this.entries[0].getBytes()));
            // All entries go in as a single value under tag 38, built by encodeItems with their
            // 1-based positions.
            keys[i] = new byte[]{38};
            values[i] = encodeItems();
            i++;
        }
        if (!(bytesTwentySeven == null)) {
            stateA = (31 + stateB) % 128;
            if (stateA % 2 != 0) {
                int div = 41 / 0;
            }
            if (bytesTwentySeven.length > 0) {
                // Tag 27 takes slot i without advancing it, because no field is placed after it.
                keys[i] = new byte[]{27};
                values[i] = bytesTwentySeven;
            }
        }
        byte[] response = null;
        // With no counted fields the result stays null, and encodeFields is not called.
        if (fieldCount > 0) {
            stateA = (109 + stateB) % 128;
            response = ViewFinder.encodeFields(keys, values);
        }
        Logger2.debug("",
                decrypt("", 69 - ExpandableListView.getPackedPositionChild(0L)).intern()
                + HexEncoder.encode(response));
        return response;
    }

}
