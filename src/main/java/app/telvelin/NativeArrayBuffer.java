/*
 * Holds bytes, single ints and int arrays in JNA native memory. Each payload sits in a block
 * allocated with extra padding. A one-long block holds a pointer into that payload, and a second
 * one-long block holds an address in masked form, either XORed with a constant or run through a
 * byte-wise rolling mask. Each allocate or store method disposes and replaces its own group of
 * blocks before building new ones, and finalize disposes every group. Two static counters,
 * advanced modulo 128 by nearly every method, choose paddings and offsets by their parity, so
 * results depend on the order of calls across all instances.
 */
package app.telvelin;

import android.graphics.Color;
import android.os.Process;
import android.view.ViewConfiguration;


import app.cipher2.CounterHolder;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Keeps data in native memory blocks. Each data block is paired with a block holding a
 * pointer into it and a block holding that pointer's address in masked form.
 */
@SuppressWarnings("all")
public final class NativeArrayBuffer {
    /**
     * Shared counter paired with sequence; every update takes a sum modulo 128, so both stay in
     * 0..127. Being static, all instances and threads read and advance the same two values.
     */
    public static int sequenceNext = 1;
    public static int sequence = 0;

    /**
     * Only the second assignment survives, so the net effect is sequenceNext = (sequence + 15) %
     * 128, with sequence left unchanged; for sequence 0 this gives 15.
     */
    public static void syncCounter() {
        int current = sequence;
        sequenceNext = (current + 103) % 128;
        sequenceNext = (current + 15) % 128;
    }
    /**
     * Advances both counters in turn: first sequenceNext = (sequence + 57) % 128, then sequence =
     * (sequenceNext + 55) % 128. Starting from sequence 0 this gives 57 and then 112.
     */
    public static void syncState() {
        int step = sequence + 57;
        int next = sequenceNext = step % 128;
        sequence = (next + 55) % 128;
    }

    /**
     * Native block type used for every payload, pointer and mask field. Being a non-static inner
     * class, it can only be created through a NativeArrayBuffer instance.
     */
    public final class NativeBlock extends Memory {
        public NativeBlock(long initial) {
            super(initial);
        }

        /**
         * Frees the native memory through Memory.dispose. Each caller sets its field to null right
         * after, so no field keeps a block whose dispose has already run.
         */
        @Override
        public final void dispose() {
            super.dispose();
        }
    }

    /**
     * Header group built by allocateBytes: the padded payload block, a one-long block holding a
     * pointer offsetB() bytes into it, and a one-long block holding headerRef's address XORed with
     * a constant.
     */
    public NativeBlock headerBuffer = null;
    public NativeBlock headerRef = null;
    public NativeBlock headerGuard = null;

    /**
     * Replaces the whole header group for a payload of length bytes; writeHeaderBytes calls it
     * before copying data in.
     */
    public final void allocateBytes(int length) {
        if (headerBuffer != null) {
            int step = sequenceNext + 75;
            sequence = step % 128;
            // The field is cleared in finally, so it is null afterwards even if dispose throws.
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
            if (step % 2 != 0) {
                throw null;
            }
        }
        int byteLength = Native.getNativeSize(byte.class) * length;
        int current = sequenceNext;
        int step = current + 59;
        sequence = step % 128;
        // Padding is 43 or 111 bytes, chosen by the parity of sequenceNext + 59. With sequenceNext
        // 1 the step is 60, which is even, so the block gets length + 111 bytes.
        int padding = step % 2 != 0 ? 43 : 111;
        sequence = (current + 25) % 128;
        headerBuffer = new NativeBlock(byteLength + padding);

        // allc dataBytes memory ref data
        if (headerRef != null) {
            int refStep = sequence + 107;
            sequenceNext = refStep % 128;
            try {
                headerRef.dispose();
            } finally {
                headerRef = null;
            }
            if (refStep % 2 == 0) {
                int trap = 99 / 0;
            }
        }
        // One native long wide, which is room for a pointer on both 32- and 64-bit platforms.
        int nativeSize2 = Native.getNativeSize(long.class);
        headerRef = new NativeBlock(nativeSize2 * 1);

        // offsetB is evaluated here and advances sequenceNext, so the stored pointer lands 7 or 66
        // bytes into the payload depending on sequence at this moment.
        long ptrExtWrite = (Pointer.nativeValue(headerBuffer) + offsetB());
        headerRef.setPointer(0L, new Pointer(ptrExtWrite));

        // store the masked address of the ref block
        if (headerGuard != null) {
            try {
                headerGuard.dispose();
            } finally {
                headerGuard = null;
            }
        }
        // The guard keeps headerRef's own address, not the payload's. XOR with the same constant
        // is its own inverse, so XORing the stored long again gives that address back.
        long computeHashOfData = Pointer.nativeValue(headerRef);
        int nativeSize3 = Native.getNativeSize(long.class);
        NativeBlock block = new NativeBlock(nativeSize3 * 1);
        block.setLong(0L, 0x4f238e86L ^ computeHashOfData);
        int endStep = sequenceNext + 31;
        sequence = endStep % 128;
        headerGuard = block;
    }

    /**
     * Int group built by storeValue: a padded block holding one int, and a one-long block holding
     * that int's address XORed with a constant.
     */
    public NativeBlock intBuffer = null;
    public NativeBlock longRef = null;

    /**
     * Stores one int in a fresh block of 4 + 95 = 99 bytes at offset offsetC(), then replaces
     * longRef with the masked address of that int.
     */
    public final void storeValue(int value) {
        int current = sequence;
        int step = current + 27;
        sequenceNext = step % 128;
        if (intBuffer != null) {
            current += 29;
            sequenceNext = current % 128;
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
            if (current % 2 == 0) {
                throw null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class) * 1;
        int sizeStep = sequence + 11;
        int next = sequenceNext = sizeStep % 128;
        int allocStep = next + 25;
        sequence = allocStep % 128;
        if (allocStep % 2 != 0) {
            throw null;
        }
        nativeSize += 95;
        (intBuffer = new NativeBlock(nativeSize)).setInt(offsetC() + 0, value);

        // allc dataInts memory ref data
        if (longRef != null) {
            int refStep = sequence + 69;
            sequenceNext = refStep % 128;
            try {
                longRef.dispose();
            } finally {
                longRef = null;
            }
            if (refStep % 2 == 0) {
                throw null;
            }
        }
        // offsetC is called afresh here; its result depends on sequenceNext at this point, which
        // the disposal step above may have changed.
        long ptrExtWrite = (Pointer.nativeValue(intBuffer) + offsetC());
        int nativeSize2 = Native.getNativeSize(long.class);
        NativeBlock block = new NativeBlock(nativeSize2 * 1);
        // Masked with a fixed XOR, so XORing with the same constant recovers the address.
        block.setLong(0L, ptrExtWrite ^ 0x1b0cfffcL);
        int endStep = sequenceNext + 5;
        sequence = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 48 / 0;
        }
        longRef = block;
    }

    /**
     * Stores one int in a block of 4 + 93 = 97 bytes at offset offsetA(), then puts the address of
     * that int into valueRef, masked byte by byte with a rolling seed.
     */
    public final void storeHashedValue(int value) {
        int current = sequence;
        int step = current + 33;
        sequenceNext = step % 128;
        boolean hasValue;
        if (step % 2 == 0) {
            NativeBlock old = valueBuffer;
            int trap = 35 / 0;
            hasValue = old != null;
        } else {
            hasValue = valueBuffer != null;
        }
        if (hasValue) {
            current += 17;
            sequenceNext = current % 128;
            try {
                valueBuffer.dispose();
            } finally {
                valueBuffer = null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class) * 1;
        int sizeStep = sequence + 95;
        int next = sequenceNext = sizeStep % 128;
        int allocStep = next + 9;
        sequence = allocStep % 128;
        if (allocStep % 2 != 0) {
            throw null;
        }
        nativeSize += 93;
        (valueBuffer = new NativeBlock(nativeSize)).setInt(offsetA() + 0, value);
        if (valueRef != null) {
            try {
                valueRef.dispose();
            } finally {
                valueRef = null;
            }
        }
        // offsetA is evaluated again for the address, and it advances both counters on each call.
        long ptrExtWrite = Pointer.nativeValue(valueBuffer) + offsetA();
        NativeBlock block = new NativeBlock(Native.getNativeSize(long.class) * 1);
        // Splits the address into its 8 bytes, least significant first: byte i is (address >> 8*i)
        // & 0xFF, so index 0 holds the lowest byte.
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int fill = 0;
        while (fill < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            bytes[fill] = (byte) ((ptrExtWrite & (0xFFL << (fill * 8))) >> (fill * 8));
            fill++;
            int loopStep = sequenceNext + 11;
            sequence = loopStep % 128;
        }
        // Rolling mask: each byte is XORed with the low byte of seed, then seed is rotated right
        // by i and multiplied by ~original, which equals -(original + 1) for the unmasked byte. At
        // i = 0 the shift by 32 wraps to 0 in Java, so the rotation leaves seed unchanged and seed
        // simply becomes seed * ~bytes[0]. Each later mask depends on earlier unmasked bytes, so
        // unmasking must run in the same order, recovering each byte before updating seed.
        int seed = 522174928;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte original = bytes[i];
            bytes[i] = (byte) (original ^ (byte) (seed & 0xFF));
            Class<Integer> intType = int.class;
            int shifted = seed << (Native.getNativeSize(intType) * 8 - i);
            seed = (seed >>> i | shifted)
                    * ~(original & 0xFF);
        }
        // Reassembles the masked bytes into a long in the same little-endian order used when
        // splitting, so byte 0 becomes bits 0 to 7.
        long val = 0L;
        int pos = 0;
        while (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int loopStep = sequence + 47;
            sequenceNext = loopStep % 128;
            if (loopStep % 2 == 0) {
                val *= (long) (bytes[pos] & 0x2f05) << pos * 81;
                pos += 38;
                continue;
            }
            val |= (long) (bytes[pos] & 0xFF) << pos * 8;
            pos++;
        }
        block.setLong(0L, val);
        int endStep = sequence + 119;
        int endNext = sequenceNext = endStep % 128;
        valueRef = block;
        int finalStep = endNext + 61;
        sequence = finalStep % 128;
        if (finalStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns 65 when sequence + 59 is even and 80 otherwise, and moves both counters. From
     * sequence 0 the step is 59, which is odd, so the offset is 80; sequenceNext becomes 59 and
     * sequence becomes 72, which is even, so 80 is returned.
     */
    public static int offsetA() {
        int step = sequence + 59;
        int next = step % 128;
        sequenceNext = next;
        int offset = step % 2 == 0 ? 65 : 80;
        next += 13;
        sequence = next % 128;
        if (next % 2 == 0) {
            return offset;
        }
        throw null;
    }
    /**
     * Changes only sequenceNext and returns 7 or 66 by parity. From sequence 0 the step is 45,
     * which is odd, so the result is 66 and sequenceNext becomes 45.
     */
    public static int offsetB() {
        int step = sequence + 45;
        sequenceNext = step % 128;
        return step % 2 == 0 ? 7 : 66;
    }
    /**
     * Keyed on sequenceNext rather than sequence: it returns 102 when sequenceNext + 103 is odd
     * and 70 when even. From sequenceNext 1 the step is 104, which is even, giving 70; sequence
     * becomes 104, and 104 + 119 = 223 is odd, so sequenceNext becomes 95 and 70 is returned.
     */
    public static int offsetC() {
        int step = sequenceNext + 103;
        int next = step % 128;
        sequence = next;
        int offset = step % 2 != 0 ? 102 : 70;
        next += 119;
        sequenceNext = next % 128;
        if (next % 2 != 0) {
            return offset;
        }
        throw null;
    }

    /**
     * Gives a result only when the header, value, int, data and int-array groups all exist, that
     * is after allocateBytes, storeHashedValue, storeValue, allocateBuffer and allocateInts (or
     * the write methods that call them). If any group is missing, control falls through to the
     * IOException at the end. Each successful call rebuilds the pointer group from scratch.
     */
    public final int readInt() throws IOException {
        if (headerGuard != null) {
            int step = sequenceNext + 111;
            int next = step % 128;
            sequence = next;
            boolean hasValueRef;
            if (step % 2 != 0) {
                NativeBlock guard = valueRef;
                int trap = 66 / 0;
                hasValueRef = guard != null;
            } else {
                hasValueRef = valueRef != null;
            }
            if (hasValueRef && longRef != null) {
                next += 71;
                int afterRef = next % 128;
                sequenceNext = afterRef;
                if (next % 2 == 0) {
                    throw null;
                }
                if (dataGuard != null && intArrayGuard != null) {
                    afterRef += 79;
                    int afterGuards = afterRef % 128;
                    sequence = afterGuards;
                    if (pointerBuffer != null) {
                        afterGuards += 67;
                        sequenceNext = afterGuards % 128;
                        try {
                            pointerBuffer.dispose();
                        } finally {
                            pointerBuffer = null;
                        }
                    }
                    int width = Native.getNativeSize(int.class) * 1;
                    int current = sequenceNext;
                    sequence = (current + 107) % 128;
                    sequence = (current + 47) % 128;
                    // The block is 4 + 109 = 113 bytes, so the four-byte read at offset 84 ends at
                    // byte 88, inside the block.
                    pointerBuffer = new NativeBlock(width + 109);
                    if (pointerRef != null) {
                        try {
                            pointerRef.dispose();
                        } finally {
                            pointerRef = null;
                        }
                    }
                    long width2 = Native.getNativeSize(long.class) * 1;
                    pointerRef = new NativeBlock(width2);
                    long bufferAddress = Pointer.nativeValue(pointerBuffer);
                    current = sequenceNext;
                    sequence = (current + 23) % 128;
                    sequence = (current + 21) % 128;
                    long offset = 84;
                    // pointerRef points at byte 84 of pointerBuffer, the same offset the final
                    // getInt uses.
                    pointerRef.setPointer(0L, new Pointer(bufferAddress + offset));
                    if (pointerGuard != null) {
                        try {
                            pointerGuard.dispose();
                        } finally {
                            pointerGuard = null;
                        }
                    }
                    // Masks pointerRef's address with the same rolling byte mask as
                    // storeHashedValue, using a different starting seed, and stores the result in
                    // pointerGuard.
                    final long pointerHandle = Pointer.nativeValue(pointerRef);
                    NativeBlock block = new NativeBlock(Native.getNativeSize(long.class) * 1);
                    byte[] pointerBytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                    int byteIndex = 0;
                    while (byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
                        int loopStep = sequenceNext + 71;
                        sequence = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            pointerBytes[byteIndex] = (byte) (((0xFFL << (byteIndex >> 42)) ^ pointerHandle)
                                    >>> (byteIndex >> 66));
                            byteIndex += 18;
                            continue;
                        }
                        pointerBytes[byteIndex] = (byte) ((pointerHandle & (0xFFL << (byteIndex * 8))) >> (byteIndex * 8));
                        byteIndex++;
                    }

                    int seedStep = sequence + 59;
                    sequenceNext = seedStep % 128;
                    int seed = 1396068442;
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        int loopStep = sequence + 119;
                        sequenceNext = loopStep % 128;
                        byte original = pointerBytes[i];
                        pointerBytes[i] = (byte) (original ^ (byte) (seed & 0xFF));
                        Class<Integer> intType = int.class;
                        int shifted = seed << (Native.getNativeSize(intType) * 8 - i);
                        seed = (seed >>> i | shifted) * ~(original & 0xFF);
                    }
                    // Rebuilds the masked long least significant byte first, matching the split
                    // above.
                    long val = 0L;
                    for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
                        int loopStep = sequence + 1;
                        sequenceNext = loopStep % 128;
                        val |= (long) (pointerBytes[i] & 0xFF) << i * 8;
                    }
                    block.setLong(0L, val);
                    pointerGuard = block;

                    // Runs after the pointer group is rebuilt and before the read. The int
                    // returned below is read from pointerBuffer at offset 84, which no method of
                    // this class writes.
                    NativeHandleQuery.handleLib.queryHandle();

                    final Memory syncBarrier = pointerBuffer;
                    current = sequenceNext;
                    sequence = (current + 23) % 128;
                    sequence = (current + 21) % 128;
                    return syncBarrier.getInt(offset);
                }
            }
        }
        // Reached whenever a required group is missing; the message text is produced by xorCipher.
        throw new IOException(xorCipher("", 29009 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
    }

    /**
     * Pointer group, disposed and rebuilt on every successful readInt and freed by finalize.
     */
    public NativeBlock pointerBuffer = null;
    public NativeBlock pointerRef = null;
    public NativeBlock pointerGuard = null;

    /**
     * Value group built by storeHashedValue: the padded int block and the one-long block holding
     * its byte-masked address.
     */
    public NativeBlock valueBuffer = null;
    public NativeBlock valueRef = null;
    /**
     * Length passed to the last allocateBuffer; readBytes copies exactly this many bytes.
     */
    public int bufferLength = 0;
    /**
     * Data group built by allocateBuffer: the padded byte payload, a pointer to its byte 94, and
     * that pointer block's address XORed with a constant.
     */
    public NativeBlock dataBuffer = null;
    public NativeBlock dataRef = null;
    public NativeBlock dataGuard = null;

    /**
     * Element count passed to the last allocateInts; readInts returns an array of this length.
     */
    public int intCount = 0;

    /**
     * Int-array group built by allocateInts: the padded int payload, a pointer to its byte 84, and
     * that pointer block's address byte-masked with a rolling seed.
     */
    public NativeBlock intArrayBuffer = null;
    public NativeBlock intArrayRef = null;
    public NativeBlock intArrayGuard = null;

    /**
     * Records length, then replaces the data group. A length of zero still allocates a block of
     * padding bytes only.
     */
    public final void allocateBuffer(int length) {
        bufferLength = length;
        if (dataBuffer != null) {
            int step = sequence + 75;
            sequenceNext = step % 128;
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
            if (step % 2 == 0) {
                throw null;
            }
        }
        int nativeSize = Native.getNativeSize(byte.class) * length;
        int step = sequenceNext + 55;
        sequence = step % 128;
        // Padding is 121 when sequenceNext + 55 is even and 81 when odd; with sequenceNext 0 the
        // step is 55, which is odd, giving length + 81 bytes.
        int padding = step % 2 == 0 ? 121 : 81;
        dataBuffer = new NativeBlock(nativeSize + padding);

        if (dataRef != null) {
            try {
                dataRef.dispose();
            } finally {
                dataRef = null;
            }
        }
        int nativeSize2 = Native.getNativeSize(long.class);
        dataRef = new NativeBlock(nativeSize2 * 1);
        long bufferAddress = Pointer.nativeValue(dataBuffer);
        syncState();
        // Byte 94 is where writeBytes places the data and where readBytes copies it from.
        dataRef
                .setPointer(0L,
                        new Pointer(bufferAddress + 94));
        if (dataGuard != null) {
            try {
                dataGuard.dispose();
            } finally {
                dataGuard = null;
            }
            int guardStep = sequence + 71;
            sequenceNext = guardStep % 128;
        }
        // The guard stores dataRef's address, not the payload's, XORed with a constant that the
        // same XOR undoes.
        long computeHashOfData = Pointer.nativeValue(dataRef);
        int nativeSize3 = Native.getNativeSize(long.class);
        NativeBlock block = new NativeBlock(nativeSize3 * 1);
        block.setLong(0L, 0x3b636d6fL ^ computeHashOfData);
        int endStep = sequenceNext + 123;
        sequence = endStep % 128;
        dataGuard = block;
    }

    /**
     * Calls allocateBuffer with b.length before copying, which frees the old payload and sets
     * bufferLength for readBytes.
     */
    public final void writeBytes(byte[] b) throws IOException {
        int step = sequence + 55;
        sequenceNext = step % 128;
        if (step % 2 == 0) {
            allocateBuffer(b.length);
            syncState();
            // write the dataBytes
            dataBuffer.write(0, b, 1, b.length);
        }
        else{
            // In this branch the bytes go to offset 94 (81 + 13), the offset held by dataRef and
            // used by readBytes.
            allocateBuffer(b.length);
            syncState();
            // write the dataBytes
            dataBuffer.write(81 + 13, b, 0, b.length);
        }
        int endStep = sequenceNext + 107;
        sequence = endStep % 128;
        if (endStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Calls allocateBytes first, replacing the header group; the write offset then comes from a
     * fresh offsetB call made after the one stored in headerRef.
     */
    public final void writeHeaderBytes(byte[] b) throws IOException {
        int step = sequenceNext + 65;
        sequence = step % 128;
        if (step % 2 != 0) {
            allocateBytes(b.length);
            headerBuffer.write(1 << offsetB(), b, 1, b.length);
        }
        else{
            allocateBytes(b.length);
            headerBuffer.write(offsetB() + 0, b, 0, b.length);
        }
        int endStep = sequenceNext + 75;
        sequence = endStep % 128;
    }

    /**
     * Calls allocateInts before copying, which frees the old block and sets intCount for readInts.
     */
    public final void writeInts(int[] ints) throws IOException {
        int step = sequence + 95;
        sequenceNext = step % 128;
        if (step % 2 == 0) {
            allocateInts(ints.length);
            syncCounter();
            intArrayBuffer.write(0, ints, 1, ints.length);
        }
        else{
            // Writes at byte 84 (81 + 3), the offset held by intArrayRef and read by readInts; JNA
            // copies four bytes per int element.
            allocateInts(ints.length);
            syncCounter();
            intArrayBuffer.write(81 + 3, ints, 0, ints.length);
        }
    }

    /**
     * The payload is four bytes per int plus 123 bytes of padding. For 3 ints that is 135 bytes,
     * and the ints written at byte 84 end at byte 96.
     */
    public final void allocateInts(int ints) {
        intCount = ints;
        if (intArrayBuffer != null) {
            int step = sequenceNext + 21;
            sequence = step % 128;
            try {
                intArrayBuffer.dispose();
            } finally {
                intArrayBuffer = null;
            }
            if (step % 2 != 0) {
                throw null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class) * ints;
        int step = sequence + 103;
        int next = sequenceNext = step % 128;
        sequence = (next + 11) % 128;
        intArrayBuffer = new NativeBlock(nativeSize + 123);

        if (intArrayRef != null) {
            try {
                intArrayRef.dispose();
            } finally {
                intArrayRef = null;
            }
        }
        int nativeSize2 = Native.getNativeSize(long.class);
        intArrayRef = new NativeBlock(1 * nativeSize2);

        long bufferAddress = Pointer.nativeValue(intArrayBuffer);
        syncCounter();
        intArrayRef.setPointer(0L,
                new Pointer(bufferAddress + 84));
        if (intArrayGuard != null) {
            int guardStep = sequenceNext + 57;
            sequence = guardStep % 128;
            try {
                intArrayGuard.dispose();
            } finally {
                intArrayGuard = null;
            }
        }
        long computeHashOfData = Pointer.nativeValue(intArrayRef);
        int nativeSize3 = Native.getNativeSize(long.class);
        NativeBlock block = new NativeBlock(nativeSize3 * 1);

        // Splits intArrayRef's address into 8 bytes, least significant first.
        byte[] d = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int fillStep = sequenceNext + 73;
        sequence = fillStep % 128;

        //set the byte array that will be hashed.
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            d[i] = (byte) ((computeHashOfData & (0xFFL << (i * 8))) >> (i * 8));
        }

        // The same rolling mask as storeHashedValue with its own seed: XOR each byte with seed's
        // low byte, rotate seed right by the index and multiply it by the complement of the
        // unmasked byte.
        int hash = 928033691;
        for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            int loopStep = sequence + 75;
            sequenceNext = loopStep % 128;
            byte original = d[index];
            d[index] = (byte) (original ^ (byte) (hash & 0xFF));
            Class<Integer> intType = int.class;
            int shifted = hash << (Native.getNativeSize(intType) * 8 - index);
            hash = (hash >>> index | shifted) * ~(original & 0xFF);
        }

        // Packs the masked bytes back into a long, byte 0 in the lowest bits, and stores it as
        // intArrayGuard.
        long val = 0L;
        int i = 0;
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int loopStep = sequence + 73;
            sequenceNext = loopStep % 128;
            if (loopStep % 2 != 0) {
                val |= (long) (d[i] & 0xFF) << i * 8;
                i++;
                continue;
            }
            val |= (long) (d[i] | 0x6cd2) >>> i + 99;
            i += 66;
        }
        //write the hash to the Pointer
        block.setLong(0L, val);
        intArrayGuard = block;
        int endStep = sequenceNext + 55;
        sequence = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 53 / 0;
        }
    }

    /**
     * Throws IOException when no data block exists. Otherwise it copies bufferLength bytes from
     * byte 94 of dataBuffer into a new array on each call.
     */
    public final byte[] readBytes() throws IOException {
        int step = sequence + 11;
        sequenceNext = step % 128;
        Memory buffer = dataBuffer;
        if (buffer == null) {
            throw new IOException(xorCipher("", ((Process.getThreadPriority(0) + 20)>>6)+5923).intern());
        }
        byte[] b = new byte[bufferLength];
        syncState();
        buffer.read(81 + 13, b, 0, bufferLength);
        int endStep = sequenceNext + 125;
        sequence = endStep % 128;
        return b;
    }

    /**
     * Throws IOException when no int-array block exists. Otherwise it returns intCount ints read
     * from byte 84 as a new array.
     */
    public final int[] readInts() throws IOException {
        int step = sequence + 93;
        sequenceNext = step % 128;
        Memory buffer = intArrayBuffer;
        if (buffer == null) {
            throw new IOException(xorCipher("", Color.green(0) + 41999).intern());
        }
        int[] ints = new int[intCount];
        syncCounter();
        buffer.read(81 + 3, ints, 0, intCount);
        int endStep = sequence + 1;
        sequenceNext = endStep % 128;
        return ints;
    }

    /**
     * Each output char is the input char XOR (key * index) XOR the long constant, cast to char, so
     * only the low 16 bits of that XOR take effect. Applying it twice with the same key returns
     * the original text.
     */
    public static String xorCipher(String in, int key) {
        char[] chars = in.toCharArray();
        char[] output = null;
        // The loop index and key live in static CounterHolder fields, so the lock stops concurrent
        // calls of this method from overwriting each other's index and key mid-loop.
        synchronized (CounterHolder.lock) {
            CounterHolder.countB = key;
            output = new char[chars.length];
            for (CounterHolder.countA = 0; CounterHolder.countA < chars.length;
                 CounterHolder.countA++) {
                output[CounterHolder.countA] = (char) ((chars[CounterHolder.countA]) ^ (CounterHolder.countB * CounterHolder.countA) ^ ((0x86527ca4535aee37L)));
            }
        }
        return String.valueOf(output);
    }

    /**
     * Frees every group in turn: header, value, int, data, int-array and pointer. Null fields are
     * skipped, and each field is nulled in a finally so a throwing dispose still drops the
     * reference.
     */
    @Override
    public final void finalize() {
        int step = sequence + 57;
        int next = sequenceNext = step % 128;
        int sync = next + 9;
        sequence = sync % 128;
        int timeout = sync % 2 != 0 ? 59 : 4;
        if (headerBuffer != null) {
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
            int afterStep = sequenceNext + 115;
            sequence = afterStep % 128;
        }
        if (headerRef != null) {
            int refStep = sequence + 17;
            sequenceNext = refStep % 128;
            try {
                headerRef.dispose();
            } finally {
                headerRef = null;
            }
            if (refStep % 2 == 0) {
                int trap = 89 / 0;
            }
        }
        if (headerGuard != null) {
            int guardStep = sequence + 101;
            sequenceNext = guardStep % 128;
            try {
                headerGuard.dispose();
            } finally {
                headerGuard = null;
            }
            int afterStep = sequence + 33;
            sequenceNext = afterStep % 128;
        }
        int valueStep = sequenceNext + 25;
        sequence = valueStep % 128;
        if (valueBuffer != null) {
            try {
                valueBuffer.dispose();
            } finally {
                valueBuffer = null;
            }
        }
        if (valueRef != null) {
            int refStep = sequence + 21;
            sequenceNext = refStep % 128;
            try {
                valueRef.dispose();
            } finally {
                valueRef = null;
            }
            int afterStep = sequenceNext + 33;
            sequence = afterStep % 128;
        }
        int intStep = sequenceNext + 31;
        sequence = intStep % 128;
        if (intStep % 2 != 0) {
            throw null;
        }
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }
        if (longRef != null) {
            int refStep = sequence + 63;
            sequenceNext = refStep % 128;
            try {
                longRef.dispose();
            } finally {
                longRef = null;
            }
        }
        int current = sequenceNext;
        int dataStep = current + 51;
        sequence = dataStep % 128;
        if (dataStep % 2 != 0) {
            int trap = 6 / 0;
        }
        current += 105;
        sequence = current % 128;
        boolean hasData;
        if (current % 2 != 0) {
            NativeBlock old = dataBuffer;
            int trap = 1 / 0;
            hasData = old != null;
        } else {
            hasData = dataBuffer != null;
        }
        if (hasData) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
            int afterStep = sequence + 89;
            sequenceNext = afterStep % 128;
        }
        if (dataRef != null) {
            int refStep = sequence + 103;
            sequenceNext = refStep % 128;
            try {
                dataRef.dispose();
            } finally {
                dataRef = null;
            }
        }
        if (dataGuard != null) {
            try {
                dataGuard.dispose();
            } finally {
                dataGuard = null;
            }
        }
        current = sequenceNext;
        int arrayStep = current + 15;
        sequence = arrayStep % 128;
        if (arrayStep % 2 != 0) {
            throw null;
        }
        if (intArrayBuffer != null) {
            current += 83;
            sequence = current % 128;
            try {
                intArrayBuffer.dispose();
            } finally {
                intArrayBuffer = null;
            }
        }
        if (intArrayRef != null) {
            int refStep = sequenceNext + 123;
            sequence = refStep % 128;
            try {
                intArrayRef.dispose();
            } finally {
                intArrayRef = null;
            }
            if (refStep % 2 != 0) {
                int trap = 31 / 0;
            }
        }
        if (intArrayGuard != null) {
            int guardStep = sequenceNext + 97;
            sequence = guardStep % 128;
            try {
                intArrayGuard.dispose();
            } finally {
                intArrayGuard = null;
            }
        }
        if (pointerBuffer != null) {
            int bufferStep = sequenceNext + 103;
            sequence = bufferStep % 128;
            try {
                pointerBuffer.dispose();
            } finally {
                pointerBuffer = null;
            }
        }
        if (pointerRef != null) {
            try {
                pointerRef.dispose();
            } finally {
                pointerRef = null;
            }
        }
        if (pointerGuard != null) {
            int guardStep = sequenceNext + 45;
            sequence = guardStep % 128;
            try {
                pointerGuard.dispose();
            } finally {
                pointerGuard = null;
            }
        }
        if (timeout == 59) {
            throw null;
        }
        int endStep = sequence + 123;
        int endNext = sequenceNext = endStep % 128;
        int finalStep = endNext + 103;
        sequence = finalStep % 128;
        if (finalStep % 2 != 0) {
            int trap = 78 / 0;
        }
    }

}
