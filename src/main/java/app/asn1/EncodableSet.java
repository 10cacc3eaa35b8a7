/*
 * Holds the elements of an ASN.1 SET as an array of SessionInfo, with a flag that records whether
 * the array is already in canonical order. Constructors copy and sort their input, take an array
 * as given, or wrap a single element. sortElements orders elements by the bytes each one produces
 * through encodedBytes, compared with lessThan. toDlForm and toDerForm build wrapped forms, and
 * asymmetricEquals compares the DL forms position by position. The static counters seed and guard
 * are rewritten modulo 128 by most methods and are shared by every instance and thread.
 */
package app.asn1;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import app.cipher2.TableCipher;
import util.ByteCodec;

import java.io.IOException;
import java.util.Iterator;

public abstract class EncodableSet extends CardDataType implements Iterable<SessionInfo> {
    /**
     * Eighteen key words, filled in the static block. decodeString works on a fresh clone for each
     * call, XORing entries 0 to 15 in its rounds and entries 16 and 17 after them.
     */
    public static int[] keyTable;
    // Rolling counters updated alongside most calls.
    public static int seed = 1;
    public static int guard;
    /**
     * Turns a parsed sequence into a set through sequence.toSet(). fromObject uses it for byte
     * arrays and fromTagged uses it for tagged objects.
     */
    public static final TypeFactory factory = new TypeFactory(EncodableSet.class) {
        public static int index = 1;
        public static int counter;

        @Override
        public final CardDataType fromSequence(final EncodableSequence sequence) {
            int previous = counter;
            // (x ^ 0x4f) + ((x & 0x4f) << 1) equals x + 0x4f, because XOR adds without carries and
            // the shifted AND adds the carries. For example, counter 0 gives 79, so index becomes
            // 79.
            int next = (previous ^ 0x4f) + ((previous & 0x4f) << 1);
            index = next % 128;
            int parity = next % 2;
            EncodableSet set = sequence.toSet();
            int current = index;
            // This equals current + 0x15. For current 79: (79 | 21) is 95, doubled to 190, and 79
            // ^ 21 is 90, so 190 - 90 = 100 = 79 + 21.
            int following = ((current | 0x15) << 1) - (current ^ 0x15);
            counter = following % 128;
            if ((following % 2 != 0 ? 33 : 93) != 93) {
                try {
                    int failure = 28 / 0;
                    return set;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return set;
        }
    };
    /**
     * Every constructor forces this to true when there are fewer than two elements, because such
     * an array cannot be out of order.
     */
    public final boolean sorted;
    /**
     * The (boolean, array) constructor stores the caller's array here directly, so that array is
     * shared with the caller.
     */
    public final SessionInfo[] elements;

    static {
        keyTable = new int[]{2097979170, 1447605362, -1142292083, 377301416, 936206903, -2124363400, 1345474043,
                1206055578, -667457249, 1613592313, -903269896, 1671963470, -1222106211, -664052472, -1167785095,
                -956445540, -1270502025, 1300074579};
        // Static initializers run in textual order, so seed first gets 1 from its declaration and
        // is then overwritten with 11 here.
        seed = 11;
    }

    /**
     * A null vector raises NullPointerException. When sorted is requested and there are at least
     * two elements, a private copy is sorted, so the vector itself is left untouched. Otherwise
     * the array comes from vector.copyElements().
     */
    public EncodableSet(final ElementVector vector, final boolean sorted) {
        super();
        boolean fallback = false;
        if (vector == null) {
            // Thread priorities lie in -20..19, so priority + 20 is in 0..39 and shifting right by
            // 6 gives 0, making the message length 30.
            final String intern = decodeString(30 - (Process.getThreadPriority(0) + 20 >> 6), new int[]{1928262880, -237959575, -595426407, 564397709, 1236432654, 62928354, -807739933, -1412058891, -772720268, 1818836341, 2054337453, 1728650144, -425138749, 331055763, 621543722, 30433059}).intern();
            throw new NullPointerException(intern);
        }
        SessionInfo[] copy;
        if (sorted && vector.size() >= 2) {
            int next = ElementVector.seed + 53;
            int current = next % 128;
            ElementVector.guard = current;
            if (vector.count == 0) {
                copy = ElementVector.EMPTY_ELEMENTS;
                current += 95;
                ElementVector.seed = current % 128;
                if ((current % 2 != 0 ? 40 : 66) == 40) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                final int count = vector.count;
                copy = new SessionInfo[count];
                // Only the first count entries are copied, and they are sorted afterwards.
                System.arraycopy(vector.elements, 0, copy, 0, count);
            }
            sortElements(copy);
        } else {
            copy = vector.copyElements();
        }
        this.elements = copy;
        // For example, an unsorted request with one element still yields true, because a single
        // element is always in order.
        this.sorted = sorted || this.elements.length < 2 ? true : fallback;
    }

    public EncodableSet(final SessionElement element) {
        super();
        this.elements = new SessionInfo[] { element };
        this.sorted = true;
    }

    /**
     * Neither the array nor its entries are checked or copied. The sorted argument is taken as
     * given, and only arrays shorter than two force it to true.
     */
    public EncodableSet(final boolean sorted, final SessionInfo[] elements) {
        super();
        this.elements = elements;
        boolean b;
        if (sorted) {
            b = true;
        }
        else if (this.elements.length < 2) {
            b = true;
        }
        else {
            b = false;
        }
        this.sorted = b;
    }

    /**
     * Rejects any null entry, then clones the array and sorts the clone when it has two or more
     * entries. The result is therefore always marked sorted.
     */
    public EncodableSet(final SessionInfo[] elements) {
        super();
        if (ByteCodec.containsNull(elements)) {
            // View.MeasureSpec.getSize(0) is 0, so the decoded message is 42 characters long.
            throw new NullPointerException(decodeString(View.MeasureSpec.getSize(0) + 42, new int[]{1928262880, -237959575, -595426407, 564397709, 1768345130, 311325770, -970262464, 424226657, 585580102, 298261652, -2020338039, -862053312, -1841748659, 1583005351, 1305259883, -1331318150, -415647858, 1844688863, 767497798, 1873768488, 621543722, 30433059}).intern());
        }
        final SessionInfo[] copy = ElementVector.cloneElements(elements);
        if (copy.length >= 2) {
            sortElements(copy);
        }
        this.elements = copy;
        this.sorted = true;
    }

    /**
     * Uses the shared ElementVector.EMPTY_ELEMENTS array, which is ordered by definition.
     */
    public EncodableSet() {
        super();
        this.elements = ElementVector.EMPTY_ELEMENTS;
        this.sorted = true;
    }

    /**
     * A null input reaches the final cast and returns null, and an EncodableSet is returned
     * unchanged. A SessionInfo is converted through toCardDataType(). A byte array is parsed by
     * factory.fromBytes, with IOException rethrown as IllegalArgumentException. Any other input
     * raises IllegalArgumentException.
     */
    public static EncodableSet fromObject(final Object o) {
        if (o != null) {
            int current = seed;
            int next = current + 17;
            guard = next % 128;
            if ((next % 2 != 0 ? 92 : 71) == 92) {
                boolean isSet = o instanceof EncodableSet;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (!(o instanceof EncodableSet)) {
                if (o instanceof SessionInfo) {
                    current += 115;
                    guard = current % 128;
                    int parity = current % 2;
                    // When the converted value is not a set, control falls through to the
                    // IllegalArgumentException below.
                    final CardDataType primitive = ((SessionInfo) o).toCardDataType();
                    if (primitive instanceof EncodableSet) {
                        return (EncodableSet) primitive;
                    }
                }
                else if (o instanceof byte[]) {
                    current += 49;
                    guard = current % 128;
                    int parity = current % 2;
                    final TypeFactory typeFactory = EncodableSet.factory;
                    try {
                        if (parity == 0) {
                            return (EncodableSet) typeFactory.fromBytes((byte[]) o);
                        }
                        final EncodableSet set = (EncodableSet) typeFactory.fromBytes((byte[]) o);
                        int failure = 42 / 0;
                        return set;
                    }
                    catch (IOException ex) {
                        final String intern = decodeString(37 - (KeyEvent.getMaxKeyCode() >> 16), new int[] { -655389036, -728732421, 1346410761, 1294249557, -642831969, -5104338, 362336312, -1414296046, 1632755330, -747477890, -425411029, -268259470, -1345637086, 1051775449, -163579738, -1140041152, 1867261941, 1793801193, 516078423, 340044731 }).intern();
                        // The IOException message is appended to the decoded prefix, which keeps
                        // the parse failure's cause visible.
                        throw new IllegalArgumentException(intern + ex.getMessage());
                    }
                }
                // Color.green(0) is 0, so the prefix is 31 characters long, and the rejected
                // object's class name is appended to it.
                final String intern2 = decodeString(Color.green(0) + 31, new int[] { 316024117, -1402543661, -1766715549, 1933500161, 573104369, 1685362362, 972947961, 1246618607, -316598053, 517232630, 1361843856, -1110520713, 1540833516, -1331340787, -295835863, -1926916847 }).intern();
                throw new IllegalArgumentException(intern2 + o.getClass().getName());
            }
        }
        return (EncodableSet)o;
    }

    public static EncodableSet fromTagged(final TaggedObject taggedObject) {
        int next = seed + 81;
        guard = next % 128;
        int marker = next % 2 != 0 ? 55 : 5;
        // Delegates to the factory; the false flag is passed through unchanged to
        // fromTaggedObject.
        final EncodableSet set = (EncodableSet) factory.fromTaggedObject(taggedObject, false);
        if (marker == 55) {
            try {
                int failure = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int following = guard + 55;
        seed = following % 128;
        if ((following % 2 == 0 ? 18 : 98) != 18) {
            return set;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from packed int pairs.
    public static String decodeString(final int n, final int[] array) {
        // The lock is needed because tableA, tableB and tableC are TableCipher statics used as
        // loop state, so concurrent calls would corrupt each other.
        synchronized (TableCipher.lock) {
            final char[] array2 = new char[4];
            final char[] array3 = new char[array.length * 2];
            final int[] array4 = EncodableSet.keyTable.clone();
            TableCipher.tableA = 0;
            // Each pass consumes two ints, so the array length must be even, or array[tableA + 1]
            // runs past the end.
            while (TableCipher.tableA < array.length) {
                array2[0] = (char)(array[TableCipher.tableA] >> 16);
                array2[1] = (char)array[TableCipher.tableA];
                array2[2] = (char)(array[TableCipher.tableA + 1] >> 16);
                array2[3] = (char)array[TableCipher.tableA + 1];
                // Joining the two 16-bit halves rebuilds each input int exactly.
                TableCipher.tableB = (array2[0] << 16) + array2[1];
                TableCipher.tableC = (array2[2] << 16) + array2[3];
                TableCipher.reverseArray(array4);
                // There are sixteen rounds, and each one XORs a key word into the left half, mixes
                // the substituted left half into the right half, then swaps the halves.
                for (int i = 0; i < 16; ++i) {
                    TableCipher.tableB ^= array4[i];
                    TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;
                    final int tableB = TableCipher.tableB;
                    TableCipher.tableB = TableCipher.tableC;
                    TableCipher.tableC = tableB;
                }
                // Undoes the swap left by the last round before the final two key words are
                // applied.
                final int tableB2 = TableCipher.tableB;
                TableCipher.tableB = TableCipher.tableC;
                TableCipher.tableC = tableB2;
                TableCipher.tableC ^= array4[16];
                TableCipher.tableB ^= array4[17];
                array2[0] = (char)(TableCipher.tableB >>> 16);
                array2[1] = (char)TableCipher.tableB;
                array2[2] = (char)(TableCipher.tableC >>> 16);
                array2[3] = (char)TableCipher.tableC;
                TableCipher.reverseArray(array4);
                // Block k fills output chars 2k..2k+3. Since tableA steps by 2, this is tableA*2
                // onward.
                array3[TableCipher.tableA << 1] = array2[0];
                array3[(TableCipher.tableA << 1) + 1] = array2[1];
                array3[(TableCipher.tableA << 1) + 2] = array2[2];
                array3[(TableCipher.tableA << 1) + 3] = array2[3];
                TableCipher.tableA += 2;
            }
            // n must not exceed twice the array length, or String construction throws
            // IndexOutOfBoundsException.
            return new String(array3, 0, n);
        }
    }

    /**
     * Encodes the element's CardDataType through getEncoded, wrapping any IOException as an
     * IllegalArgumentException. sortElements uses these bytes as its sort keys.
     */
    public static byte[] encodedBytes(final SessionInfo element) {
        int next = seed + 33;
        guard = next % 128;
        int parity = next % 2;
        byte[] encoded;
        try {
            final ReleaseRegistry object = element.toCardDataType();
            final int[] encoding = { 2119087616, 402762752 };
            // getPackedPositionGroup(0L) is 0, so the decoded encoding name is 3 characters long.
            encoded = object.getEncoded(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 3, encoding).intern());
        }
        catch (IOException ex) {
            final String intern = decodeString(Color.red(0) + 33, new int[] { -772720268, 1818836341, -2048609979, 354648922, -432207408, 1733472087, -1941483073, -907585441, -2125730494, 166262319, -169925312, 15592136, 1346410761, 1294249557, -817607103, 1279361821, -548716317, -1320862220 }).intern();
            throw new IllegalArgumentException(intern);
        }
        int following = seed + 17;
        guard = following % 128;
        int followingParity = following % 2;
        return encoded;
    }

    // True when the first encoding orders before or equal to the second.
    public static boolean lessThan(final byte[] array, final byte[] array2) {
        boolean result = false;
        // Clearing bit 0x20 (the constructed flag of an identifier octet) makes tags that differ
        // only in that bit compare equal. For example, 0x30 and 0x10 both become 0x10.
        final int n = array[0] & 0xFFFFFFDF;
        final int n2 = array2[0] & 0xFFFFFFDF;
        if (n != n2) {
            return n < n2;
        }
        // Only the common prefix is compared. Bytes 1 to last-1 are compared unsigned, and the
        // first difference decides the result strictly. Empty arrays throw.
        final int last = Math.min(array.length, array2.length) - 1;
        int next = seed + 57;
        guard = next % 128;
        int parity = next % 2;
        for (int i = 1; i < last; i++) {
            final byte b2 = array[i];
            final byte b3 = array2[i];
            if (b2 != b3) {
                if ((b2 & 0xFF) < (b3 & 0xFF)) {
                    result = true;
                }
                else {
                    int step = seed + 49;
                    guard = step % 128;
                    int stepParity = step % 2;
                }
                return result;
            }
        }
        // When all earlier bytes match, the last common byte decides with <=, so two identical
        // encodings return true.
        return (array[last] & 0xFF) <= (array2[last] & 0xFF);
    }

    // Sorts in place by encoded bytes.
    public static void sortElements(final SessionInfo[] array) {
        // Arrays with fewer than two entries are already ordered and are left untouched.
        final int length = array.length;
        if (length < 2) {
            return;
        }
        // The two largest elements seen so far are held outside the array, as lower and upper,
        // together with their encodings. This means most new elements need only one or two
        // comparisons.
        SessionInfo lower = array[0];
        SessionInfo upper = array[1];
        byte[] lowerBytes = encodedBytes(lower);
        byte[] upperBytes = encodedBytes(upper);
        if (lessThan(upperBytes, lowerBytes)) {
            final SessionInfo swap = upper;
            upper = lower;
            lower = swap;
            final byte[] swapBytes = upperBytes;
            upperBytes = lowerBytes;
            lowerBytes = swapBytes;
        }
        // Invariant at the top of each pass: array[0..i-3] is sorted and no greater than lower,
        // which is no greater than upper, and slot i-2 is free. Tracing keys [3,1,2]: the first
        // two are swapped to lower=1 and upper=3. Then 2 lies between them, so 1 goes to slot 0,
        // lower becomes 2, and the final writes give [1,2,3].
        int i = 2;
        while (i < length) {
            final SessionInfo current = array[i];
            final byte[] encodedBytes = encodedBytes(current);
            // A new maximum: the old lower drops into the free slot, the old upper becomes lower,
            // and current becomes upper.
            if (lessThan(upperBytes, encodedBytes)) {
                int next = seed + 49;
                guard = next % 128;
                if (next % 2 != 0) {
                    array[i >> 2] = lower;
                }
                else {
                    array[i - 2] = lower;
                }
                lower = upper;
                lowerBytes = upperBytes;
                upper = current;
                upperBytes = encodedBytes;
            }
            else if (!lessThan(lowerBytes, encodedBytes)) {
                // current is not above lower, so it is inserted into the sorted prefix. The walk
                // starts at free slot i-2 and shifts larger entries up one place. Encodings are
                // recomputed for every comparison here.
                int position = i - 1;
                while (--position > 0) {
                    final SessionInfo previous = array[position - 1];
                    if (lessThan(encodedBytes(previous), encodedBytes)) {
                        break;
                    }
                    array[position] = previous;
                    int step = seed + 113;
                    guard = step % 128;
                    int stepParity = step % 2;
                }
                array[position] = current;
            }
            else {
                int next = seed + 27;
                guard = next % 128;
                int parity = next % 2;
                // current lies between lower and upper, so it replaces lower, and the old lower
                // fills the free slot.
                array[i - 2] = lower;
                lower = current;
                lowerBytes = encodedBytes;
            }
            ++i;
            int next = guard + 121;
            seed = next % 128;
            int parity = next % 2;
        }
        // The two held elements are the largest, so they take the last two slots.
        array[length - 2] = lower;
        array[length - 1] = upper;
    }

    public final SessionInfo getAt(final int n) {
        int next = seed + 17;
        int current = guard = next % 128;
        int parity = next % 2;
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
        final SessionInfo element = this.elements[n];
        int following = current + 87;
        seed = following % 128;
        if (following % 2 != 0) {
            return element;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        int next = seed + 47;
        guard = next % 128;
        int parity = next % 2;
        final SessionInfo[] elements = this.elements;
        int length = elements.length;
        // Starts from length + 1 and adds each element's hash. Addition is order-independent, so
        // sets holding the same elements in a different order hash alike. An empty set hashes to
        // 1.
        int hash = length + 1;
        while (--length >= 0) {
            hash += elements[length].toCardDataType().hashCode();
            int step = seed + 27;
            guard = step % 128;
            int stepParity = step % 2;
        }
        int following = guard + 73;
        seed = following % 128;
        if (following % 2 == 0) {
            try {
                int failure = 51 / 0;
                return hash;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hash;
    }

    @Override
    public final boolean asymmetricEquals(final CardDataType v1) {
        int next = seed + 105;
        guard = next % 128;
        if (next % 2 == 0) {
            if (!(v1 instanceof EncodableSet)) {
                return false;
            }
            final EncodableSet set = (EncodableSet)v1;
            final int size = this.size();
            if (set.size() != size) {
                return false;
            }
            final EncodableSet set2 = (CommandTaskWrapper)this.toDlForm();
            final EncodableSet set3 = (CommandTaskWrapper)set.toDlForm();
            for (int i = 0; i < size; ++i) {
                final CardDataType e = set2.elements[i].toCardDataType();
                final CardDataType e2 = set3.elements[i].toCardDataType();
                if (e != e2 && !e.asymmetricEquals(e2)) {
                    int step = guard + 105;
                    seed = step % 128;
                    int stepParity = step % 2;
                    return false;
                }
            }
            return true;
        }
        boolean isSet = v1 instanceof EncodableSet;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Iterator<SessionInfo> iterator() {
        int next = seed + 115;
        guard = next % 128;
        int parity = next % 2;
        final SessionInfo[] elements = this.elements;
        if (parity == 0) {
            final SessionInfo[] copy = ElementVector.cloneElements(elements);
            final ByteCodec.ArrayIterator<SessionInfo> result = new ByteCodec.ArrayIterator<>(copy);
            int following = seed + 47;
            guard = following % 128;
            if (following % 2 == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ElementVector.cloneElements(elements);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int size() {
        int next = seed + 89;
        guard = next % 128;
        final SessionInfo[] elements = this.elements;
        if (next % 2 == 0) {
            return elements.length;
        }
        int length = elements.length;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CardDataType toDerForm() {
        // Passes the same array and flag on; no copy is made here.
        final DerEncodableSet derSet = new DerEncodableSet(this.sorted, this.elements);
        int next = guard + 115;
        seed = next % 128;
        if (next % 2 != 0) {
            return derSet;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final MutableSetBuffer toMutableBuffer() {
        final MutableSetBuffer buffer = new MutableSetBuffer(this);
        int next = guard + 107;
        seed = next % 128;
        if (next % 2 != 0) {
            return buffer;
        }
        try {
            int failure = 54 / 0;
            return buffer;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CardDataType toDlForm() {
        int next = guard + 21;
        int current = next % 128;
        seed = current;
        if (next % 2 != 0) {
            SessionInfo[] a = this.elements;
            if (!this.sorted) {
                a = a.clone();
                sortElements(a);
            }
            else {
                current += 59;
                guard = current % 128;
                int parity = current % 2;
            }
            return new CommandTaskWrapper(a, 0);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        final int size = this.size();
        if (size != 0) {
            // Elements are joined by a decoded separator. TextUtils.lastIndexOf on an empty string
            // returns -1, so the separator is 2 characters long.
            final StringBuffer sb = new StringBuffer("[");
            int i = 0;
            while (true) {
                sb.append(this.elements[i]);
                if (++i >= size) {
                    int next = seed + 79;
                    guard = next % 128;
                    int parity = next % 2;
                    return sb.append(']').toString();
                }
                sb.append(decodeString(1 - TextUtils.lastIndexOf("", '0', 0, 0), new int[] { -1587895464, 802464269 }).intern());
            }
        }
        int next = guard + 49;
        seed = next % 128;
        int parity = next % 2;
        // MeasureSpec.getSize(0) is 0, so an empty set prints as a 2-character decoded string.
        return decodeString(2 - View.MeasureSpec.getSize(0), new int[] { 1827151860, 924311057 }).intern();
    }

    @Override
    public final boolean isConstructed() {
        int next = guard + 23;
        int current = seed = next % 128;
        int parity = next % 2;
        int following = current + 99;
        guard = following % 128;
        int followingParity = following % 2;
        return true;
    }
}
