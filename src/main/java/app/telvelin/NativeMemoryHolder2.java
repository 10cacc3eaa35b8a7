/*
 * Manages a set of JNA native buffers that hold chained addresses: initBuffers fills pointerBlock,
 * valueBlock and keyBlock; writeString copies a zero-terminated string into textBlock and records
 * its address in lengthBlock and a masked copy in offsetBlock; readValue builds rawBlock, ptrBlock
 * and resultBlock before reading an int back from rawBlock. Each method of the holder first
 * advances the static nextState and lastState counters, which all instances share. The parity of
 * those counters decides the returned offsets and whether many calls complete or end in a thrown
 * exception. readPointer calls initBuffers when pointerBlock is null, and releaseAll, also run
 * from finalize, disposes and nulls the buffers.
 */
package app.telvelin;

import android.text.TextUtils;


import app.strings.StringDecoder;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

public final class NativeMemoryHolder2 {
    public NativeBuffer pointerBlock = null;
    public NativeBuffer valueBlock = null;
    public NativeBuffer keyBlock = null;
    public NativeBuffer hashBlock = null;
    public NativeBuffer cacheBlock = null;
    public NativeBuffer nameBlock = null;
    public NativeBuffer textBlock = null;
    public NativeBuffer lengthBlock = null;
    public NativeBuffer offsetBlock = null;
    public NativeBuffer rawBlock = null;
    public NativeBuffer ptrBlock = null;
    public NativeBuffer resultBlock = null;

    /**
     * Both counters stay within 0 to 127 because every update takes % 128. They are static and
     * unsynchronized, so every method of every instance and thread advances the same values, and a
     * call's outcome depends on all earlier calls.
     */
    public static int nextState = 1;
    public static int lastState;

    /**
     * Returns 43 when nextState is even and 72 when it is odd, and leaves nextState with the same
     * parity, so back-to-back calls agree unless something else rewrites nextState in between.
     */
    public static int computeOffset() {
        int step = nextState + 1;
        int state = step % 128;
        lastState = state;
        // Example: nextState 1 gives step 2, which picks 73, and 73 != 78 yields 72; nextState
        // then becomes (2 + 99) % 128 = 101, still odd.
        int offset = (step % 2 != 0 ? 78 : 73) != 78 ? 72 : 43;
        state += 99;
        nextState = state % 128;
        int parity = state % 2;
        return offset;
    }

    /**
     * Returns normally only when nextState is odd, and otherwise raises a NullPointerException
     * through throw null. With nextState 1, step is 98, next is 137, nextState becomes 9 (still
     * odd), and the odd 137 returns.
     */
    public static void verifyState() {
        int step = nextState + 97;
        int state = lastState = step % 128;
        int parity = step % 2;
        int next = state + 39;
        nextState = next % 128;
        if ((next % 2 == 0 ? 82 : 55) == 55) {
            return;
        }

        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    // exposes dispose() so the buffers can be freed before finalization
    public final class NativeBuffer extends Memory {
        /**
         * Allocates s bytes through JNA's Memory; as a non-static inner class, each buffer also
         * holds a reference to its enclosing NativeMemoryHolder2.
         */
        public NativeBuffer(long s) {
            super(s);
        }

        @Override
        public final void dispose() {
            super.dispose();
        }
    }

    /**
     * Returns the pointer stored at offset 68 of pointerBlock, the slot whose address initBuffers
     * places in valueBlock, building the buffers first when pointerBlock is null.
     */
    public final Pointer readPointer() {
        int step = nextState + 41;
        int state = step % 128;
        lastState = state;
        ready: {
            // Only an even step, meaning an odd nextState, takes this branch; an odd step goes to
            // the division by zero below, which raises ArithmeticException before pointerBlock is
            // checked.
            if ((step % 2 != 0 ? 90 : 60) != 90) {
                if ((pointerBlock == null ? 3 : 18) == 18) {
                    break ready;
                }
            } else {
                NativeBuffer current = pointerBlock;
                try {
                    int quotient = 43 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (current != null) {
                    break ready;
                }
            }
            // state is even here, so state + 11 is odd and the parity check below never takes the
            // throwing branch.
            state += 11;
            nextState = state % 128;
            int parity = state % 2;
            initBuffers();
            if (parity == 0) {
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        Memory block = pointerBlock;
        int readStep = lastState + 11;
        int readState = nextState = readStep % 128;
        int readParity = readStep % 2;
        int finalStep = readState + 109;
        lastState = finalStep % 128;
        int finalParity = finalStep % 2;
        return block.getPointer(68);
    }

    /**
     * Replaces pointerBlock, valueBlock and keyBlock: valueBlock holds the address of offset 68 in
     * pointerBlock, and keyBlock holds valueBlock's own address after a byte-wise rolling XOR.
     */
    public final void initBuffers() {
        int step = NativeMemoryHolder2.lastState + 111;
        nextState = step % 128;
        int parity = step % 2;
        NativeBuffer oldPointer = pointerBlock;
        int p = 0;
        // Disposal sits in try/finally so the field is cleared even if dispose throws, leaving no
        // reference to released memory.
        if ((oldPointer != null ? 0 : 1) != 1) {
            try {
                oldPointer.dispose();
            } finally {
                pointerBlock = null;
            }
        }

        int size1 = Native.POINTER_SIZE * 1;
        int last = NativeMemoryHolder2.lastState;
        int firstStep = last + 91;
        nextState = firstStep % 128;
        int firstParity = firstStep % 2;
        int secondStep = last + 33;
        nextState = secondStep % 128;
        int secondParity = secondStep % 2;

        // Sized POINTER_SIZE + 91 so a full pointer fits at offset 68; with 8-byte pointers that
        // is 99 bytes, and the slot spans bytes 68 to 75.
        pointerBlock = new NativeBuffer(size1 + 91);

        NativeBuffer oldValue = this.valueBlock;
        if ((oldValue != null ? 81 : 73) == 81) {
            try {
                oldValue.dispose();
            } finally {
                this.valueBlock = null;
            }
            int valueStep = NativeMemoryHolder2.lastState + 97;
            nextState = valueStep % 128;
            int valueParity = valueStep % 2;
        }

        Class<Long> longType = long.class;
        long size2 = Native.getNativeSize(longType) * 1;
        NativeBuffer newValue = this.valueBlock = new NativeBuffer(size2);

        long ptr1 = Pointer.nativeValue(pointerBlock);
        int pointerStep = NativeMemoryHolder2.lastState + 11;
        int pointerState = nextState = pointerStep % 128;
        int pointerParity = pointerStep % 2;
        int afterStep = pointerState + 109;
        NativeMemoryHolder2.lastState = afterStep % 128;
        int afterParity = afterStep % 2;

        // Stores the address of pointerBlock's offset-68 slot, the same slot readPointer reads
        // from.
        newValue.setPointer(0L, new Pointer(ptr1 + 68));

        NativeBuffer oldKey = this.keyBlock;
        if ((oldKey != null ? 0 : 1) == 0) {
            try {
                oldKey.dispose();
            } finally {
                this.keyBlock = null;
            }
        }

        long raw = Pointer.nativeValue(this.valueBlock);
        long size3 = Native.getNativeSize(longType) * 1;
        NativeBuffer newKey = new NativeBuffer(size3);

        // One array entry per byte of a native long, 8, since JNA sizes a Java long at 8 bytes.
        byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];

        int fillStep = nextState + 97;
        NativeMemoryHolder2.lastState = fillStep % 128;
        int fillParity = fillStep % 2;
        int i = 0;
        // loopStep depends only on lastState, which the loop never changes, so every iteration
        // takes the same branch. An even loopStep writes one entry, and the jump of i by 92 ends
        // the loop.
        while ((i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 0 : 1) != 1) {
            int loopStep = NativeMemoryHolder2.lastState + 93;
            nextState = loopStep % 128;
            if ((loopStep % 2 == 0 ? 0 : 1) != 1) {
                bytes[i] = (byte) (int) ((255L << i % 30 & raw) >> i * 12);
                i += 92;
                continue;
            }
            int shift = i * 8;
            // Splits raw little-endian: for raw 0x1234, entry 0 is 0x34 and entry 1 is 0x12.
            bytes[i] = (byte) (int) ((255L << shift & raw) >> shift);
            i++;
        }

        int keyInt = 1411069995;
        // Each byte is XORed with the low byte of keyInt. keyInt is then rotated right by k and
        // multiplied by the complement of the original byte, so every byte's mask depends on all
        // earlier bytes.
        for (int k = 0; (k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 39 : 55) != 55; k++) {
            byte b = bytes[k];
            bytes[k] = (byte) (b ^ (byte) (keyInt & 0xff));
            Class<Integer> intType = int.class;
            // At k = 0 the shift count is 32, which Java reduces to 0, so the rotation leaves
            // keyInt unchanged.
            int left = keyInt << (Native.getNativeSize(intType) * 8 - k);
            keyInt = (keyInt >>> k | left) * ~(b & 0xff);
        }

        long result = 0L;
        // nextState stays fixed in this loop, so the branch is fixed too. An even packStep
        // rebuilds the long little-endian from the masked bytes, while an odd one adds a single
        // term and the jump of p by 92 ends the loop.
        while ((p < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class) ? 16 : 27) != 27) {
            int packStep = nextState + 11;
            NativeMemoryHolder2.lastState = packStep % 128;
            if (packStep % 2 != 0) {
                result += (long) (bytes[p] & 0x4d46) >>> p - 88;
                p += 92;
                continue;
            }
            result |= (long) (bytes[p] & 0xff) << p * 8;
            p++;
        }

        // keyBlock is set only after the mask is complete, so an exception earlier leaves it null
        // after the old block was released.
        newKey.setLong(0L, result);
        this.keyBlock = newKey;
    }

    /**
     * Copies input's bytes plus a terminating zero into a fresh textBlock at a computeOffset()
     * position. It stores that address in lengthBlock and a masked copy of lengthBlock's address
     * in offsetBlock, and completes only when the final counter check passes.
     */
    public final void writeString(String input) throws IOException {
        int next = NativeMemoryHolder2.nextState;
        int fallback = 11;
        int step = next + 11;
        lastState = step % 128;
        int parity = step % 2;

        Charset charset = Charset.defaultCharset();
        int charsetStep = lastState + 23;
        NativeMemoryHolder2.nextState = charsetStep % 128;
        int charsetParity = charsetStep % 2;
        // Encodes with the platform default charset, so the byte count can differ from
        // input.length().
        byte[] utf8 = input.getBytes(charset);

        // One extra byte for the zero terminator; an empty input still yields a one-byte string
        // area.
        int totalLen = utf8.length + 1;
        int lengthStep = NativeMemoryHolder2.nextState + 7;
        lastState = lengthStep % 128;
        int lengthParity = lengthStep % 2;

        NativeBuffer oldText = this.textBlock;
        if ((oldText != null ? 48 : 73) != 73) {
            try {
                oldText.dispose();
            } finally {
                this.textBlock = null;
            }
        }

        int textSize = Native.getNativeSize(byte.class) * totalLen;
        int offsetStep = lastState + 37;
        NativeMemoryHolder2.nextState = offsetStep % 128;
        int offsetParity = offsetStep % 2;
        int zero = 0;
        // Adds 119 bytes of slack when offsetParity is odd and 64 when it is even, on top of the
        // string's own bytes.
        int offset = (offsetParity == 0 ? 0 : 1) != 0 ? 119 : 64;

        this.textBlock = new NativeBuffer(textSize + offset);

        NativeBuffer oldLength = this.lengthBlock;
        if ((oldLength != null ? 99 : fallback) == 99) {
            int releaseStep = NativeMemoryHolder2.nextState + 55;
            lastState = releaseStep % 128;
            int releaseParity = releaseStep % 2;
            try {
                oldLength.dispose();
            } finally {
                this.lengthBlock = null;
            }
        }

        Class<Long> longType = long.class;
        long lenSize = Native.getNativeSize(longType) * 1;
        NativeBuffer newLength = this.lengthBlock = new NativeBuffer(lenSize);

        // lengthBlock points at the text start, textBlock's address plus 43 or 72 from
        // computeOffset().
        long textAddress = Pointer.nativeValue(this.textBlock) + computeOffset();
        newLength.setPointer(0L, new Pointer(textAddress));

        NativeBuffer oldOffset = this.offsetBlock;
        if ((oldOffset != null ? 1 : 0) != 0) {
            try {
                oldOffset.dispose();
            } finally {
                this.offsetBlock = null;
            }
        }

        long raw = Pointer.nativeValue(this.lengthBlock);
        long offLen = Native.getNativeSize(longType) * 1;
        NativeBuffer newOffset = new NativeBuffer(offLen);

        int elements = Native.getNativeSize(longType) / Native.getNativeSize(byte.class);
        byte[] rawBytes = new byte[elements];

        // Same little-endian split as initBuffers; for the top byte, >> may drag in sign bits, but
        // the cast to byte keeps only the low eight.
        for (int i = 0; !(i >= elements); i++) {
            rawBytes[i] = (byte) (((0xFFL << (i * 8)) & raw) >> (i * 8));
        }

        int key = 537176481;
        // Same rolling mask as initBuffers with a different starting key, applied to lengthBlock's
        // address.
        for (int i = 0; !(i >= elements); i++) {
            byte b = rawBytes[i];
            rawBytes[i] = (byte) (b ^ (byte) (key & 0xFF));
            Class<Integer> intType = int.class;
            int left = key << (Native.getNativeSize(intType) * 8 - i);
            key = (key >>> i | left) * ~(b & 0xFF);
            // nextState does not change inside this loop, so every pass stores the same value in
            // lastState.
            lastState = (NativeMemoryHolder2.nextState + 59) % 128;
        }
        NativeMemoryHolder2.nextState = (lastState + 37) % 128;

        long result = 0;
        for (int i = 0; i < elements; i++) {
            result = result | ((long) (rawBytes[i] & 0xFF) << (8 * i));
        }

        newOffset.setLong(0L, result);
        this.offsetBlock = newOffset;

        // This computeOffset() call rereads nextState, which was reassigned after lengthBlock's
        // address was taken, so the copy position follows the current parity of nextState.
        this.textBlock.write(computeOffset() + 0, utf8, 0, utf8.length);
        Memory text = this.textBlock;
        // computeOffset preserves parity and nothing runs between the two calls, so this matches
        // the previous offset and puts the zero right after the last copied byte.
        text.setByte(computeOffset() + utf8.length, (byte) 0);

        // Returns normally only when endStep is odd: endState is then odd, adding 25 makes it
        // even, and the check returns. An even endStep raises NullPointerException.
        int endStep = lastState + 83;
        int endState = endStep % 128;
        NativeMemoryHolder2.nextState = endState;
        if ((endStep % 2 == 0 ? 1 : zero) != 1) {
            endState += 25;
            lastState = endState % 128;
            if ((endState % 2 != 0 ? 98 : 34) != 98) {
                return;
            }
            try {
                throw null;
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
     * Builds rawBlock, ptrBlock (holding rawBlock's address plus 82) and resultBlock (a masked
     * copy of ptrBlock's address), calls NativeSession.instance.refresh() and returns the int at
     * offset 82 of rawBlock. Any counter check that fails ends in an exception instead.
     */
    public final int readValue() throws IOException {
        int next = NativeMemoryHolder2.nextState;
        int step = next + 45;
        lastState = step % 128;
        // Proceeds only when step is even, that is when nextState was odd; otherwise control drops
        // to the throw null at the end.
        if (step % 2 == 0) {
            NativeBuffer currentKey = this.keyBlock;
            int zero = 0;
            // keyBlock, nameBlock and offsetBlock must all be set; otherwise an IOException is
            // thrown with a message built below.
            if ((currentKey != null ? 1 : 0) != 1 || nameBlock == null || this.offsetBlock == null) {
                // decodes the exception message
                int decodeKey = TextUtils.lastIndexOf("", '0', 0, 0) + 48438;
                char[] encoded = ""
                        .toCharArray();
                String decoded;
                // StringDecoder.key and index are shared static fields, so the whole loop holds
                // StringDecoder.lock to keep concurrent decoders from interleaving.
                synchronized (StringDecoder.lock) {
                    StringDecoder.key = decodeKey;
                    char[] chars = new char[encoded.length];
                    StringDecoder.index = 0;
                    while (true) {
                        int position = StringDecoder.index;
                        if (position >= encoded.length) {
                            break;
                        }
                        // Each char is XORed with key times its position and a fixed 64-bit
                        // constant, then narrowed back to 16 bits.
                        chars[position] = (char) (int) (encoded[position] ^ StringDecoder.key * position ^ 0x95a715ffa00cc7caL);
                        StringDecoder.index++;
                    }
                    decoded = new String(chars);
                }
                String message = decoded.intern();
                throw new IOException(message);
            }

            // next is odd whenever this point is reached, so next + 37 is even and this branch is
            // always taken.
            next += 37;
            lastState = next % 128;
            if (next % 2 == 0) {
                NativeBuffer oldRaw = this.rawBlock;
                if (oldRaw != null) {
                    try {
                        oldRaw.dispose();
                    } finally {
                        this.rawBlock = null;
                    }
                }

                int rawSize = Native.getNativeSize(int.class) * 1;
                int rawStep = NativeMemoryHolder2.nextState + 109;
                int rawState = lastState = rawStep % 128;
                int rawParity = rawStep % 2;
                int afterStep = rawState + 45;
                NativeMemoryHolder2.nextState = afterStep % 128;
                int afterParity = afterStep % 2;

                // rawSize + 137 bytes, 141 with 4-byte ints, so the 4-byte read at offset 82 stays
                // inside the block.
                this.rawBlock = new NativeBuffer(rawSize + 137);

                NativeBuffer oldPtr = this.ptrBlock;
                if ((oldPtr != null ? 96 : 86) != 86) {
                    try {
                        oldPtr.dispose();
                    } finally {
                        this.ptrBlock = null;
                    }
                }

                Class<Long> longType = long.class;
                long ptrSize = Native.getNativeSize(longType) * 1;
                NativeBuffer newPtr = this.ptrBlock = new NativeBuffer(ptrSize);

                long val1 = Pointer.nativeValue(this.rawBlock);
                // Throws unless nextState is odd at this moment.
                verifyState();
                long val2 = 82;

                // ptrBlock records the address of rawBlock's offset-82 slot, the same slot read
                // before returning.
                newPtr.setPointer(0L, new Pointer(val1 + val2));

                NativeBuffer oldResult = this.resultBlock;
                if ((oldResult != null ? 68 : 49) == 68) {
                    int releaseStep = NativeMemoryHolder2.nextState + 99;
                    lastState = releaseStep % 128;
                    // Either branch disposes the old block and clears the field in finally, but
                    // only branch 13 (even releaseStep) continues; branch 81 then raises
                    // NullPointerException.
                    int branch = releaseStep % 2 != 0 ? 81 : 13;
                    release: {
                        try {
                            if (branch == 13) {
                                oldResult.dispose();
                                break release;
                            }
                            oldResult.dispose();
                        } finally {
                            this.resultBlock = null;
                        }
                        try {
                            throw null;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }

                long val = Pointer.nativeValue(this.ptrBlock);
                long len = Native.getNativeSize(longType) * 1;
                NativeBuffer newResult = new NativeBuffer(len);

                // Stores ptrBlock's address XORed with a fixed mask.
                newResult.setLong(0L, val ^ 0x17727dd2L);

                int resultStep = NativeMemoryHolder2.nextState + 21;
                lastState = resultStep % 128;
                // On an even resultStep, the new block is kept and the read follows refresh(). On
                // an odd one, newResult is never stored in resultBlock and NullPointerException is
                // raised.
                if ((resultStep % 2 != 0 ? 1 : zero) == 0) {
                    this.resultBlock = newResult;
                    NativeSession.instance.refresh();
                    Memory rawMemory = this.rawBlock;
                    verifyState();
                    // Reads the int at offset 82 of rawBlock after refresh() and a final
                    // verifyState(), so it sees whatever that slot holds at that point.
                    return rawMemory.getInt(val2);
                }
                try {
                    throw null;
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
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Disposes each buffer that is set, in field order, and nulls its field in a finally block.
     * Several steps raise an exception after releasing their own buffer when their counter parity
     * is wrong, which leaves the later buffers allocated.
     */
    public final void releaseAll() {
        int step = lastState + 25;
        nextState = step % 128;
        int parity = step % 2;

        NativeBuffer oldPointer = pointerBlock;
        if ((oldPointer != null ? 0 : 1) == 0) {
            try {
                oldPointer.dispose();
            } finally {
                pointerBlock = null;
            }
        }

        NativeBuffer oldValue = this.valueBlock;
        if (oldValue != null) {
            try {
                oldValue.dispose();
            } finally {
                this.valueBlock = null;
            }
            int valueStep = lastState + 95;
            nextState = valueStep % 128;
            int valueParity = valueStep % 2;
        }

        NativeBuffer oldKey = this.keyBlock;
        if ((oldKey != null ? 69 : 91) == 69) {
            int keyStep = lastState + 69;
            nextState = keyStep % 128;
            int branch = keyStep % 2 == 0 ? 28 : 99;
            // An odd keyStep disposes and leaves the block; an even one disposes, clears keyBlock
            // and then raises NullPointerException, stopping the rest of the release.
            releaseKey: {
                try {
                    if (branch != 28) {
                        oldKey.dispose();
                        break releaseKey;
                    }
                    oldKey.dispose();
                } finally {
                    this.keyBlock = null;
                }
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int afterKey = nextState + 27;
            lastState = afterKey % 128;
            int afterKeyParity = afterKey % 2;
        }

        int hashStep = lastState + 105;
        nextState = hashStep % 128;
        int hashParity = hashStep % 2;

        NativeBuffer oldHash = this.hashBlock;
        if (oldHash != null) {
            try {
                oldHash.dispose();
            } finally {
                this.hashBlock = null;
            }
        }

        NativeBuffer oldCache = this.cacheBlock;
        if ((oldCache != null ? 80 : 34) == 80) {
            int cacheStep = nextState + 95;
            lastState = cacheStep % 128;
            int cacheParity = cacheStep % 2;
            // The cache, text and length releases follow the same pattern: an even cacheParity, an
            // odd textParity or an odd lengthParity lets the release continue. The other parity
            // raises NullPointerException after the field is cleared.
            releaseCache: {
                try {
                    if (cacheParity == 0) {
                        oldCache.dispose();
                        break releaseCache;
                    }
                    oldCache.dispose();
                } finally {
                    this.cacheBlock = null;
                }
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        NativeBuffer oldName = this.nameBlock;
        if ((oldName != null ? 83 : 2) == 83) {
            try {
                oldName.dispose();
            } finally {
                this.nameBlock = null;
            }
            int nameStep = lastState + 67;
            nextState = nameStep % 128;
            int nameParity = nameStep % 2;
        }

        NativeBuffer oldText = this.textBlock;
        if (oldText != null) {
            int textStep = lastState + 97;
            nextState = textStep % 128;
            int textParity = textStep % 2;
            releaseText: {
                try {
                    if (textParity != 0) {
                        oldText.dispose();
                        break releaseText;
                    }
                    oldText.dispose();
                } finally {
                    this.textBlock = null;
                }
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int afterText = nextState + 73;
            lastState = afterText % 128;
            int afterTextParity = afterText % 2;
        }

        NativeBuffer oldLength = this.lengthBlock;
        if ((oldLength != null ? 1 : 0) != 0) {
            int lengthStep = lastState + 55;
            nextState = lengthStep % 128;
            int lengthParity = lengthStep % 2;
            releaseLength: {
                try {
                    if (lengthParity != 0) {
                        oldLength.dispose();
                        break releaseLength;
                    }
                    oldLength.dispose();
                } finally {
                    this.lengthBlock = null;
                }
                try {
                    throw null;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        NativeBuffer oldOffset = this.offsetBlock;
        if (oldOffset != null) {
            try {
                oldOffset.dispose();
            } finally {
                this.offsetBlock = null;
            }
        }

        int tailStep = lastState + 31;
        nextState = tailStep % 128;
        // rawBlock, ptrBlock and resultBlock are released only for an odd tailStep; an even one
        // raises NullPointerException and keeps them.
        if ((tailStep % 2 == 0 ? 0 : 1) != 0) {
            NativeBuffer oldRaw = this.rawBlock;
            if ((oldRaw != null ? 1 : 0) != 0) {
                try {
                    oldRaw.dispose();
                } finally {
                    this.rawBlock = null;
                }
                int rawStep = lastState + 25;
                nextState = rawStep % 128;
                int rawParity = rawStep % 2;
            }

            NativeBuffer oldPtr = this.ptrBlock;
            if ((oldPtr != null ? 89 : 77) == 89) {
                int ptrStep = lastState + 65;
                nextState = ptrStep % 128;
                int ptrParity = ptrStep % 2;
                try {
                    oldPtr.dispose();
                } finally {
                    this.ptrBlock = null;
                }
            }

            NativeBuffer oldResult = this.resultBlock;
            if (oldResult != null) {
                int resultStep = lastState + 113;
                nextState = resultStep % 128;
                int resultParity = resultStep % 2;
                try {
                    oldResult.dispose();
                } finally {
                    this.resultBlock = null;
                }
            }

            int endStep = nextState + 49;
            lastState = endStep % 128;
            // After the tail releases, an even endStep returns and an odd one reaches the division
            // by zero, which raises ArithmeticException.
            if ((endStep % 2 != 0 ? 1 : 0) != 1) {
                return;
            }

            try {
                int result = 75 / 0;
                return;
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
     * Runs releaseAll when the object is finalized, then applies another parity check. Any
     * exception thrown here, including one from releaseAll, is ignored by the JVM's finalizer, and
     * finalization of this object stops.
     */
    @Override
    public final void finalize() {
        int step = lastState + 29;
        nextState = step % 128;
        int branch = step % 2 == 0 ? 24 : 23;
        releaseAll();
        if (branch == 23) {
            int next = nextState + 11;
            lastState = next % 128;
            if ((next % 2 != 0 ? 12 : 69) != 12) {
                return;
            }
            try {
                throw null;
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
}
