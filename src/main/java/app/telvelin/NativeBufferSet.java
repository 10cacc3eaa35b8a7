/*
 * Manages a set of JNA native memory blocks grouped by role (primary, text, counter, data, flag,
 * payload, size and secret). Each write method allocates a padded block and puts the value at a
 * fixed or counter-chosen offset inside it. Most also allocate an 8-byte block holding a pointer
 * to that offset, plus an 8-byte key computed from an address. Two static counters, cursor and
 * state, are advanced modulo 128 by nearly every method, and their parity decides which branch
 * runs, so the order of calls across all instances affects behaviour. allocateSecret proceeds only
 * after the primary, text, counter, data, flag, payload and size keys exist; releaseAll, also run
 * from finalize, disposes every block and nulls its field.
 */
package app.telvelin;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.strings.StringDecoder;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Holds native memory blocks together with the pointer and key blocks that refer to them.
 */
public final class NativeBufferSet {
    // Step counters; each call advances them and their parity selects the branch taken.
    public static int cursor;
    /**
     * Both counters are static, so every instance and every call shares them. Each update takes a
     * sum of non-negative values modulo 128, so they stay in 0..127 as long as no outside code
     * stores a negative value.
     */
    public static int state = 1;
    // Encoded text of the error message thrown by allocateSecret.
    public static final byte[] message = {-66, 51, 51, 43, 49, 118, -49, 45, 39, 53, 40, 45, 28, 111, -30, 29, 54, 39, 65, 13,
            67, 39, 43, 30, 51, 120, -49, 51, 47, 35, 45, 28, 48, 13, 67, 35, -124, -24, 52, 41, 115, -24, 52, 41, 30,
            113, -48, 51, 30, 44};

    // Key derived from the address held in secretPointer.
    public NativeBlock secretKey = null;
    // Holds a pointer into the secret block.
    public NativeBlock secretPointer = null;
    // Int-sized secret block.
    public NativeBlock secretBlock = null;
    // Key derived from the size value's address.
    public NativeBlock sizePointer = null;
    // Holds the size value.
    public NativeBlock sizeBlock = null;
    // Holds the payload bytes.
    public NativeBlock payloadBlock = null;
    // Key derived from the address held in payloadPointer.
    public NativeBlock payloadKey = null;
    // Holds a pointer into the payload block.
    public NativeBlock payloadPointer = null;
    // Holds the flag value.
    public NativeBlock flagBlock = null;
    // Key derived from the flag value's address.
    public NativeBlock flagKey = null;
    // Holds the counter value.
    public NativeBlock counterBlock = null;
    // Key derived from the counter value's address.
    public NativeBlock counterPointer = null;
    // Holds a pointer into the data block.
    public NativeBlock dataPointer = null;
    // Key derived from the address held in dataPointer.
    public NativeBlock dataKey = null;
    // Holds the data bytes.
    public NativeBlock dataBlock = null;
    // Holds the zero-terminated text bytes.
    public NativeBlock textBlock = null;
    // Holds a pointer into the text block.
    public NativeBlock textPointer = null;
    // Key derived from the address held in textPointer.
    public NativeBlock textKey = null;
    // Holds a pointer into the primary block.
    public NativeBlock primaryPointer = null;
    // Key derived from the address held in primaryPointer.
    public NativeBlock primaryKey = null;
    // Primary data block.
    public NativeBlock primaryBlock = null;

    // Advances the step counters.
    public static void advance() {
        // Example with state 1: step is 84, so cursor becomes 84; then 84 + 49 = 133, so state
        // becomes 5. state is derived from the new cursor, so the two counters move together.
        int step = state + 83;
        int next = cursor = step % 128;
        int step2 = next + 49;
        state = step2 % 128;
    }

    /**
     * Gets the offset used inside the counter block.
     *
     * @return 54 or 94, depending on the step counters
     */
    public static int offset() {
        int base = state;
        // Only cursor is written and state is left unchanged, so two calls with no other counter
        // update between them return the same value. Example with state 5: step 12 is even, so 94
        // is returned and cursor ends at (5 + 21) % 128 = 26.
        int step = base + 7;
        cursor = step % 128;
        int result = step % 2 != 0 ? 54 : 94;
        base += 21;
        cursor = base % 128;
        return result;
    }

    /**
     * Gets the offset used inside the size block.
     *
     * @return 78 or 113, depending on the step counters
     */
    public static int getSizeOffset() {
        // Example with state 5: step 18 is even, so the result is 78; next becomes 18 + 81 = 99
        // and state 99, and since 99 is odd the method returns normally.
        int step = state + 13;
        int next = step % 128;
        cursor = next;
        int result = step % 2 == 0 ? 78 : 113;
        next += 81;
        state = next % 128;
        // next is step % 128 plus 81, which is odd exactly when step is even, and that is also
        // when the result is 78. So every normal return yields 78.
        if (next % 2 == 0) {
            int trap = 3 / 0;
            return result;
        }
        return result;
    }

    /**
     * Gets the offset used inside the flag block.
     *
     * @return 115 or 88, depending on the step counters
     */
    public static int getFlagOffset() {
        // As in getSizeOffset, next is odd exactly when step is even, so every normal return
        // yields 88. Example with state 5: step is 10, the result is 88, state becomes 99 and the
        // method returns.
        int step = state + 5;
        int next = step % 128;
        cursor = next;
        int result = step % 2 != 0 ? 115 : 88;
        next += 89;
        state = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    // Releases secret buffers and keys.
    public final void releaseSecrets() {
        // Each dispose sits in try/finally so the field is cleared even if dispose throws, which
        // stops a later release or allocation from disposing the same block twice.
        if (secretBlock != null) {
            int step = cursor + 111;
            state = step % 128;
            boolean even = step % 2 == 0;
            try {
                secretBlock.dispose();
            } finally {
                secretBlock = null;
            }
            if (even) {
                int trap = 84 / 0;
            }
            int step2 = cursor + 107;
            state = step2 % 128;
        }
        if (secretPointer != null) {
            try {
                secretPointer.dispose();
            } finally {
                secretPointer = null;
            }
        }
        // secretKey holds the 8-byte key made by allocateSecret, released after the block and the
        // pointer that refer to the same allocation.
        if (secretKey != null) {
            int step = state + 79;
            cursor = step % 128;
            try {
                secretKey.dispose();
            } finally {
                secretKey = null;
            }
        }
    }

    // Releases size buffers and keys.
    public final void releaseSizeBlocks() {
        // sizePointer holds the key written by storeSize rather than a pointer, so this drops both
        // the size value and its address key.
        if (sizeBlock != null) {
            int step = cursor + 27;
            state = step % 128;
            try {
                sizeBlock.dispose();
            } finally {
                sizeBlock = null;
            }
            int step2 = cursor + 73;
            state = step2 % 128;
        }
        if (sizePointer != null) {
            int step = cursor + 67;
            state = step % 128;
            boolean even = step % 2 == 0;
            try {
                sizePointer.dispose();
            } finally {
                sizePointer = null;
            }
            if (even) {
                int trap = 15 / 0;
            }
            int step2 = state + 81;
            cursor = step2 % 128;
        }
    }

    // Releases all tracked native memory blocks.
    public final void releaseAll() {
        // The parity is taken before the eight release calls, which update the counters
        // themselves, so the final check uses this early value. An exception from any release call
        // skips the remaining ones, leaving their blocks allocated until a later release.
        int step = cursor + 67;
        state = step % 128;
        boolean even = step % 2 == 0;
        releasePrimary();
        releaseText();
        releaseCounter();
        releaseData();
        releaseFlag();
        releasePayload();
        releaseSizeBlocks();
        releaseSecrets();
        if (even) {
            int trap = 89 / 0;
        }
    }

    // Releases the primary data buffer, pointer, and key.
    public final void releasePrimary() {
        // Block, pointer and key are each checked separately, so a partly built set, such as one
        // left after allocatePrimary threw before creating the key, is still released.
        if (primaryBlock != null) {
            int step = cursor + 87;
            state = step % 128;
            try {
                primaryBlock.dispose();
            } finally {
                primaryBlock = null;
            }
            int step2 = state + 121;
            cursor = step2 % 128;
        }
        if (primaryPointer != null) {
            try {
                primaryPointer.dispose();
            } finally {
                primaryPointer = null;
            }
        }
        if (primaryKey != null) {
            int step = cursor + 23;
            state = step % 128;
            boolean even = step % 2 == 0;
            try {
                primaryKey.dispose();
            } finally {
                primaryKey = null;
            }
            if (even) {
                throw null;
            }
        }
    }

    /**
     * Copy text into a tracked native buffer.
     *
     * @param value text to store ending-zero terminated
     * @param charset charset used to encode the text
     * @throws IOException if native storage cannot be reserved
     */
    public final void writeText(String value, Charset charset) throws IOException {
        int step = state + 83;
        cursor = step % 128;
        // Encodes with the given charset; length adds one byte for the zero terminator. Example:
        // "abc" in a single-byte charset gives 3 raw bytes and length 4.
        byte[] raw = value.getBytes(charset);
        int length = raw.length + 1;
        int current = cursor;
        int step2 = current + 41;
        state = step2 % 128;
        // The text is stored only when step2 is odd; otherwise nothing is allocated and the method
        // throws.
        if (step2 % 2 != 0) {
            // Any earlier text block is disposed and replaced, so only the latest string is kept.
            if (textBlock != null) {
                try {
                    textBlock.dispose();
                } finally {
                    textBlock = null;
                }
            }
            // A JNA byte is 1 byte, so size equals length. The extra 123 bytes leave room for the
            // text starting at offset 76 plus its terminator. Example: length 4 gives a 127-byte
            // block, with the text at 76..78 and the zero at 79.
            int size = Native.getNativeSize(byte.class) * length;
            int base = state;
            int step3 = base + 107;
            cursor = step3 % 128;
            int step4 = base + 83;
            cursor = step4 % 128;
            textBlock = new NativeBlock(size + 123);
            if (textPointer != null) {
                int step5 = cursor + 85;
                state = step5 % 128;
                boolean even = step5 % 2 == 0;
                try {
                    textPointer.dispose();
                } finally {
                    textPointer = null;
                }
                if (even) {
                    throw null;
                }
                int step6 = state + 109;
                cursor = step6 % 128;
            }
            Class<Long> longType = long.class;
            // One native long (8 bytes) holds the address where the text starts, the block address
            // plus 76.
            long pointerSize = Native.getNativeSize(longType) * 1;
            NativeBlock pointer = textPointer = new NativeBlock(pointerSize);
            long address = Pointer.nativeValue(textBlock);
            advance();
            long offset = 76;
            pointer.setPointer(0L, new Pointer(address + offset));
            if (textKey != null) {
                try {
                    textKey.dispose();
                } finally {
                    textKey = null;
                }
            }
            // The key is computed from the address of the pointer block itself, not from the text
            // address stored inside it.
            long pointerAddress = Pointer.nativeValue(textPointer);
            long keySize = Native.getNativeSize(longType) * 1;
            NativeBlock key = new NativeBlock(keySize);
            // keyBytes receives the 8 bytes of that address, least significant first. Masking then
            // shifting isolates byte index, and the byte cast keeps only the low 8 bits, so sign
            // extension of the top byte by >> has no effect.
            byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                int loopStep = state + 43;
                cursor = loopStep % 128;
                int shift = index * 8;
                keyBytes[index] = (byte) (int) ((255L << shift & pointerAddress) >> shift);
            }
            // Scramble the address bytes before storing them as the key.
            int hash = 1734399651;
            // Each byte is XORed with the low byte of a rolling hash. Java masks the int shift
            // count 32 - index to 0..31, so index 0 gives hash | hash = hash, and index i > 0
            // rotates hash right by i. The result is then multiplied by ~b, that is -(b + 1),
            // where b is the unscrambled byte, so each later mask depends on all earlier address
            // bytes.
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                byte currentByte = keyBytes[index];
                keyBytes[index] = (byte) (currentByte ^ (byte) (hash & 0xff));
                Class<Integer> intType = int.class;
                int shifted = hash << (Native.getNativeSize(intType) * 8 - index);
                hash = (hash >>> index | shifted)
                        * ~(currentByte & 0xff);
            }
            // Packs the scrambled bytes back into a long, least significant first, mirroring the
            // split above.
            long keyValue = 0L;
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                int loopStep = state + 79;
                cursor = loopStep % 128;
                keyValue |= (long) (keyBytes[index] & 0xff) << index * 8;
            }
            key.setLong(0L, keyValue);
            textKey = key;
            Memory block = textBlock;
            advance();
            // Copies the encoded bytes to offset 76, the address stored in textPointer.
            block.write(offset, raw, 0, raw.length);
            Memory terminatedBlock = textBlock;
            int rawLength = raw.length;
            advance();
            // Writes the zero directly after the text; the 76 here has to stay equal to offset
            // above or the terminator lands elsewhere.
            terminatedBlock.setByte(rawLength + 76, (byte) 0);
            int step7 = cursor + 31;
            state = step7 % 128;
            return;
        }
        throw null;
    }

    /**
     * Ensure all native buffers are released when the object is finalized.
     */
    @Override
    public final void finalize() {
        // Runs releaseAll when the object is finalized, so blocks still allocated are disposed;
        // the JVM ignores an exception thrown from finalize.
        int step = cursor + 59;
        state = step % 128;
        boolean even = step % 2 == 0;
        releaseAll();
        if (!even) {
            int step2 = cursor + 59;
            state = step2 % 128;
            return;
        }
        throw null;
    }

    // Allocates the counter block and stores the key for its value's address.
    public final void initCounter() {
        int step = cursor + 91;
        state = step % 128;
        if (counterBlock != null) {
            try {
                counterBlock.dispose();
            } finally {
                counterBlock = null;
            }
            int step2 = state + 47;
            cursor = step2 % 128;
        }
        // The block is 4 + 129 = 133 bytes. The value 50 goes in as an int at offset(), which
        // returns 54 or 94, and either leaves room for 4 bytes.
        int size = Native.getNativeSize(int.class) * 1;
        int step3 = state + 105;
        int next = cursor = step3 % 128;
        int step4 = next + 63;
        state = step4 % 128;
        // Allocation happens only when step4 is odd; otherwise the method throws before
        // allocating.
        if (step4 % 2 != 0) {
            size += 129;
            counterBlock = new NativeBlock(size);
            counterBlock.setInt(offset(), 50);
            if (counterPointer != null) {
                int step5 = state + 103;
                cursor = step5 % 128;
                boolean even = step5 % 2 == 0;
                try {
                    counterPointer.dispose();
                } finally {
                    counterPointer = null;
                }
                if (!even) {
                    throw null;
                }
                int step6 = cursor + 101;
                state = step6 % 128;
            }
            // counterPointer receives an 8-byte key, not a pointer: the address of the stored int
            // XORed with a fixed constant, so XORing the key with that constant again gives the
            // address back.
            long address = Pointer.nativeValue(counterBlock) + offset();
            long keySize = Native.getNativeSize(long.class) * 1;
            NativeBlock key = new NativeBlock(keySize);
            key.setLong(0L, address ^ 0x240990fdL);
            int step7 = cursor + 49;
            state = step7 % 128;
            counterPointer = key;
            return;
        }
        throw null;
    }

    // Writes payload bytes and stores a pointer and key for retrieval.
    public final void writeBytes(byte[] data) throws IOException {
        int step = state + 87;
        cursor = step % 128;
        int length = data.length;
        if (payloadBlock != null) {
            try {
                payloadBlock.dispose();
            } finally {
                payloadBlock = null;
            }
        }
        // Padding is 6098 or 141 depending on parity, and either is larger than the 100-byte
        // offset, so data.length bytes written at offset 100 fit. Example: 10 bytes give a 151- or
        // 6108-byte block.
        int size = Native.getNativeSize(byte.class) * length;
        int step2 = cursor + 115;
        state = step2 % 128;
        int padding = step2 % 2 == 0 ? 6098 : 141;
        payloadBlock = new NativeBlock(size + padding);
        if (payloadPointer != null) {
            try {
                payloadPointer.dispose();
            } finally {
                payloadPointer = null;
            }
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType) * 1;
        NativeBlock pointer = payloadPointer = new NativeBlock(pointerSize);
        // payloadPointer stores the block address plus 100, where the payload begins.
        long address = Pointer.nativeValue(payloadBlock);
        int step3 = state + 73;
        int next = cursor = step3 % 128;
        int step4 = next + 95;
        state = step4 % 128;
        long offset = 100;
        pointer.setPointer(0L, new Pointer(address + offset));
        if (payloadKey != null) {
            int step5 = state + 99;
            cursor = step5 % 128;
            boolean odd = step5 % 2 != 0;
            try {
                payloadKey.dispose();
            } finally {
                payloadKey = null;
            }
            if (odd) {
                throw null;
            }
        }
        // The key is derived as in writeText with a different starting hash: the bytes of the
        // pointer block's own address are scrambled with the rotating, multiplied hash and then
        // packed back into a long.
        long pointerAddress = Pointer.nativeValue(payloadPointer);
        long keySize = Native.getNativeSize(longType) * 1;
        NativeBlock key = new NativeBlock(keySize);
        byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            int shift = index * 8;
            keyBytes[index] = (byte) (int) ((255L << shift & pointerAddress) >> shift);
        }
        // Scramble the address bytes before storing them as the key.
        int hash = 1271966798;
        for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            int loopStep = state + 21;
            cursor = loopStep % 128;
            byte currentByte = keyBytes[index];
            keyBytes[index] = (byte) (currentByte ^ (byte) (hash & 0xff));
            Class<Integer> intType = int.class;
            int shifted = hash << (Native.getNativeSize(intType) * 8 - index);
            hash = (hash >>> index | shifted)
                    * ~(currentByte & 0xff);
        }
        long keyValue = 0L;
        for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            int loopStep = cursor + 41;
            state = loopStep % 128;
            keyValue |= (long) (keyBytes[index] & 0xff) << index * 8;
            int loopStep2 = state + 19;
            cursor = loopStep2 % 128;
        }
        key.setLong(0L, keyValue);
        payloadKey = key;
        int base = state;
        int step6 = base + 49;
        cursor = step6 % 128;
        // The payload is copied only when step6 is even; the blocks and key above are already
        // allocated on both branches.
        if (step6 % 2 == 0) {
            Memory block = payloadBlock;
            base += 73;
            int next2 = cursor = base % 128;
            int step7 = next2 + 95;
            state = step7 % 128;
            block.write(offset, data, 0, data.length);
            int step8 = cursor + 117;
            state = step8 % 128;
            return;
        }
        throw null;
    }

    // Releases the counter buffer and its key.
    public final void releaseCounter() {
        // The parity checks at the start and end run even when both fields are null, so even on an
        // empty set the result depends on the counters.
        int step = state + 65;
        int next = step % 128;
        cursor = next;
        if (step % 2 != 0) {
            int trap = 98 / 0;
        }
        if (counterBlock != null) {
            next += 73;
            state = next % 128;
            boolean even = next % 2 == 0;
            try {
                counterBlock.dispose();
            } finally {
                counterBlock = null;
            }
            if (even) {
                throw null;
            }
        }
        // counterPointer holds the XOR key from initCounter and is released after the block it was
        // computed from.
        if (counterPointer != null) {
            try {
                counterPointer.dispose();
            } finally {
                counterPointer = null;
            }
        }
        int step2 = state + 119;
        cursor = step2 % 128;
        if (step2 % 2 == 0) {
            return;
        }
        throw null;
    }

    // Releases flag buffers and keys.
    public final void releaseFlag() {
        // Both flag fields are released only on the even branch; on the odd branch nothing is
        // disposed.
        int step = state + 65;
        cursor = step % 128;
        if (step % 2 == 0) {
            if (flagBlock != null) {
                try {
                    flagBlock.dispose();
                } finally {
                    flagBlock = null;
                }
            }
            if (flagKey != null) {
                int step2 = cursor + 93;
                state = step2 % 128;
                try {
                    flagKey.dispose();
                } finally {
                    flagKey = null;
                }
            }
            return;
        }
        throw null;
    }

    // Allocates the primary data block, pointer, and key material.
    public final void allocatePrimary(int size) {
        if (primaryBlock != null) {
            int step = state + 81;
            cursor = step % 128;
            boolean odd = step % 2 != 0;
            try {
                primaryBlock.dispose();
            } finally {
                primaryBlock = null;
            }
            if (odd) {
                int trap = 79 / 0;
            }
        }
        // Padding is 20591 or 137 depending on step2's parity; both exceed 104, the offset the
        // pointer targets.
        int bytes = Native.getNativeSize(byte.class) * size;
        int step2 = cursor + 87;
        int next = step2 % 128;
        state = next;
        int padding = step2 % 2 == 0 ? 20591 : 137;
        next += 101;
        cursor = next % 128;
        // The block is allocated only when next is even, and the pointer and key are written only
        // when step5 is also even. A failed inner check throws after the block and pointer block
        // already exist, and releasePrimary handles that partial state.
        if (next % 2 == 0) {
            primaryBlock = new NativeBlock(bytes + padding);
            if (primaryPointer != null) {
                try {
                    primaryPointer.dispose();
                } finally {
                    primaryPointer = null;
                }
                int step3 = state + 15;
                cursor = step3 % 128;
            }
            Class<Long> longType = long.class;
            long pointerSize = Native.getNativeSize(longType) * 1;
            NativeBlock pointer = primaryPointer = new NativeBlock(pointerSize);
            long address = Pointer.nativeValue(primaryBlock);
            int base = state;
            int step4 = base + 117;
            cursor = step4 % 128;
            int step5 = base + 125;
            cursor = step5 % 128;
            if (step5 % 2 == 0) {
                pointer.setPointer(0L, new Pointer(address + 104));
                if (primaryKey != null) {
                    try {
                        primaryKey.dispose();
                    } finally {
                        primaryKey = null;
                    }
                }
                // The key comes from the pointer block's own address, scrambled as in writeText
                // but with this method's starting hash.
                long pointerAddress = Pointer.nativeValue(primaryPointer);
                long keySize = Native.getNativeSize(longType) * 1;
                NativeBlock key = new NativeBlock(keySize);
                byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
                int step6 = state + 77;
                cursor = step6 % 128;
                for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                    int loopStep = cursor + 19;
                    state = loopStep % 128;
                    int shift = index * 8;
                    keyBytes[index] = (byte) (int) ((255L << shift & pointerAddress) >> shift);
                }
                // Scramble the address bytes before storing them as the key.
                int hash = 709914864;
                for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                    int loopStep = state + 75;
                    cursor = loopStep % 128;
                    byte currentByte = keyBytes[index];
                    keyBytes[index] = (byte) (currentByte ^ (byte) (hash & 0xff));
                    Class<Integer> intType = int.class;
                    int shifted = hash << (Native.getNativeSize(intType) * 8 - index);
                    hash = (hash >>> index | shifted)
                            * ~(currentByte & 0xff);
                }
                int step7 = state + 21;
                cursor = step7 % 128;
                long keyValue = 0L;
                for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
                    keyValue |= (long) (keyBytes[index] & 0xff) << index * 8;
                }
                key.setLong(0L, keyValue);
                primaryKey = key;
                int step8 = cursor + 65;
                state = step8 % 128;
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Copy a string into a tracked native buffer.
     *
     * @param value text to store ending-zero terminated
     * @throws IOException if native storage cannot be reserved
     */
    public final void writeString(String value) throws IOException {
        // Both branches delegate to writeText with the platform default charset, so the text is
        // stored before the branch decides how the method ends.
        int step = cursor + 45;
        state = step % 128;
        if (step % 2 != 0) {
            writeText(value, Charset.defaultCharset());
            int step2 = state + 53;
            cursor = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 99 / 0;
                return;
            }
            return;
        }
        writeText(value, Charset.defaultCharset());
        throw null;
    }

    // Writes data bytes and stores a pointer and key for retrieval.
    public final void writeData(byte[] data) throws IOException {
        int step = cursor + 27;
        state = step % 128;
        int length = data.length;
        if (dataBlock != null) {
            try {
                dataBlock.dispose();
            } finally {
                dataBlock = null;
            }
        }
        int size = Native.getNativeSize(byte.class) * length;
        int step2 = cursor + 117;
        state = step2 % 128;
        // Padding is 47 or 109 depending on parity; the data is written at offset 70 and the
        // pointer targets that offset.
        int padding = step2 % 2 == 0 ? 47 : 109;
        dataBlock = new NativeBlock(size + padding);
        if (dataPointer != null) {
            int step3 = state + 115;
            cursor = step3 % 128;
            boolean even = step3 % 2 == 0;
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
            if (!even) {
                throw null;
            }
        }
        Class<Long> longType = long.class;
        long pointerSize = Native.getNativeSize(longType) * 1;
        NativeBlock pointer = dataPointer = new NativeBlock(pointerSize);
        long address = Pointer.nativeValue(dataBlock);
        int base = state;
        int step4 = base + 49;
        cursor = step4 % 128;
        int step5 = base + 95;
        cursor = step5 % 128;
        long offset = 70;
        pointer.setPointer(0L, new Pointer(address + offset));
        if (dataKey != null) {
            try {
                dataKey.dispose();
            } finally {
                dataKey = null;
            }
        }
        long pointerAddress = Pointer.nativeValue(dataPointer);
        long keySize = Native.getNativeSize(longType) * 1;
        NativeBlock key = new NativeBlock(keySize);
        // Unlike writeText and writeBytes, the key is just the pointer block's address XORed with
        // a constant, with no per-byte scrambling.
        key.setLong(0L, pointerAddress ^ 0x52178c41L);
        int step6 = state + 1;
        int next = cursor = step6 % 128;
        dataKey = key;
        int step7 = next + 37;
        int next2 = step7 % 128;
        state = next2;
        // The data is copied only when step7 is odd; otherwise the method throws after the blocks
        // and key are already in place.
        if (step7 % 2 != 0) {
            Memory block = dataBlock;
            int step8 = next2 + 49;
            cursor = step8 % 128;
            int step9 = next2 + 95;
            cursor = step9 % 128;
            block.write(offset, data, 0, data.length);
            int step10 = state + 49;
            cursor = step10 % 128;
            return;
        }
        throw null;
    }

    // Releases the text buffer, pointer, and key.
    public final void releaseText() {
        // Block, pointer and key are checked separately, so any subset left by an interrupted
        // writeText is still released.
        if (textBlock != null) {
            int step = state + 101;
            cursor = step % 128;
            boolean odd = step % 2 != 0;
            try {
                textBlock.dispose();
            } finally {
                textBlock = null;
            }
            if (odd) {
                int trap = 36 / 0;
            }
        }
        if (textPointer != null) {
            int step = cursor + 37;
            state = step % 128;
            boolean even = step % 2 == 0;
            try {
                textPointer.dispose();
            } finally {
                textPointer = null;
            }
            if (even) {
                int trap = 96 / 0;
            }
        }
        if (textKey != null) {
            try {
                textKey.dispose();
            } finally {
                textKey = null;
            }
            int step = state + 109;
            cursor = step % 128;
        }
    }

    // Releases payload buffers, keys, and pointers.
    public final void releasePayload() {
        // cursor is recomputed at the end whether or not anything was released.
        if (payloadBlock != null) {
            int step = state + 43;
            cursor = step % 128;
            boolean odd = step % 2 != 0;
            try {
                payloadBlock.dispose();
            } finally {
                payloadBlock = null;
            }
            if (odd) {
                throw null;
            }
        }
        if (payloadPointer != null) {
            int step = cursor + 41;
            state = step % 128;
            try {
                payloadPointer.dispose();
            } finally {
                payloadPointer = null;
            }
        }
        if (payloadKey != null) {
            int step = state + 67;
            cursor = step % 128;
            boolean odd = step % 2 != 0;
            try {
                payloadKey.dispose();
            } finally {
                payloadKey = null;
            }
            if (odd) {
                int trap = 24 / 0;
            }
        }
        int step = state + 73;
        cursor = step % 128;
    }

    // Releases the data buffer, pointer, and key material.
    public final void releaseData() {
        // Releases only when step is odd; when it is even, all three data fields stay allocated.
        int step = cursor + 15;
        state = step % 128;
        if (step % 2 != 0) {
            if (dataBlock != null) {
                try {
                    dataBlock.dispose();
                } finally {
                    dataBlock = null;
                }
            }
            if (dataPointer != null) {
                int step2 = state + 99;
                cursor = step2 % 128;
                boolean odd = step2 % 2 != 0;
                try {
                    dataPointer.dispose();
                } finally {
                    dataPointer = null;
                }
                if (odd) {
                    int trap = 35 / 0;
                }
            }
            if (dataKey != null) {
                try {
                    dataKey.dispose();
                } finally {
                    dataKey = null;
                }
            }
            return;
        }
        throw null;
    }

    // Stores a flag value and a key derived from its address.
    public final void storeFlag(int value) {
        int base = state;
        int step = base + 81;
        cursor = step % 128;
        if (flagBlock != null) {
            base += 31;
            cursor = base % 128;
            boolean odd = base % 2 != 0;
            try {
                flagBlock.dispose();
            } finally {
                flagBlock = null;
            }
            if (odd) {
                throw null;
            }
        }
        // The block is 4 + 115 = 119 bytes. getFlagOffset returns 88 on every normal return, so
        // the int occupies bytes 88..91.
        int size = Native.getNativeSize(int.class) * 1;
        int step2 = cursor + 93;
        int next = state = step2 % 128;
        int step3 = next + 71;
        cursor = step3 % 128;
        flagBlock = new NativeBlock(size + 115);
        flagBlock.setInt(getFlagOffset(), value);
        if (flagKey != null) {
            int step4 = cursor + 91;
            state = step4 % 128;
            try {
                flagKey.dispose();
            } finally {
                flagKey = null;
            }
        }
        // The key address is that of the stored int, found through a second getFlagOffset call,
        // which also yields 88 when it returns.
        long address = Pointer.nativeValue(flagBlock) + getFlagOffset();
        Class<Long> longType = long.class;
        long keySize = Native.getNativeSize(longType) * 1;
        NativeBlock key = new NativeBlock(keySize);
        byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        // state is not updated inside this loop, so loopStep stays the same and every pass takes
        // the same branch. On the even branch the 8 address bytes are copied least significant
        // first. On the odd branch one byte is written at index 0, and adding 87 ends the loop.
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int loopStep = state + 7;
            cursor = loopStep % 128;
            if (loopStep % 2 != 0) {
                keyBytes[index] = (byte) (int) ((255L >> index / 42) * address << index + 118);
                index += 87;
                continue;
            }
            int shift = index * 8;
            keyBytes[index] = (byte) (int) ((255L << shift & address) >> shift);
            index++;
        }
        // Scramble the address bytes before storing them as the key.
        int hash = 247482011;
        // Scrambled and packed as in writeText, starting from this method's own hash constant.
        for (int hashIndex = 0; hashIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); hashIndex++) {
            int loopStep = state + 27;
            cursor = loopStep % 128;
            byte currentByte = keyBytes[hashIndex];
            keyBytes[hashIndex] = (byte) (currentByte ^ (byte) (hash & 0xff));
            Class<Integer> intType = int.class;
            int shifted = hash << (Native.getNativeSize(intType) * 8 - hashIndex);
            hash = (hash >>> hashIndex | shifted)
                    * ~(currentByte & 0xff);
        }
        long keyValue = 0L;
        for (int keyIndex = 0; keyIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); keyIndex++) {
            keyValue |= (long) (keyBytes[keyIndex] & 0xff) << keyIndex * 8;
        }
        key.setLong(0L, keyValue);
        flagKey = key;
    }

    // Allocates the secret block, pointer, and key once all other keys exist; otherwise throws.
    public final void allocateSecret() throws IOException {
        // flag stays 0 on the allocation path, which makes the padding choice below depend only on
        // step2. The message path sets it to 1 only when length comes out as -1.
        int flag = 0;
        // Seven keys must all be present: primaryKey, textKey, counterPointer, dataKey, flagKey,
        // payloadKey and sizePointer. If any is null, control skips to building the message and
        // the method throws IOException.
        if (primaryKey != null && textKey != null && counterPointer != null && dataKey != null && flagKey != null) {
            int base = cursor;
            int step = base + 33;
            state = step % 128;
            if (payloadKey != null && sizePointer != null) {
                base += 43;
                int next = base % 128;
                state = next;
                // With every key present, allocation still needs base to be odd; otherwise the
                // method throws without touching the secret fields.
                if (base % 2 != 0) {
                    if (secretBlock != null) {
                        next += 107;
                        cursor = next % 128;
                        boolean odd = next % 2 != 0;
                        try {
                            secretBlock.dispose();
                        } finally {
                            secretBlock = null;
                        }
                        if (odd) {
                            int trap = 61 / 0;
                        }
                    }
                    int size = Native.getNativeSize(int.class) * 1;
                    int base2 = state;
                    int step2 = base2 + 21;
                    cursor = step2 % 128;
                    // With flag 0, the padding is 117 when step2 is odd and 105 otherwise, giving
                    // a 121- or 109-byte block; the pointer targets offset 74.
                    int padding = (step2 % 2 != 0 ? 1 : flag) != 0 ? 117 : 105;
                    base2 += 119;
                    cursor = base2 % 128;
                    secretBlock = new NativeBlock(size + padding);
                    if (secretPointer != null) {
                        try {
                            secretPointer.dispose();
                        } finally {
                            secretPointer = null;
                        }
                    }
                    Class<Long> longType = long.class;
                    long pointerSize = Native.getNativeSize(longType) * 1;
                    NativeBlock pointer = secretPointer = new NativeBlock(pointerSize);
                    long address = Pointer.nativeValue(secretBlock);
                    int step3 = cursor + 71;
                    int next2 = state = step3 % 128;
                    int step4 = next2 + 37;
                    cursor = step4 % 128;
                    long offset = 74;
                    pointer.setPointer(0L, new Pointer(address + offset));
                    if (secretKey != null) {
                        try {
                            secretKey.dispose();
                        } finally {
                            secretKey = null;
                        }
                    }
                    long pointerAddress = Pointer.nativeValue(secretPointer);
                    long keySize = Native.getNativeSize(longType) * 1;
                    NativeBlock key = new NativeBlock(keySize);
                    // As in writeData, the key is the pointer block's own address XORed with a
                    // constant.
                    key.setLong(0L, 0x6da7b696L ^ pointerAddress);
                    int step5 = cursor + 83;
                    state = step5 % 128;
                    secretKey = key;
                    NativeBuffer.instance.bufferSize();
                    Memory block = secretBlock;
                    int step6 = cursor + 71;
                    int next3 = state = step6 % 128;
                    int step7 = next3 + 37;
                    cursor = step7 % 128;
                    block.getInt(offset);
                    return;
                }
                throw null;
            }
        }
        // Decode the error message from the encoded bytes.
        int start = -1906882117 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int charBase = -706458024 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte mask = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 11);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        short bias = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 41);
        int lengthBase = (byte) KeyEvent.getModifierMetaStateMask() - 116;
        String decoded;
        // The loop keeps its progress in static StringDecoder fields, so it runs under the lock on
        // StringDecoder.messageId, serializing it with any other code that takes that lock.
        synchronized (StringDecoder.messageId) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + 116;
            // If length is -1, flag becomes 1 and the length is read instead from the first byte
            // of message plus 116.
            if (length == -1) {
                flag = 1;
            }
            if (flag != 0) {
                length = (byte) (message[start + 1906882117] + 116);
            }
            // A length of zero or less yields an empty string. Otherwise the first character comes
            // from charBase. Each further character is the previous one plus the next byte, biased
            // and XORed with mask, reading message downward from index until length characters
            // exist.
            if (length > 0) {
                StringDecoder.index = start + length - 2 + 1906882117 + flag;
                builder.append(StringDecoder.current = (char) (charBase + 706458133));
                StringDecoder.previous = StringDecoder.current;
                StringDecoder.position = 1;
                while (StringDecoder.position < length) {
                    byte encoded = message[StringDecoder.index--];
                    builder.append(StringDecoder.current = (char) (StringDecoder.previous + ((byte) (encoded + bias) ^ mask)));
                    StringDecoder.previous = StringDecoder.current;
                    StringDecoder.position++;
                }
            }
            decoded = builder.toString();
        }
        // Interning returns the canonical String instance, which becomes the IOException message.
        String text = decoded.intern();
        throw new IOException(text);
    }

    // Stores a size value and a key derived from its address.
    public final void storeSize(int size) {
        int step = state + 121;
        cursor = step % 128;
        if (step % 2 != 0) {
            int trap = 81 / 0;
        }
        if (sizeBlock != null) {
            try {
                sizeBlock.dispose();
            } finally {
                sizeBlock = null;
            }
        }
        // The block is 4 + 107 = 111 bytes. getSizeOffset returns 78 on every normal return, so
        // the int lies at bytes 78..81.
        int bytes = Native.getNativeSize(int.class) * 1;
        int base = cursor;
        int step2 = base + 115;
        state = step2 % 128;
        int step3 = base + 37;
        state = step3 % 128;
        // Only the odd branch allocates; otherwise nothing is allocated and the method throws.
        if (step3 % 2 != 0) {
            bytes += 107;
            sizeBlock = new NativeBlock(bytes);
            sizeBlock.setInt(getSizeOffset(), size);
            if (sizePointer != null) {
                int step4 = cursor + 43;
                state = step4 % 128;
                boolean even = step4 % 2 == 0;
                try {
                    sizePointer.dispose();
                } finally {
                    sizePointer = null;
                }
                if (even) {
                    int trap = 91 / 0;
                }
            }
            // sizePointer receives a key, not a pointer: the int's address XORed with a constant,
            // so XORing it again with that constant restores the address.
            long address = Pointer.nativeValue(sizeBlock) + getSizeOffset();
            long keySize = Native.getNativeSize(long.class) * 1;
            NativeBlock key = new NativeBlock(keySize);
            key.setLong(0L, address ^ 0x87966a8L);
            int step5 = cursor + 51;
            state = step5 % 128;
            sizePointer = key;
            return;
        }
        throw null;
    }

    /**
     * Native memory block of a fixed allocation size.
     */
    public final class NativeBlock extends Memory {
        /**
         * Allocates size bytes through JNA's Memory. As an inner class, each block keeps a
         * reference to the NativeBufferSet that created it.
         */
        public NativeBlock(long size) {
            super(size);
        }

        /**
         * JNA declares Memory.dispose protected; this override makes it public so the release
         * methods can free a block before garbage collection.
         */
        @Override
        public final void dispose() {
            super.dispose();
        }
    }
}
