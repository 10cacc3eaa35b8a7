/*
 * Builds and owns the native memory for one native call made through NativeSession. The call has
 * six input slots (three byte arrays, three ints), an in/out byte array, an in/out int array and a
 * one-int result. Each slot is a JNA Memory block with spare room, and its data sits at a fixed
 * offset inside it. For most slots a second 8-byte block holds the native address of that data,
 * and a third 8-byte block holds that block's address in encoded form; execute needs all of these
 * Arg blocks before it calls invoke and reads the result. The static counter and phase values are
 * stepped by nearly every method, and their parity picks the offsets and whether a method returns
 * or throws, so a call's outcome depends on the calls made before it. finalize disposes the
 * blocks.
 */
package app.telvelin;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;


import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import app.cipher2.BitPermuter;

/**
 * Instance fields hold the blocks for one call; the static counter and phase are shared by every
 * instance and every thread.
 */
public final class NativeMemoryPool
{
    /**
     * Nearly every method adds a constant to phase or counter, keeps the sum modulo 128 and writes
     * it into the other field. The parity of these sums picks branches, so the values form a
     * running state across calls.
     */
    public static int counter;
    /**
     * Starts at 1. Many methods complete only when phase is odd at their entry, which also selects
     * the offsets that the pointer blocks and the read and write methods agree on.
     */
    public static int phase = 1;

    /**
     * Naming pattern for each slot: the plain name is the data block, the Ptr block holds 8 bytes
     * with the native address of the data inside the plain block, and the Arg block holds 8 bytes
     * with an encoded address. The three int slots have no Ptr block; their Arg holds the encoded
     * address of the int itself.
     */
    public NativeBuffer firstBytes = null;
    public NativeBuffer firstBytesPtr = null;
    public NativeBuffer firstBytesArg = null;
    public NativeBuffer firstInt = null;
    public NativeBuffer firstIntArg = null;
    public NativeBuffer secondBytes = null;
    public NativeBuffer secondBytesPtr = null;
    public NativeBuffer secondBytesArg = null;
    public NativeBuffer secondInt = null;
    public NativeBuffer secondIntArg = null;
    public NativeBuffer thirdBytes = null;
    public NativeBuffer thirdBytesPtr = null;
    public NativeBuffer thirdBytesArg = null;
    public NativeBuffer thirdInt = null;
    public NativeBuffer thirdIntArg = null;
    /**
     * Byte count set by allocateIoBytes; readIoBytes copies exactly this many bytes back.
     */
    public int ioLength = 0;
    public NativeBuffer ioBytes = null;
    public NativeBuffer ioBytesPtr = null;
    public NativeBuffer ioBytesArg = null;
    /**
     * Int count set by allocateInts; readInts returns an array of this length.
     */
    public int intCount = 0;
    public NativeBuffer ints = null;
    public NativeBuffer intsPtr = null;
    public NativeBuffer intsArg = null;
    /**
     * Rebuilt by execute on every call; it receives the int that execute returns.
     */
    public NativeBuffer result = null;
    public NativeBuffer resultPtr = null;
    public NativeBuffer resultArg = null;

    /**
     * Offset of the result value inside the result buffer.
     */
    public static int resultOffset()
    {
        // With an odd phase, e.g. 1, next is 4, which is even, so offset is 74; base becomes 52,
        // also even, so 74 is returned. With an even phase the second check fails and throw null
        // raises a NullPointerException. Only counter is written, so two calls with no change to
        // phase in between give the same offset.
        int base = phase;
        int next = base + 3;
        counter = next % 128;
        int offset = (next % 2 != 0 ? 26 : 96) != 26 ? 74 : 23;
        base += 51;
        counter = base % 128;
        if ((base % 2 != 0 ? 47 : 90) == 90) {
            return offset;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes counter twice and returns only when phase is odd, since phase + 81 is then even; an
     * even phase ends in a NullPointerException. writeFirstBytes calls it before setting the
     * pointer and again before copying the data, so phase must be odd at both points.
     */
    public static void advanceFirstBytes()
    {
        int base = phase;
        int next = base + 15;
        counter = next % 128;
        int parity = next % 2;
        int after = base + 81;
        counter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Offset of the value inside the second int buffer.
     */
    public static int secondIntOffset()
    {
        // With phase 1, next is 120, which is even, so offset is 68; low becomes 120 + 55 = 175,
        // phase becomes 47, and because low is odd, 68 is returned. Unlike the other offset
        // helpers this one rewrites phase, by +46 modulo 128, which keeps its parity, so a second
        // call in a row also returns 68. An even phase makes it throw.
        int next = phase + 119;
        int low = next % 128;
        counter = low;
        int offset = (next % 2 != 0 ? 41 : 3) != 41 ? 68 : 18;
        low += 55;
        phase = low % 128;
        if ((low % 2 == 0 ? 91 : 78) == 78) {
            return offset;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes only counter. It returns when phase is odd (phase + 117 is then even) and throws
     * NullPointerException when phase is even. setThirdInt calls it twice.
     */
    public static void advanceThirdInt()
    {
        int base = phase;
        int next = base + 99;
        counter = next % 128;
        int parity = next % 2;
        int after = base + 117;
        counter = after % 128;
        if ((after % 2 != 0 ? 58 : 99) != 58) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void advanceSecondBytes()
    {
        // Reads counter rather than phase and leaves phase at (counter + 61) % 128. It returns
        // when counter is even, because that sum is then odd; with an odd counter, 99 / 0 throws
        // ArithmeticException. Example: counter 2 gives phase 63 and a normal return.
        int base = counter;
        int next = base + 23;
        phase = next % 128;
        int parity = next % 2;
        int after = base + 61;
        phase = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 99 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string.
     *
     * @param encoded encoded string
     * @param key     decoding key
     * @return decoded string
     */
    public static String decode(String encoded, int key)
    {
        char[] chars = encoded.toCharArray();
        // The loop below keeps its position in BitPermuter's static fields shiftA and shiftB.
        // Holding BitPermuter.lock keeps other decode calls, which take the same lock, from moving
        // them mid-loop.
        synchronized (BitPermuter.lock)
        {
            char[] work = BitPermuter.permute(1556051779198252356L, chars, key);
            BitPermuter.shiftA = 4;
            // The first four chars of the permuted array serve as the key and are left out of the
            // result. Each char from index 4 on is rewritten in place, in order.
            while (true)
            {
                int position = BitPermuter.shiftA;
                if (position >= work.length) {
                    return new String(work, 4, work.length - 4);
                }
                position -= 4;
                BitPermuter.shiftB = position;
                int index = BitPermuter.shiftA;
                // work[index % 4] cycles through the four key chars. The long product (index - 4)
                // times the constant is cast to int and then to char, so only its low 16 bits take
                // part in the XOR.
                work[index] = (char) (int) (work[index] ^ work[index % 4] ^ BitPermuter.shiftB * 1556051779198252356L);
                BitPermuter.shiftA++;
            }
        }
    }

    /**
     * Offset of the data inside the in/out byte buffer.
     */
    public static int ioBytesOffset()
    {
        // Writes only counter. Returns 90 when phase is odd (next is even) and 100 when phase is
        // even. Example: phase 1 gives next 120 and the result 90.
        int next = phase + 119;
        counter = next % 128;
        return (next % 2 != 0 ? 64 : 96) != 96 ? 100 : 90;
    }

    /**
     * Offset of the data inside the in/out int buffer.
     */
    public static int ioIntsOffset()
    {
        // Writes only counter. Returns 72 when phase is odd (next is even) and 79 when phase is
        // even. Example: phase 1 gives next 38 and the result 72.
        int next = phase + 37;
        counter = next % 128;
        return (next % 2 != 0 ? 91 : 85) != 85 ? 79 : 72;
    }

    public static void advanceThirdBytes()
    {
        // Sets phase to (counter + 43) % 128 and counter to that plus 55. It returns normally when
        // counter is even on entry, since phase is then odd and the second sum even; an odd
        // counter ends in ArithmeticException from 92 / 0. Example: counter 0 gives phase 43,
        // counter 98 and a normal return.
        int next = counter + 43;
        int low = phase = next % 128;
        int parity = next % 2;
        int after = low + 55;
        counter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 92 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Rebuilds the in/out int slot. ints gets room for count ints plus headroom, intsPtr receives
     * the address of ints plus ioIntsOffset(), and intsArg receives intsPtr's address with each
     * byte scrambled by a rolling key. Each old block is disposed first and its field nulled in a
     * finally block, so the field is cleared even if dispose throws.
     */
    public final void allocateInts(int count)
    {
        int next = counter + 23;
        int low = next % 128;
        phase = low;
        int parity = next % 2;
        // Recorded before anything is allocated, so readInts copies back this many values.
        this.intCount = count;
        NativeBuffer ints = this.ints;
        if ((ints != null ? 0 : 1) != 1) {
            low += 55;
            counter = low % 128;
            int check = low % 2;
            try {
                ints.dispose();
            } finally {
                this.ints = null;
            }
        }
        int snapshot = NativeBuffer.disposeCount;
        // Native.getNativeSize(int.class) is 4, so count 3 needs 12 bytes before headroom; count 0
        // allocates only the headroom.
        int size = Native.getNativeSize(int.class) * count;
        int mix = counter + 93;
        int mixLow = mix % 128;
        phase = mixLow;
        // Headroom is 64 when mix is even and 99 when it is odd. Coming from writeInts with an odd
        // phase, counter is even, mix is odd and the headroom is 99, which covers the data offset
        // of 72.
        int offset = (mix % 2 == 0 ? 60 : 29) != 60 ? 99 : 64;
        mixLow += 53;
        counter = mixLow % 128;
        int mixParity = mixLow % 2;
        this.ints = new NativeBuffer(size + offset);
        NativeBuffer intsPtr = this.intsPtr;
        // When the old pointer block exists, it is disposed and the field nulled. Only an odd turn
        // takes the break that skips the throw null after the block.
        if ((intsPtr != null ? 1 : 0) == 1) {
            int turn = counter + 23;
            phase = turn % 128;
            int turnParity = turn % 2;
            disposed: {
                try {
                    if (turnParity != 0) {
                        intsPtr.dispose();
                        break disposed;
                    }
                    intsPtr.dispose();
                } finally {
                    this.intsPtr = null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        Class<Long> longType = long.class;
        // Native.getNativeSize(long.class) is 8, so this block holds one 64-bit address.
        long pointerSize = Native.getNativeSize(longType) * 1;
        NativeBuffer pointer = this.intsPtr = new NativeBuffer(pointerSize);
        // The pointer targets the data start inside ints, not its base. It therefore lands on the
        // ioIntsOffset() position that writeInts and readInts use, as long as phase has the same
        // parity at each of those calls.
        long address = Pointer.nativeValue(this.ints) + ioIntsOffset();
        pointer.setPointer(0L, new Pointer(address));
        NativeBuffer intsArg = this.intsArg;
        if ((intsArg != null ? 1 : 0) != 0) {
            try {
                intsArg.dispose();
            } finally {
                this.intsArg = null;
            }
        }
        long nativeValue = Pointer.nativeValue(this.intsPtr);
        long argSize = Native.getNativeSize(longType) * 1;
        NativeBuffer arg = new NativeBuffer(argSize);
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int position = 0;
        // Splits intsPtr's address into 8 little-endian bytes. On each pass, 255 is shifted left
        // by position * 8 to mask one byte, which is then shifted back down. counter is not
        // written inside the loop, so step, and with it the branch taken, is the same on every
        // pass.
        while ((position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 0 : 1) != 1) {
            int base = counter;
            int step = base + 49;
            phase = step % 128;
            if (step % 2 == 0) {
                bytes[position] = (byte) (int) (nativeValue - (255L >> (position >> 49)) >> position - 83);
                position += 66;
            } else {
                int shift = position * 8;
                bytes[position] = (byte) (int) ((255L << shift & nativeValue) >> shift);
                position++;
            }
            base += 103;
            phase = base % 128;
            int stepParity = base % 2;
        }
        // scramble the pointer's address with a rolling key
        int key = 394417899;
        // Each byte is XORed with the low 8 bits of key. key is then rotated right by i bits and
        // multiplied by ~b, where b is the byte before the XOR. For i = 0, Java takes the shift of
        // 32 modulo 32, so key is only multiplied. ~b equals -(b + 1), so a byte of 0x10
        // multiplies key by -17. Each later output byte therefore depends on all plain bytes
        // before it.
        for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 89 : 43) != 43; i++) {
            byte current = bytes[i];
            bytes[i] = (byte) (current ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int left = key << (Native.getNativeSize(intType) * 8 - i);
            key = (key >>> i | left) * ~(current & 0xff);
        }
        long encoded = 0L;
        // Reassembles the 8 scrambled bytes little-endian into one long. The & 0xff stops sign
        // extension from filling the higher bytes with ones.
        for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 0 : 1) == 0; i++) {
            encoded |= (long) (bytes[i] & 0xff) << i * 8;
        }
        // intsArg is assigned only after its contents are written, so execute finds either null or
        // a filled block.
        arg.setLong(0L, encoded);
        this.intsArg = arg;
    }

    public final int[] readInts() throws IOException
    {
        // Proceeds only when counter + 107 is odd, which leaves phase odd, so ioIntsOffset() below
        // returns 72; otherwise throw null ends the call. After writeInts, counter is even, so
        // this check passes.
        int next = counter + 107;
        phase = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            Memory ints = this.ints;
            // A null slot, meaning allocateInts was not called or finalize has run, raises an
            // IOException whose message comes from decode.
            if (ints == null) {
                throw new IOException(decode("",
                        TextUtils.getTrimmedLength("")).intern());
            }
            int[] values = new int[intCount];
            ints.read(ioIntsOffset() + 0, values, 0, intCount);
            int after = phase + 71;
            counter = after % 128;
            int parity = after % 2;
            return values;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the native call once all arguments are prepared and reads its result.
     */
    public final int execute() throws IOException
    {
        // All eight Arg blocks must exist: the three byte slots, the three int slots, the in/out
        // bytes and the in/out ints. If any is null, control falls to the IOException at the end,
        // and nothing is allocated or invoked.
        if (this.firstBytesArg != null) {
            int base = counter;
            int next = base + 27;
            phase = next % 128;
            int parity = next % 2;
            if (this.firstIntArg != null && secondBytesArg != null && secondIntArg != null && thirdBytesArg != null && thirdIntArg != null) {
                base += 117;
                phase = base % 128;
                int check = base % 2;
                if (this.ioBytesArg != null && intsArg != null) {
                    // The result slot is rebuilt on every call. The previous block is disposed and
                    // nulled, so the new block holds only this call's value.
                    NativeBuffer result = this.result;
                    int index = 0;
                    if ((result != null ? 1 : 0) != 0) {
                        try {
                            result.dispose();
                        } finally {
                            this.result = null;
                        }
                        int turn = phase + 79;
                        counter = turn % 128;
                        int turnParity = turn % 2;
                    }
                    int snapshot = NativeBuffer.disposeCount;
                    int size = Native.getNativeSize(int.class) * 1;
                    int mix = counter + 63;
                    phase = mix % 128;
                    // Headroom is 47 when mix is even and 105 when it is odd; the block is 4 bytes
                    // plus that headroom.
                    int offset = (mix % 2 == 0 ? 17 : 7) != 7 ? 47 : 105;
                    this.result = new NativeBuffer(size + offset);
                    NativeBuffer resultPtr = this.resultPtr;
                    if ((resultPtr != null ? 1 : 0) == 1) {
                        try {
                            resultPtr.dispose();
                        } finally {
                            this.resultPtr = null;
                        }
                    }
                    Class<Long> longType = long.class;
                    long pointerSize = Native.getNativeSize(longType) * 1;
                    NativeBuffer pointer = this.resultPtr = new NativeBuffer(pointerSize);
                    // resultOffset() returns 74 for an odd phase and throws for an even one. The
                    // same helper supplies the offset used to read the value back after invoke.
                    long address = Pointer.nativeValue(this.result) + resultOffset();
                    pointer.setPointer(0L, new Pointer(address));
                    NativeBuffer resultArg = this.resultArg;
                    // When an old resultArg exists, the path that reaches the closing brace
                    // without a throw is the one where turn is even, making choice 28.
                    if ((resultArg != null ? 0 : 1) == 0) {
                        int turn = phase + 21;
                        counter = turn % 128;
                        int choice = turn % 2 != 0 ? 64 : 28;
                        disposed: {
                            try {
                                if (choice != 64) {
                                    resultArg.dispose();
                                    break disposed;
                                }
                                resultArg.dispose();
                            } finally {
                                this.resultArg = null;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    // resultPtr's address is split into bytes here without the alternate branch
                    // the other slots have, then scrambled with key 1995196490 by the same rolling
                    // steps.
                    long nativeValue = Pointer.nativeValue(this.resultPtr);
                    long argSize = Native.getNativeSize(longType) * 1;
                    NativeBuffer arg = new NativeBuffer(argSize);
                    byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        int shift = i * 8;
                        bytes[i] = (byte) (int) ((255L << shift & nativeValue) >> shift);
                    }
                    int step = counter + 41;
                    phase = step % 128;
                    int stepParity = step % 2;
                    int key = 1995196490;
                    for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 33
                            : 36) == 33; i++) {
                        int round = counter + 97;
                        phase = round % 128;
                        int roundParity = round % 2;
                        byte current = bytes[i];
                        bytes[i] = (byte) (current ^ (byte) (key & 0xff));
                        Class<Integer> intType = int.class;
                        int left = key << (Native.getNativeSize(intType) * 8 - i);
                        key = (key >>> i | left) * ~(current & 0xff);
                    }
                    int last = counter + 57;
                    phase = last % 128;
                    int lastParity = last % 2;
                    long encoded = 0L;
                    for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                        encoded |= (long) (bytes[index] & 0xff) << index * 8;
                    }
                    arg.setLong(0L, encoded);
                    this.resultArg = arg;
                    // Called only once every Arg block, including resultArg, is in place. The
                    // value is then read from the result block at resultOffset(), so it reflects
                    // whatever invoke left at that position.
                    NativeSession.instance.invoke();
                    return this.result.getInt(resultOffset());
                }
            }
        }
        // The key for decode is 1 minus the sign of AudioTrack.getMaxVolume(): 0 for a positive
        // maximum, 1 for zero, and 2 for a negative value or NaN, since both comparisons are false
        // for NaN.
        float maxVolume = AudioTrack.getMaxVolume();
        String message = decode("",
                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        throw new IOException(message);
    }

    public final void writeIoBytes(byte[] data) throws IOException
    {
        // When counter + 87 is odd, the data goes to ioBytesOffset(), the position ioBytesPtr
        // targets. Example: counter 0 gives phase 87. allocateIoBytes then proceeds and leaves
        // phase odd, so the offset is 90, the same one readIoBytes reads from.
        int next = counter + 87;
        phase = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            allocateIoBytes(data.length);
            ioBytes.write(0 % ioBytesOffset(), data, 0, data.length);
        } else {
            allocateIoBytes(data.length);
            ioBytes.write(ioBytesOffset() + 0, data, 0, data.length);
        }
    }

    /**
     * Run by the garbage collector. It disposes the blocks in slot order: first, second, third,
     * in/out bytes, in/out ints, result. Each field is nulled in a finally block. Parity checks on
     * counter and phase stand between the groups; when one fails, throw null ends the method and
     * the blocks after it are left undisposed.
     */
    @Override
    public final void finalize()
    {
        int base = counter;
        int next = base + 81;
        phase = next % 128;
        int parity = next % 2;
        int after = base + 91;
        phase = after % 128;
        int afterParity = after % 2;
        NativeBuffer firstBytes = this.firstBytes;
        int none = 0;
        if ((firstBytes != null ? 1 : 0) == 1) {
            try {
                firstBytes.dispose();
            } finally {
                this.firstBytes = null;
            }
        }
        NativeBuffer firstBytesPtr = this.firstBytesPtr;
        if ((firstBytesPtr != null ? 0 : 1) != 1) {
            try {
                firstBytesPtr.dispose();
            } finally {
                this.firstBytesPtr = null;
            }
            int turn = counter + 69;
            phase = turn % 128;
            int turnParity = turn % 2;
        }
        NativeBuffer firstBytesArg = this.firstBytesArg;
        if (firstBytesArg != null) {
            try {
                firstBytesArg.dispose();
            } finally {
                this.firstBytesArg = null;
            }
            int turn = phase + 65;
            counter = turn % 128;
            int turnParity = turn % 2;
        }
        // Gate for everything after the first byte slot: counter + 65 must be odd, i.e. counter
        // even.
        int gate = counter;
        int gateNext = gate + 65;
        phase = gateNext % 128;
        if (gateNext % 2 != 0) {
            NativeBuffer firstInt = this.firstInt;
            if ((firstInt != null ? 0 : 1) == 0) {
                gate += 19;
                phase = gate % 128;
                int gateParity = gate % 2;
                try {
                    firstInt.dispose();
                } finally {
                    this.firstInt = null;
                }
                int turn = counter + 121;
                phase = turn % 128;
                int turnParity = turn % 2;
            }
            NativeBuffer firstIntArg = this.firstIntArg;
            if ((firstIntArg != null ? 1 : 0) != 0) {
                try {
                    firstIntArg.dispose();
                } finally {
                    this.firstIntArg = null;
                }
            }
            NativeBuffer secondBytes = this.secondBytes;
            if (secondBytes != null) {
                try {
                    secondBytes.dispose();
                } finally {
                    this.secondBytes = null;
                }
                int turn = phase + 1;
                counter = turn % 128;
                int turnParity = turn % 2;
            }
            NativeBuffer secondBytesPtr = this.secondBytesPtr;
            if ((secondBytesPtr != null ? 0 : 1) != 1) {
                try {
                    secondBytesPtr.dispose();
                } finally {
                    this.secondBytesPtr = null;
                }
            }
            NativeBuffer secondBytesArg = this.secondBytesArg;
            if ((secondBytesArg != null ? 39 : 79) == 39) {
                int turn = phase + 81;
                counter = turn % 128;
                int turnParity = turn % 2;
                try {
                    secondBytesArg.dispose();
                } finally {
                    this.secondBytesArg = null;
                }
            }
            int secondGate = counter + 5;
            phase = secondGate % 128;
            // An odd secondGate goes straight to the null test. An even one reaches 3 / 0 first,
            // and the ArithmeticException ends the method.
            secondIntDone: {
                if ((secondGate % 2 == 0 ? 42 : 14) != 42) {
                    if ((this.secondInt != null ? 0 : 1) == 1) {
                        break secondIntDone;
                    }
                } else {
                    NativeBuffer secondInt = this.secondInt;
                    int present;
                    try {
                        int trap = 3 / 0;
                        present = secondInt != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present == 0) {
                        break secondIntDone;
                    }
                }
                try {
                    this.secondInt.dispose();
                } finally {
                    this.secondInt = null;
                }
                int turn = phase + 69;
                counter = turn % 128;
                int turnParity = turn % 2;
            }
            NativeBuffer secondIntArg = this.secondIntArg;
            if (secondIntArg != null) {
                try {
                    secondIntArg.dispose();
                } finally {
                    this.secondIntArg = null;
                }
            }
            // Gate for the third slot onward: counter + 71 must be odd, and after adding 103 the
            // low value must be even.
            int thirdGate = counter + 71;
            int thirdLow = thirdGate % 128;
            phase = thirdLow;
            if (thirdGate % 2 != 0) {
                thirdLow += 103;
                counter = thirdLow % 128;
                if (thirdLow % 2 == 0) {
                    NativeBuffer thirdBytes = this.thirdBytes;
                    if ((thirdBytes != null ? 62 : 30) != 30) {
                        try {
                            thirdBytes.dispose();
                        } finally {
                            this.thirdBytes = null;
                        }
                        int turn = counter + 35;
                        phase = turn % 128;
                        int turnParity = turn % 2;
                    }
                    NativeBuffer thirdBytesPtr = this.thirdBytesPtr;
                    if ((thirdBytesPtr != null ? 1 : 0) != 0) {
                        int turn = phase + 85;
                        counter = turn % 128;
                        int turnParity = turn % 2;
                        try {
                            thirdBytesPtr.dispose();
                        } finally {
                            this.thirdBytesPtr = null;
                        }
                    }
                    NativeBuffer thirdBytesArg = this.thirdBytesArg;
                    if (thirdBytesArg != null) {
                        try {
                            thirdBytesArg.dispose();
                        } finally {
                            this.thirdBytesArg = null;
                        }
                    }
                    int fourthGate = counter + 83;
                    phase = fourthGate % 128;
                    thirdIntDone: {
                        // Mirrors the secondInt block: an even fourthGate tests thirdInt for null
                        // directly, while an odd one meets 6 / 0 first.
                        if ((fourthGate % 2 == 0 ? 1 : 0) != 1) {
                            if ((this.thirdInt != null ? 1 : 0) == 0) {
                                break thirdIntDone;
                            }
                        } else {
                            NativeBuffer thirdInt = this.thirdInt;
                            try {
                                int trap = 6 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (thirdInt == null) {
                                break thirdIntDone;
                            }
                        }
                        try {
                            this.thirdInt.dispose();
                        } finally {
                            this.thirdInt = null;
                        }
                    }
                    NativeBuffer thirdIntArg = this.thirdIntArg;
                    if (thirdIntArg != null) {
                        int turn = counter + 7;
                        phase = turn % 128;
                        int choice = turn % 2 == 0 ? 17 : 58;
                        // The dispose followed by the break is taken when turn is odd (choice 58).
                        // An even turn disposes and then reaches throw null.
                        thirdIntArgDone: {
                            try {
                                if (choice == 58) {
                                    thirdIntArg.dispose();
                                    break thirdIntArgDone;
                                }
                                thirdIntArg.dispose();
                            } finally {
                                this.thirdIntArg = null;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int settle = counter + 105;
                        phase = settle % 128;
                        int settleParity = settle % 2;
                    }
                    // Gate for the in/out and result groups: counter + 9 must be odd.
                    int fifthGate = counter + 9;
                    phase = fifthGate % 128;
                    if ((fifthGate % 2 == 0 ? 1 : 0) != 1) {
                        NativeBuffer ioBytes = this.ioBytes;
                        if (ioBytes != null) {
                            try {
                                ioBytes.dispose();
                            } finally {
                                this.ioBytes = null;
                            }
                            int turn = phase + 13;
                            counter = turn % 128;
                            int turnParity = turn % 2;
                        }
                        NativeBuffer ioBytesPtr = this.ioBytesPtr;
                        if (ioBytesPtr != null) {
                            int turn = counter + 63;
                            phase = turn % 128;
                            int choice = turn % 2 == 0 ? 35 : 96;
                            ioBytesPtrDone: {
                                try {
                                    if (choice != 35) {
                                        ioBytesPtr.dispose();
                                        break ioBytesPtrDone;
                                    }
                                    ioBytesPtr.dispose();
                                } finally {
                                    this.ioBytesPtr = null;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }
                        NativeBuffer ioBytesArg = this.ioBytesArg;
                        if (ioBytesArg != null) {
                            try {
                                ioBytesArg.dispose();
                            } finally {
                                this.ioBytesArg = null;
                            }
                            int turn = phase + 1;
                            counter = turn % 128;
                            int turnParity = turn % 2;
                        }
                        NativeBuffer ints = this.ints;
                        if ((ints != null ? 2 : 6) != 6) {
                            try {
                                ints.dispose();
                            } finally {
                                this.ints = null;
                            }
                        }
                        NativeBuffer intsPtr = this.intsPtr;
                        if ((intsPtr == null ? 1 : none) != 1) {
                            int turn = counter + 1;
                            phase = turn % 128;
                            int turnParity = turn % 2;
                            try {
                                intsPtr.dispose();
                            } finally {
                                this.intsPtr = null;
                            }
                            int settle = phase + 87;
                            counter = settle % 128;
                            int settleParity = settle % 2;
                        }
                        NativeBuffer intsArg = this.intsArg;
                        if ((intsArg != null ? 6 : 41) == 6) {
                            try {
                                intsArg.dispose();
                            } finally {
                                this.intsArg = null;
                            }
                        }
                        // Last gate, for the result group: phase + 93 must be even. Only this path
                        // returns normally from finalize.
                        int sixthGate = phase + 93;
                        int sixthLow = sixthGate % 128;
                        counter = sixthLow;
                        if ((sixthGate % 2 != 0 ? 14 : 78) != 14) {
                            NativeBuffer result = this.result;
                            if (result != null) {
                                sixthLow += 101;
                                phase = sixthLow % 128;
                                int choice = sixthLow % 2;
                                resultDone: {
                                    try {
                                        if (choice != 0) {
                                            result.dispose();
                                            break resultDone;
                                        }
                                        result.dispose();
                                    } finally {
                                        this.result = null;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            }
                            NativeBuffer resultPtr = this.resultPtr;
                            if (resultPtr != null) {
                                try {
                                    resultPtr.dispose();
                                } finally {
                                    this.resultPtr = null;
                                }
                            }
                            NativeBuffer resultArg = this.resultArg;
                            if (resultArg != null) {
                                int turn = counter + 47;
                                phase = turn % 128;
                                int turnParity = turn % 2;
                                try {
                                    resultArg.dispose();
                                } finally {
                                    this.resultArg = null;
                                }
                            }
                            int finish = phase + 7;
                            int finishLow = counter = finish % 128;
                            int finishParity = finish % 2;
                            int end = finishLow + 117;
                            phase = end % 128;
                            int endParity = end % 2;
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores value in a fresh block and sets secondIntArg to the int's address, scrambled with key
     * 1097942901; this slot has no pointer block. It proceeds when phase is odd once the old block
     * is released. Example, phase 1: next 76 is even, so headroom is 103 (107 bytes); base 20 is
     * even, so the branch runs.
     */
    public final void setSecondInt(int value)
    {
        NativeBuffer secondInt = this.secondInt;
        if (secondInt != null) {
            int turn = counter + 35;
            phase = turn % 128;
            int turnParity = turn % 2;
            try {
                secondInt.dispose();
            } finally {
                this.secondInt = null;
            }
        }
        int snapshot = NativeBuffer.disposeCount;
        int size = Native.getNativeSize(int.class) * 1;
        int base = phase;
        int next = base + 75;
        counter = next % 128;
        int offset = (next % 2 != 0 ? 51 : 96) != 51 ? 103 : 39;
        base += 19;
        counter = base % 128;
        int parity = base % 2;
        int index = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            (this.secondInt = new NativeBuffer(size + offset)).setInt(secondIntOffset() + 0, value);
            NativeBuffer secondIntArg = this.secondIntArg;
            released: {
                // With phase odd, counter is even and turn is odd, so choice is 1. That path
                // reaches break released; choice 0 would fall into 9 / 0.
                if ((secondIntArg != null ? 0 : 1) == 0) {
                    int turn = counter + 69;
                    phase = turn % 128;
                    int choice = turn % 2;
                    disposed: {
                        try {
                            if (choice == 0) {
                                secondIntArg.dispose();
                                break disposed;
                            }
                            secondIntArg.dispose();
                        } finally {
                            this.secondIntArg = null;
                        }
                        break released;
                    }
                    try {
                        int trap = 9 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            long address = Pointer.nativeValue(this.secondInt) + secondIntOffset();
            Class<Long> longType = long.class;
            long argSize = Native.getNativeSize(longType) * 1;
            NativeBuffer arg = new NativeBuffer(argSize);
            byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
            for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 91 : 5) != 5; i++) {
                int step = phase + 3;
                counter = step % 128;
                int stepParity = step % 2;
                int shift = i * 8;
                bytes[i] = (byte) (int) ((255L << shift & address) >> shift);
            }
            int key = 1097942901;
            for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                int round = phase + 117;
                counter = round % 128;
                int roundParity = round % 2;
                byte current = bytes[i];
                bytes[i] = (byte) (current ^ (byte) (key & 0xff));
                Class<Integer> intType = int.class;
                int left = key << (Native.getNativeSize(intType) * 8 - i);
                key = (key >>> i | left) * ~(current & 0xff);
            }
            long encoded = 0L;
            while (true) {
                // Loops until index reaches 8, then stores the encoded long and sets secondIntArg.
                // The final return needs phase + 89 to be even, which holds for the odd phase left
                // by secondIntOffset.
                if ((index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 53 : 55) != 53) {
                    arg.setLong(0L, encoded);
                    this.secondIntArg = arg;
                    int finish = phase + 89;
                    counter = finish % 128;
                    if ((finish % 2 != 0 ? 87 : 34) == 34) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int step = phase + 19;
                counter = step % 128;
                int stepParity = step % 2;
                encoded |= (long) (bytes[index] & 0xff) << index * 8;
                index++;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches do the same work: allocate the slot, step the state through
     * advanceSecondBytes, and copy data to offset 80, where secondBytesPtr points.
     * advanceSecondBytes needs counter even at each call.
     */
    public final void writeSecondBytes(byte[] data) throws IOException
    {
        int next = counter + 35;
        phase = next % 128;
        if ((next % 2 == 0 ? 11 : 20) != 20) {
            allocateSecondBytes(data.length);
            Memory secondBytes = this.secondBytes;
            advanceSecondBytes();
            secondBytes.write(80, data, 0, data.length);
        } else {
            allocateSecondBytes(data.length);
            Memory secondBytes = this.secondBytes;
            advanceSecondBytes();
            secondBytes.write(80, data, 0, data.length);
        }
    }

    /**
     * Stores value in a fresh block and sets firstIntArg to the int's address XORed with
     * 0x7d9ad397. Example, phase 1: next 24 is even, so headroom is 117 (121 bytes); low is 61,
     * odd, so the branch runs; turn 104 is even, so the value goes at offset 102. The later step
     * is 61 + 43 = 104 again, so the address also uses 102.
     */
    public final void setFirstInt(int value)
    {
        NativeBuffer firstInt = this.firstInt;
        if ((firstInt != null ? 60 : 81) != 81) {
            try {
                firstInt.dispose();
            } finally {
                this.firstInt = null;
            }
        }
        int snapshot = NativeBuffer.disposeCount;
        int size = Native.getNativeSize(int.class) * 1;
        int next = phase + 23;
        int low = next % 128;
        counter = low;
        int parity = next % 2;
        int none = 0;
        int offset = (parity != 0 ? 1 : 0) != 1 ? 117 : 10;
        low += 37;
        phase = low % 128;
        if ((low % 2 == 0 ? 96 : 54) != 96) {
            NativeBuffer buffer = this.firstInt = new NativeBuffer(size + offset);
            int turn = phase + 43;
            counter = turn % 128;
            int turnParity = turn % 2;
            int fallback = 18;
            int valueOffset = 102;
            buffer.setInt(((turnParity != 0 ? 25 : 18) != 25 ? 102 : 108) + 0, value);
            NativeBuffer firstIntArg = this.firstIntArg;
            if (firstIntArg != null) {
                int step = phase + 85;
                counter = step % 128;
                // With phase odd, step is even and choice is 0, which disposes the old arg and
                // breaks past the throw null.
                int choice = step % 2;
                disposed: {
                    try {
                        if (choice == 0) {
                            firstIntArg.dispose();
                            break disposed;
                        }
                        firstIntArg.dispose();
                    } finally {
                        this.firstIntArg = null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            long nativeValue = Pointer.nativeValue(this.firstInt);
            int step = phase + 43;
            counter = step % 128;
            long address = nativeValue + ((step % 2 != 0 ? 25 : fallback) == 25 ? 108 : valueOffset);
            long argSize = Native.getNativeSize(long.class) * 1;
            NativeBuffer arg = new NativeBuffer(argSize);
            // A plain XOR with a fixed mask rather than the rolling key; applying the same mask
            // again yields the address.
            arg.setLong(0L, address ^ 0x7d9ad397L);
            int finish = counter + 85;
            int finishLow = finish % 128;
            phase = finishLow;
            // counter here is even, so finish is odd and the slot is stored. finishLow + 49 is
            // then even, and the method returns.
            if ((finish % 2 == 0 ? 0 : 1) != 0) {
                this.firstIntArg = arg;
                finishLow += 49;
                counter = finishLow % 128;
                if ((finishLow % 2 != 0 ? 1 : none) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rebuilds the third byte slot: a block of length + 131 bytes, thirdBytesPtr pointing at
     * offset 86 inside it, and thirdBytesArg holding thirdBytesPtr's address XORed with
     * 0x5b7c8eba. It proceeds only when phase + 9 is even, i.e. phase odd. advanceThirdBytes also
     * needs counter to be even at the point it is called.
     */
    public final void allocateThirdBytes(int length)
    {
        int next = phase + 9;
        int low = next % 128;
        counter = low;
        if (next % 2 == 0) {
            NativeBuffer thirdBytes = this.thirdBytes;
            // With phase odd, low + 109 keeps the parity of phase, so choice is 1 and the path
            // breaks past the throw null.
            if ((thirdBytes != null ? 94 : 40) == 94) {
                low += 109;
                phase = low % 128;
                int choice = low % 2;
                disposed: {
                    try {
                        if (choice != 0) {
                            thirdBytes.dispose();
                            break disposed;
                        }
                        thirdBytes.dispose();
                    } finally {
                        this.thirdBytes = null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int snapshot = NativeBuffer.disposeCount;
            int size = Native.getNativeSize(byte.class) * length;
            int mix = counter + 91;
            int mixLow = phase = mix % 128;
            int mixParity = mix % 2;
            int after = mixLow + 101;
            counter = after % 128;
            int afterParity = after % 2;
            // 131 bytes of headroom cover the 86-byte offset, so length bytes written at 86 stay
            // inside the block.
            this.thirdBytes = new NativeBuffer(size + 131);
            NativeBuffer thirdBytesPtr = this.thirdBytesPtr;
            released: {
                // choice 1 disposes and reaches break released. choice 0 takes the inner break and
                // falls into 39 / 0.
                if ((thirdBytesPtr != null ? 8 : 14) != 14) {
                    int turn = counter + 59;
                    phase = turn % 128;
                    int choice = turn % 2;
                    ptrDisposed: {
                        try {
                            if (choice == 0) {
                                thirdBytesPtr.dispose();
                                break ptrDisposed;
                            }
                            thirdBytesPtr.dispose();
                        } finally {
                            this.thirdBytesPtr = null;
                        }
                        break released;
                    }
                    try {
                        int trap = 39 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            Class<Long> longType = long.class;
            long pointerSize = Native.getNativeSize(longType) * 1;
            NativeBuffer pointer = this.thirdBytesPtr = new NativeBuffer(pointerSize);
            long nativeValue = Pointer.nativeValue(this.thirdBytes);
            advanceThirdBytes();
            pointer.setPointer(0L, new Pointer(nativeValue + 86));
            NativeBuffer thirdBytesArg = this.thirdBytesArg;
            if (thirdBytesArg != null) {
                try {
                    thirdBytesArg.dispose();
                } finally {
                    this.thirdBytesArg = null;
                }
            }
            long pointerValue = Pointer.nativeValue(this.thirdBytesPtr);
            long argSize = Native.getNativeSize(longType) * 1;
            NativeBuffer arg = new NativeBuffer(argSize);
            // XOR with a fixed mask; applying the same mask again yields thirdBytesPtr's address.
            arg.setLong(0L, 0x5b7c8ebaL ^ pointerValue);
            int finish = phase + 59;
            int finishLow = counter = finish % 128;
            int finishParity = finish % 2;
            this.thirdBytesArg = arg;
            int end = finishLow + 55;
            phase = end % 128;
            // Returns when end is odd; end is (counter + 55), where counter was just set from
            // phase + 59.
            if ((end % 2 == 0 ? 27 : 95) != 27) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When counter + 13 is odd, data is copied to offset 86, where thirdBytesPtr points.
     */
    public final void writeThirdBytes(byte[] data) throws IOException
    {
        int next = counter + 13;
        phase = next % 128;
        if ((next % 2 == 0 ? 66 : 82) != 82) {
            allocateThirdBytes(data.length);
            Memory thirdBytes = this.thirdBytes;
            advanceThirdBytes();
            thirdBytes.write(0, data, 1, data.length);
        } else {
            allocateThirdBytes(data.length);
            Memory thirdBytes = this.thirdBytes;
            advanceThirdBytes();
            thirdBytes.write(86, data, 0, data.length);
        }
    }

    /**
     * Rebuilds the in/out byte slot: a block of length + 113 bytes, ioBytesPtr pointing at
     * ioBytesOffset() inside it, and ioBytesArg holding ioBytesPtr's address XORed with
     * 0x622b1a07. It proceeds only when phase is odd on entry.
     */
    public final void allocateIoBytes(int length)
    {
        int next = phase + 75;
        int low = next % 128;
        counter = low;
        int odd = next % 2 != 0 ? 1 : 0;
        // Set before the parity gates, so ioLength takes the new length even when a later check
        // throws.
        this.ioLength = length;
        if (odd != 1) {
            NativeBuffer ioBytes = this.ioBytes;
            if (ioBytes != null) {
                low += 31;
                phase = low % 128;
                // low + 31 keeps the parity of the entry phase. An odd entry phase gives choice 1,
                // which disposes the old block and breaks past the throw null.
                int choice = low % 2;
                disposed: {
                    try {
                        if (choice != 0) {
                            ioBytes.dispose();
                            break disposed;
                        }
                        ioBytes.dispose();
                    } finally {
                        this.ioBytes = null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int snapshot = NativeBuffer.disposeCount;
            int size = Native.getNativeSize(byte.class) * length;
            // counter is (phase + 75) % 128, so adding 53 brings mixLow back to the entry phase.
            // Example: phase 1 gives counter 76, mix 129 and mixLow 1. The gate then needs mixLow
            // + 69 to be even, which holds for that odd phase.
            int mix = counter + 53;
            int mixLow = phase = mix % 128;
            int mixParity = mix % 2;
            int after = mixLow + 69;
            counter = after % 128;
            if ((after % 2 != 0 ? 80 : 1) != 80) {
                // 113 bytes of headroom cover either offset ioBytesOffset() can return, 90 or 100.
                size += 113;
                this.ioBytes = new NativeBuffer(size);
                NativeBuffer ioBytesPtr = this.ioBytesPtr;
                if ((ioBytesPtr != null ? 4 : 87) == 4) {
                    try {
                        ioBytesPtr.dispose();
                    } finally {
                        this.ioBytesPtr = null;
                    }
                }
                Class<Long> longType = long.class;
                long pointerSize = Native.getNativeSize(longType) * 1;
                NativeBuffer pointer = this.ioBytesPtr = new NativeBuffer(pointerSize);
                // phase equals the entry phase here, so an odd entry puts the data at offset 90,
                // matching readIoBytes.
                long address = Pointer.nativeValue(this.ioBytes) + ioBytesOffset();
                pointer.setPointer(0L, new Pointer(address));
                NativeBuffer ioBytesArg = this.ioBytesArg;
                if (ioBytesArg != null) {
                    try {
                        ioBytesArg.dispose();
                    } finally {
                        this.ioBytesArg = null;
                    }
                }
                long pointerValue = Pointer.nativeValue(this.ioBytesPtr);
                long argSize = Native.getNativeSize(longType) * 1;
                NativeBuffer arg = new NativeBuffer(argSize);
                arg.setLong(0L, 0x622b1a07L ^ pointerValue);
                int finish = counter + 43;
                phase = finish % 128;
                int finishParity = finish % 2;
                this.ioBytesArg = arg;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rebuilds the second byte slot: a block of length plus headroom, secondBytesPtr pointing at
     * offset 80 in it, and secondBytesArg holding secondBytesPtr's address scrambled with key
     * 396761821. Example, phase 1: counter becomes 48, mix 63 is odd, so headroom is 103; mixLow +
     * 47 = 110 is even, which passes the later check.
     */
    public final void allocateSecondBytes(int length)
    {
        int next = phase + 47;
        counter = next % 128;
        int parity = next % 2;
        int index = 0;
        released: {
            // An odd counter (phase even on entry) reaches 33 / 0. Otherwise the old block is
            // disposed only if present.
            if (parity != 0) {
                NativeBuffer secondBytes = this.secondBytes;
                try {
                    int trap = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (secondBytes == null) {
                    break released;
                }
            } else if ((this.secondBytes != null ? 1 : 0) != 1) {
                break released;
            }
            try {
                this.secondBytes.dispose();
            } finally {
                this.secondBytes = null;
            }
        }
        int snapshot = NativeBuffer.disposeCount;
        int size = Native.getNativeSize(byte.class) * length;
        int mix = counter + 15;
        int mixLow = mix % 128;
        phase = mixLow;
        int offset = (mix % 2 == 0 ? 1 : 0) != 1 ? 103 : 18;
        mixLow += 47;
        counter = mixLow % 128;
        if ((mixLow % 2 != 0 ? 97 : 33) == 97) {
            try {
                int trap = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.secondBytes = new NativeBuffer(size + offset);
        NativeBuffer secondBytesPtr = this.secondBytesPtr;
        if ((secondBytesPtr != null ? 7 : 13) != 13) {
            try {
                secondBytesPtr.dispose();
            } finally {
                this.secondBytesPtr = null;
            }
            int turn = phase + 77;
            counter = turn % 128;
            int turnParity = turn % 2;
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType) * 1;
        NativeBuffer pointer = this.secondBytesPtr = new NativeBuffer(pointerSize);
        long nativeValue = Pointer.nativeValue(this.secondBytes);
        // Needs counter even; in the example counter is 110 (or 48 when an old pointer block was
        // disposed), and phase becomes 43.
        advanceSecondBytes();
        pointer.setPointer(0L, new Pointer(nativeValue + 80));
        NativeBuffer secondBytesArg = this.secondBytesArg;
        if ((secondBytesArg != null ? 1 : 0) != 0) {
            int turn = phase + 41;
            counter = turn % 128;
            int turnParity = turn % 2;
            try {
                secondBytesArg.dispose();
            } finally {
                this.secondBytesArg = null;
            }
        }
        long pointerValue = Pointer.nativeValue(this.secondBytesPtr);
        long argSize = Native.getNativeSize(longType) * 1;
        NativeBuffer arg = new NativeBuffer(argSize);
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int position = 0;
        // With counter even, step is odd, so each pass takes the plain byte split.
        while (position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int base = counter;
            int step = base + 19;
            phase = step % 128;
            if ((step % 2 == 0 ? 35 : 16) != 16) {
                bytes[position] = (byte) (int) (pointerValue - (255L >>> position + 12) << (position >> 60));
                position += 124;
            } else {
                int shift = position * 8;
                bytes[position] = (byte) (int) ((255L << shift & pointerValue) >> shift);
                position++;
            }
            base += 45;
            phase = base % 128;
            int stepParity = base % 2;
        }
        int key = 396761821;
        for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 40 : 8) != 8; i++) {
            byte current = bytes[i];
            bytes[i] = (byte) (current ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int left = key << (Native.getNativeSize(intType) * 8 - i);
            key = (key >>> i | left) * ~(current & 0xff);
        }
        long encoded = 0L;
        for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            encoded |= (long) (bytes[index] & 0xff) << index * 8;
        }
        arg.setLong(0L, encoded);
        this.secondBytesArg = arg;
    }

    /**
     * Builds the first byte slot and copies data into it in one call: a block of data.length + 121
     * bytes, firstBytesPtr pointing at offset 76, and firstBytesArg holding firstBytesPtr's
     * address scrambled with key 284659600. It proceeds only when counter is even on entry.
     * Example, counter 0: phase 47, counter 12, then mix 88 is even, so headroom is 121 and phase
     * becomes 91.
     */
    public final void writeFirstBytes(byte[] data) throws IOException
    {
        int next = counter + 47;
        int low = phase = next % 128;
        int parity = next % 2;
        int length = data.length;
        int after = low + 93;
        counter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            NativeBuffer firstBytes = this.firstBytes;
            if (firstBytes != null) {
                try {
                    firstBytes.dispose();
                } finally {
                    this.firstBytes = null;
                }
            }
            int snapshot = NativeBuffer.disposeCount;
            int size = Native.getNativeSize(byte.class) * length;
            int mix = phase + 41;
            int mixLow = mix % 128;
            counter = mixLow;
            int offset = (mix % 2 != 0 ? 1 : 0) != 0 ? 51 : 121;
            mixLow += 3;
            phase = mixLow % 128;
            int mixParity = mixLow % 2;
            this.firstBytes = new NativeBuffer(size + offset);
            NativeBuffer firstBytesPtr = this.firstBytesPtr;
            if ((firstBytesPtr != null ? 32 : 75) != 75) {
                // With phase odd, turn is even and choice is 0, which disposes the old block and
                // breaks past the throw null.
                int turn = phase + 85;
                counter = turn % 128;
                int choice = turn % 2;
                disposed: {
                    try {
                        if (choice == 0) {
                            firstBytesPtr.dispose();
                            break disposed;
                        }
                        firstBytesPtr.dispose();
                    } finally {
                        this.firstBytesPtr = null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            Class<Long> longType = long.class;
            long pointerSize = Native.getNativeSize(longType) * 1;
            NativeBuffer pointer = this.firstBytesPtr = new NativeBuffer(pointerSize);
            long nativeValue = Pointer.nativeValue(this.firstBytes);
            // Needs phase odd; in the example phase is 91.
            advanceFirstBytes();
            long dataOffset = 76;
            pointer.setPointer(0L, new Pointer(nativeValue + dataOffset));
            NativeBuffer firstBytesArg = this.firstBytesArg;
            if (firstBytesArg != null) {
                try {
                    firstBytesArg.dispose();
                } finally {
                    this.firstBytesArg = null;
                }
            }
            long pointerValue = Pointer.nativeValue(this.firstBytesPtr);
            long argSize = Native.getNativeSize(longType) * 1;
            NativeBuffer arg = new NativeBuffer(argSize);
            byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
            for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 29 : 68) != 68; i++) {
                int step = counter + 105;
                phase = step % 128;
                int stepParity = step % 2;
                int shift = i * 8;
                bytes[i] = (byte) (int) ((255L << shift & pointerValue) >> shift);
            }
            int key = 284659600;
            for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                int round = phase + 83;
                counter = round % 128;
                int roundParity = round % 2;
                byte current = bytes[i];
                bytes[i] = (byte) (current ^ (byte) (key & 0xff));
                Class<Integer> intType = int.class;
                int left = key << (Native.getNativeSize(intType) * 8 - i);
                key = (key >>> i | left) * ~(current & 0xff);
            }
            long encoded = 0L;
            for (int i = 0; (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 62 : 10)
                    != 10; i++) {
                encoded |= (long) (bytes[i] & 0xff) << i * 8;
            }
            arg.setLong(0L, encoded);
            int check = counter + 53;
            phase = check % 128;
            // check must be odd to pass. That also leaves phase odd for the second
            // advanceFirstBytes call below.
            if ((check % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.firstBytesArg = arg;
            Memory target = this.firstBytes;
            advanceFirstBytes();
            // Copies to offset 76, the address stored in firstBytesPtr. With headroom 121, the
            // data fits for any length.
            target.write(dataOffset, data, 0, data.length);
            int finish = phase + 87;
            counter = finish % 128;
            int finishParity = finish % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void writeInts(int[] values) throws IOException
    {
        int next = phase + 115;
        counter = next % 128;
        // When phase + 115 is even, i.e. phase odd, allocateInts leaves phase odd, so
        // ioIntsOffset() gives 72, the offset intsPtr targets.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            allocateInts(values.length);
            ints.write(ioIntsOffset() + 0, values, 0, values.length);
        } else {
            allocateInts(values.length);
            ints.write(0 / ioIntsOffset(), values, 0, values.length);
        }
        // Leaves counter even (odd phase plus 117), which is what readInts needs to pass its first
        // check.
        int finish = phase + 117;
        counter = finish % 128;
        int finishParity = finish % 2;
    }

    /**
     * Stores value at offset 72 of a fresh 89-byte block and sets thirdIntArg to the int's
     * address, scrambled with key 1210045122; this slot has no pointer block. Before the
     * advanceThirdInt calls, phase moves by 57 + 113 = 170, i.e. +42 modulo 128, which keeps its
     * parity, so an odd entry phase lets both calls return.
     */
    public final void setThirdInt(int value)
    {
        NativeBuffer thirdInt = this.thirdInt;
        if (thirdInt != null) {
            int turn = phase + 115;
            counter = turn % 128;
            // With phase odd, turn is even and choice is 57, which disposes the old block and
            // breaks past the throw null.
            int choice = turn % 2 != 0 ? 30 : 57;
            disposed: {
                try {
                    if (choice != 30) {
                        thirdInt.dispose();
                        break disposed;
                    }
                    thirdInt.dispose();
                } finally {
                    this.thirdInt = null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int snapshot = NativeBuffer.disposeCount;
        int size = Native.getNativeSize(int.class) * 1;
        int mix = phase + 57;
        int mixLow = counter = mix % 128;
        int mixParity = mix % 2;
        int after = mixLow + 113;
        phase = after % 128;
        int afterParity = after % 2;
        NativeBuffer buffer = this.thirdInt = new NativeBuffer(size + 85);
        advanceThirdInt();
        long valueOffset = 72;
        // 72 + 4 = 76 bytes fit in the 89-byte block.
        buffer.setInt(valueOffset, value);
        NativeBuffer thirdIntArg = this.thirdIntArg;
        int index = 0;
        if ((thirdIntArg != null ? 1 : 0) == 1) {
            int turn = counter + 3;
            phase = turn % 128;
            int turnParity = turn % 2;
            try {
                thirdIntArg.dispose();
            } finally {
                this.thirdIntArg = null;
            }
        }
        long nativeValue = Pointer.nativeValue(this.thirdInt);
        advanceThirdInt();
        long address = nativeValue + valueOffset;
        Class<Long> longType = long.class;
        long argSize = Native.getNativeSize(longType) * 1;
        NativeBuffer arg = new NativeBuffer(argSize);
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int step = counter + 47;
        phase = step % 128;
        int stepParity = step % 2;
        int position = 0;
        // Each pass moves phase by 78 modulo 128, keeping its parity; counter is rewritten from
        // phase + 3.
        while ((position < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 13 : 74) != 74) {
            int round = phase + 3;
            int roundLow = counter = round % 128;
            int roundParity = round % 2;
            int shift = position * 8;
            bytes[position] = (byte) (int) ((255L << shift & address) >> shift);
            position++;
            int settle = roundLow + 75;
            phase = settle % 128;
            int settleParity = settle % 2;
        }
        int key = 1210045122;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte current = bytes[i];
            bytes[i] = (byte) (current ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int left = key << (Native.getNativeSize(intType) * 8 - i);
            key = (key >>> i | left) * ~(current & 0xff);
        }
        long encoded = 0L;
        for (; (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 45 : 15) != 15; index++) {
            encoded |= (long) (bytes[index] & 0xff) << index * 8;
        }
        arg.setLong(0L, encoded);
        this.thirdIntArg = arg;
        int finish = counter + 61;
        phase = finish % 128;
        int finishParity = finish % 2;
    }

    /**
     * Copies ioLength bytes back from the in/out byte slot. It needs phase odd on entry (phase +
     * 123 even), which also makes ioBytesOffset() return 90 and makes the closing check phase + 55
     * even.
     */
    public final byte[] readIoBytes() throws IOException
    {
        int next = phase + 123;
        counter = next % 128;
        if ((next % 2 != 0 ? 4 : 67) != 4) {
            Memory ioBytes = this.ioBytes;
            // A null slot, meaning allocateIoBytes was not called or finalize has run, raises an
            // IOException whose message comes from decode.
            if (ioBytes == null) {
                throw new IOException(decode("",
                        KeyEvent.keyCodeFromString("")).intern());
            }
            byte[] data = new byte[ioLength];
            ioBytes.read(ioBytesOffset() + 0, data, 0, ioLength);
            int finish = phase + 55;
            counter = finish % 128;
            if ((finish % 2 != 0 ? 78 : 40) != 78) {
                return data;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A JNA Memory block whose dispose also steps two static values of its own. Each allocating
     * method in the pool disposes the block it replaces before storing the new one.
     */
    public final class NativeBuffer extends Memory {

        /**
         * Set to (disposePhase + 43) % 128 by each dispose.
         */
        public static int disposeCount;
        /**
         * Starts at 1 and is written only by dispose, which keeps it odd on the returning path.
         */
        public static int disposePhase = 1;

        public NativeBuffer(long size) {
            super(size);
        }

        @Override
        public final void dispose()
        {
            int current = NativeBuffer.disposePhase;
            // (a & b) + (a | b) equals a + b, so next is disposePhase + 43. Example: disposePhase
            // 1 gives 44, so disposeCount is 44 and proceed is 1; after is 44 + 65 = 109, which is
            // odd, so it is stored as the new disposePhase and the method returns.
            int next = (current & 0x2b) + (current | 0x2b);
            disposeCount = next % 128;
            int parity = next % 2;
            int none = 0;
            int proceed = parity != 0 ? 0 : 1;
            // The native memory is released before the parity checks, so it is freed even when a
            // check then throws.
            super.dispose();
            if (proceed != 0) {
                int after = disposeCount + 66 - 1;
                NativeBuffer.disposePhase = after % 128;
                if ((after % 2 != 0 ? 1 : none) != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
