/*
 * Keeps one payload at a time in each of five groups of JNA native memory blocks: data bytes, a
 * header int, a key int, a byte array and an int array, plus a result area for readInt. Each write
 * method frees the group's previous blocks, allocates a padded buffer and stores the payload at an
 * offset. It also stores that location, or the address of a one-slot pointer cell that holds it,
 * in a separate "keyed" block, either XOR-masked with a constant or byte-scrambled with a rolling
 * key. readInt only runs after the header, key, data, byte and int groups have all been written,
 * and releaseAll or finalize frees every block. Static counters threaded through every method pick
 * paddings, offsets and branches by parity.
 */
package app.telvelin;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;


import app.cipher2.BitPermuter;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public final class NativeBlock
{
    // rolling counters mixed into offsets and parity checks
    public static int counterA = 0;
    /**
     * Both counters are static, so all instances and threads share them. Each update has the form
     * (x + k) % 128, keeping them in 0..127, and the parity of the unreduced sum picks the next
     * offset or branch.
     */
    public static int counterB = 1;

    // state holders for the native allocations; each "Keyed" holder stores a masked pointer address
    public Allocation dataBuffer = null;
    public Allocation dataPointer = null;
    public Allocation dataKeyed = null;
    public Allocation headerBuffer = null;
    public Allocation headerKeyed = null;
    public Allocation keyBuffer = null;
    public Allocation keyHandle = null;
    /**
     * Set by writeByteBuffer to the last array's length; readBytes copies exactly this many bytes
     * back.
     */
    public int byteLength = 0;
    public Allocation byteBuffer = null;
    public Allocation bytePointer = null;
    public Allocation byteKeyed = null;
    /**
     * Set by writeIntArray before its buffer is built; readIntArray sizes its result array from
     * it.
     */
    public int intCount = 0;
    public Allocation intBuffer = null;
    public Allocation intPointer = null;
    public Allocation intKeyed = null;
    public Allocation resultBuffer = null;
    public Allocation resultPointer = null;
    public Allocation resultKeyed = null;

    /**
     * Turns the chars of input into a string through BitPermuter.permute, seeded with a fixed
     * constant and the given length. It then unmasks every char after the first four and returns
     * only the chars from index 4 onward.
     */
    public static String decodeString(String input, int length)
    {
        final char[] data = input.toCharArray();
        // BitPermuter.i and BitPermuter.p are shared static loop variables, so holding
        // BitPermuter.lock stops concurrent decodes from overwriting each other's index.
        synchronized (BitPermuter.lock) {
            final char[] tmp = BitPermuter.permute(7456823727060360087L, data, length);
            for (BitPermuter.i = 4; BitPermuter.i < tmp.length; BitPermuter.i = BitPermuter.i + 1) {
                BitPermuter.p = BitPermuter.i - 4;
                // Each char from index 4 is XORed with one of the first four chars (i % 4) and
                // with p times the constant, cut to 16 bits. At i = 4, p is 0, so only tmp[0] is
                // applied.
                tmp[BitPermuter.i] = (char) (tmp[BitPermuter.i] ^ tmp[BitPermuter.i % 4] ^ (BitPermuter.p * 7456823727060360087L));
            }
            return new String(tmp, 4, tmp.length - 4);
        }
    }

    /**
     * Needs writeData, writeHeader, writeKey, writeByteBuffer and writeIntArray to have run, since
     * it checks their keyed blocks. It then rebuilds the result buffer, pointer cell and keyed
     * cell, makes the native length query, and reads an int back from the result buffer.
     */
    public final int readInt() throws IOException
    {
        final int start = counterA;
        int step = start + 101;
        counterB = step % 128;
        if (step % 2 != 0) {
            // When any prerequisite keyed block is missing, control falls through to the
            // IOException below.
            if (dataKeyed != null && headerKeyed != null) {
                counterB = (start + 31) % 128;
                if (keyHandle != null && byteKeyed != null && intKeyed != null) {
                    counterB = (start + 67) % 128;
                    if (resultBuffer != null) {
                        try {
                            // The finally clause nulls the field even if dispose throws, so a
                            // later call never disposes the same block twice.
                            resultBuffer.dispose();
                        } finally {
                            resultBuffer = null;
                        }
                    }
                    int intSize = Native.getNativeSize(int.class);
                    int current = counterB;
                    counterA = (current + 17) % 128;
                    int padding = (current + 17) % 2 != 0 ? 81 : 91;
                    counterA = (current + 37) % 128;
                    // The buffer is one native int plus 81 or 91 bytes, depending on whether
                    // counterB + 17 is odd.
                    resultBuffer = new Allocation(intSize + padding);
                    if (resultPointer != null) {
                        try {
                            resultPointer.dispose();
                        } finally {
                            resultPointer = null;
                        }
                    }
                    resultPointer = new Allocation(Native.getNativeSize(long.class));
                    final long nativeAddress = Pointer.nativeValue(resultBuffer);
                    step = counterB + 1;
                    counterA = step % 128;
                    // The pointer cell holds the buffer address plus 74 when counterB + 1 is odd,
                    // else plus 70. For example, counterB = 4 gives step 5, so the offset is 74.
                    resultPointer.setPointer(0L, new Pointer(nativeAddress + (step % 2 != 0 ? 74 : 70)));
                    if (resultKeyed != null) {
                        try {
                            resultKeyed.dispose();
                        } finally {
                            resultKeyed = null;
                        }
                        counterA = (counterB + 45) % 128;
                    }
                    final long pointerAddress = Pointer.nativeValue(resultPointer);
                    Allocation keyed = new Allocation(Native.getNativeSize(long.class));
                    // Only the address of the pointer cell, XORed with a fixed constant, is kept
                    // in resultKeyed; the buffer address itself sits one level further in.
                    keyed.setLong(0L, pointerAddress ^ 0x622b1a07L);
                    counterB = (counterA + 73) % 128;
                    resultKeyed = keyed;
                    // All result blocks are in place before this native call, which takes no
                    // arguments.
                    NativeLengthQuery.lengthLib.queryLength();
                    step = counterB + 1;
                    counterA = step % 128;
                    // The read offset is worked out again from counterB + 1 with the same 74/70
                    // rule used for the stored pointer.
                    return resultBuffer.getInt(step % 2 != 0 ? 74 : 70);
                }
            }
            long nano = SystemClock.elapsedRealtimeNanos();
            // The length argument is the sign of the boot-time clock: -1, 0 or 1.
            final String msg = decodeString("", (nano < 0L ? -1 : (nano == 0L ? 0 : 1)));
            throw new IOException(msg.intern());
        }
        throw null;
    }

    public final int[] readIntArray() throws IOException
    {
        // Reads back what writeIntArray stored. It throws IOException when no int buffer exists
        // and copies intCount ints starting at getOffset().
        int step = counterB + 45;
        counterA = step % 128;
        if (step % 2 == 0) {
            if (intBuffer == null) {
                throw new IOException(decodeString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern());
            }
            int[] arr = new int[intCount];
            // getOffset() is called afresh here, so it gives 32 or 102 from the counters at this
            // moment, not from when the array was written.
            intBuffer.read(getOffset() + 0, arr, 0, intCount);
            step = counterA + 59;
            counterB = step % 128;
            if (step % 2 != 0)
                return arr;
            throw null;
        }
        throw null;
    }

    public final byte[] readBytes() throws IOException
    {
        // Copies byteLength bytes from offset 80 of the byte buffer, the same fixed offset
        // writeByteBuffer writes at. It throws IOException when no buffer has been written.
        counterB = (counterA + 85) % 128;
        if (byteBuffer == null) {
            final String msg = decodeString("", 1 - View.combineMeasuredStates(0, 0));
            throw new IOException(msg.intern());
        } else {
            byte[] ret = new byte[byteLength];
            // tick only moves the counters; the read offset stays fixed at 80.
            tick();
            byteBuffer.read(80, ret, 0, byteLength);
            counterA = (counterB + 99) % 128;
            return ret;
        }
    }

    /**
     * Replaces the header block with a fresh buffer of one native int plus 131 bytes and writes
     * value at offset 86 or 106. Then it records that slot's address, XOR-masked, in headerKeyed.
     */
    public final void writeHeader(int value)
    {
        if (headerBuffer != null) {
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
            counterA = (counterB + 43) % 128;
        }
        int nativeSize = Native.getNativeSize(int.class);
        int current = counterB;
        counterA = (current + 7) % 128;
        counterA = (current + 125) % 128;
        headerBuffer = new Allocation(nativeSize + 131);
        int step = counterB + 51;
        counterA = step % 128;
        // The offset is 86 when counterB + 51 is even, else 106. For example, counterB = 1 gives
        // 52, so the int goes at 86.
        headerBuffer.setInt((step % 2 == 0 ? 86 : 106) + 0, value);
        if (headerKeyed != null) {
            counterA = (counterB + 7) % 128;
            try {
                headerKeyed.dispose();
            } finally {
                headerKeyed = null;
            }
        }
        long nativeAddress = Pointer.nativeValue(headerBuffer);
        step = counterB + 51;
        counterA = step % 128;
        // The same parity rule is applied again, so the masked address points at the slot chosen
        // by counterB at this point.
        nativeAddress += step % 2 == 0 ? 86 : 106;
        // XOR with the constant is its own inverse, so XORing the stored long with it again
        // restores the address.
        final long keyed = nativeAddress ^ 0x5b7c8ebaL;
        // allocate keyed buffer and store the masked address
        Allocation tmp = new Allocation(Native.getNativeSize(long.class));
        tmp.setLong(0L, keyed);
        counterB = (counterA + 121) % 128;
        headerKeyed = tmp;
    }

    /**
     * Stores value in a new key buffer of one native int plus 103 bytes, at offset 0 or 68. It
     * then saves the address of that slot, scrambled byte by byte with a rolling key, in
     * keyHandle.
     */
    public final void writeKey(int value)
    {
        if (keyBuffer != null) {
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
        }
        int nativeSize = Native.getNativeSize(int.class);
        int step = counterB + 37;
        counterA = step % 128;
        step = counterA + 117;
        counterB = step % 128;
        if (step % 2 == 0) {
            int crash = 20 / 0;
        }
        nativeSize += 103;
        keyBuffer = new Allocation(nativeSize);
        step = counterB + 47;
        counterA = step % 128;
        boolean chk = step % 2 != 0;
        // The offset is 0 when counterB + 47 is odd, else 68. With counterB = 2 the sum is 49, so
        // value goes at offset 0.
        keyBuffer.setInt((chk ? 0 : 68) + 0, value);
        if (keyHandle != null) {
            counterA = (counterB + 99) % 128;
            try {
                keyHandle.dispose();
            } finally {
                keyHandle = null;
            }
            counterB = (counterA + 51) % 128;
        }
        long nativeAddr = Pointer.nativeValue(keyBuffer);
        step = counterB + 47;
        counterA = step % 128;
        // The same 0/68 rule is reapplied to the buffer address, giving the slot address that gets
        // scrambled.
        nativeAddr += step % 2 != 0 ? 0 : 68;
        Allocation keyed = new Allocation(Native.getNativeSize(long.class));
        // split the address into bytes, scramble them with a rolling key and pack them again
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int z = 0; z < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)); ++z) {
            counterA = (counterB + 9) % 128;
            int shift = z * 8;
            // Byte z holds bits 8z..8z+7 of the address, lowest first. At z = 1 the mask 0xFF00
            // keeps bits 8..15, which are then shifted down.
            bytes[z] = (byte) ((0xFFL << shift & nativeAddr) >> shift);
        }
        counterA = (counterB + 43) % 128;
        int kInt = 1097942901;
        for (int index = 0; index < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)); ++index) {
            counterB = (counterA + 91) % 128;
            byte cur = bytes[index];
            // Only the low 8 bits of the current key are XORed into the byte.
            bytes[index] = (byte) (cur ^ (byte) (kInt & 0xFF));
            int left = kInt << (Native.getNativeSize(int.class) * 8 - index);
            // kInt >>> index | kInt << (32 - index) rotates the key right by index bits. At index
            // 0 the shift count 32 is reduced to 0, so the key is kept and then multiplied by
            // ~(original byte). Because of this, each later key byte depends on every earlier
            // plain byte.
            kInt = (kInt >>> index | left) * ~(cur & 0xFF);
        }
        long packed = 0L;
        int idx = 0;
        while (idx < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class))) {
            // Bytes are packed back in the same little-endian order they were taken out, so the
            // long holds the scrambled address.
            packed |= ((long) (bytes[idx] & 0xFF)) << (idx * 8);
            ++idx;
            counterA = (counterB + 21) % 128;
        }
        keyed.setLong(0L, packed);
        this.keyHandle = keyed;
    }

    /**
     * Copies data into a new native buffer and creates a pointer cell holding the address at
     * offset 72. It records the cell's address, scrambled with a rolling key, in dataKeyed, and
     * writes data into the buffer last.
     */
    public final void writeData(final byte[] data) throws IOException
    {
        counterB = (counterA + 31) % 128;
        final int length = data.length;
        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        int nativeSize = Native.getNativeSize(byte.class) * length;
        int step = counterA + 73;
        int current = step % 128;
        counterB = current;
        int padding = step % 2 == 0 ? 66 : 85;
        current += 123;
        counterA = current % 128;
        // The buffer is data.length bytes plus 66 or 85, picked by the parity of counterA + 73.
        dataBuffer = new Allocation(nativeSize + padding);
        if (dataPointer != null) {
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
            counterB = (counterA + 113) % 128;
        }
        dataPointer = new Allocation(Native.getNativeSize(long.class));
        long addr = Pointer.nativeValue(dataBuffer);
        current = (counterA + 101) % 128;
        counterB = current;
        counterA = (current + 107) % 128;
        long offset = 72;
        // Offset 72 is fixed here and is the same one the data is written at below.
        dataPointer.setPointer(0L, new Pointer(addr + offset));
        if (dataKeyed != null) {
            try {
                dataKeyed.dispose();
            } finally {
                dataKeyed = null;
            }
            counterB = (counterA + 15) % 128;
        }
        // The pointer cell's own address is scrambled, not the buffer address, so recovering the
        // data takes two dereferences.
        long paddr = Pointer.nativeValue(dataPointer);
        Allocation tmpK = new Allocation(Native.getNativeSize(long.class));
        // split the address into bytes, scramble them with a rolling key and pack them again
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int q = 0; q < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)); ++q) {
            int shift = q * 8;
            bytes[q] = (byte) ((0xFFL << shift & paddr) >> shift);
        }
        int kInt = 1210045122;
        for (int z = 0; z < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)); ++z) {
            counterB = (counterA + 39) % 128;
            byte cur = bytes[z];
            bytes[z] = (byte) (cur ^ (byte) (kInt & 0xFF));
            int left = kInt << (Native.getNativeSize(int.class) * 8 - z);
            // This is the same rotate-and-multiply key update as in writeKey, starting from a
            // different seed.
            kInt = (kInt >>> z | left) * ~(cur & 0xFF);
        }
        long keyed = 0L;
        for (int z = 0; z < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)); ++z) {
            counterA = (counterB + 43) % 128;
            keyed |= ((long) (bytes[z] & 0xFF)) << (z * 8);
        }
        tmpK.setLong(0L, keyed);
        dataKeyed = tmpK;
        current = (counterA + 101) % 128;
        counterB = current;
        counterA = (current + 107) % 128;
        // The payload goes in only after all three blocks and the masked address are in place.
        dataBuffer.write(offset, data, 0, data.length);
        counterB = (counterA + 53) % 128;
    }

    /**
     * When the collector finalizes the object, every native block it still holds is released
     * through releaseAll.
     */
    @Override
    public final void finalize()
    {
        int step = counterB + 43;
        counterA = step % 128;
        final boolean flag = step % 2 != 0;
        releaseAll();
        if (flag) {
            int crash = 14 / 0;
        }
    }

    /**
     * Stores arr in a new native int buffer at getOffset(), points intPointer at that spot, and
     * keeps intPointer's address XOR-masked in intKeyed. intCount is updated first so readIntArray
     * knows how many ints to copy.
     */
    public final void writeIntArray(final int[] arr) throws IOException
    {
        int step = counterB + 65;
        counterA = step % 128;
        final int length = arr.length;
        step = counterA + 81;
        int current = step % 128;
        counterB = current;
        final boolean flag = step % 2 != 0;
        intCount = length;
        if (flag) {
            if (intBuffer != null) {
                current += 103;
                counterA = current % 128;
                try {
                    intBuffer.dispose();
                } finally {
                    intBuffer = null;
                }
                if (current % 2 != 0) {
                    int crash = 63 / 0;
                }
            }
            int ns = Native.getNativeSize(int.class) * length;
            step = counterB + 11;
            counterA = step % 128;
            // The size is arr.length native ints plus 106 or 117 bytes, by the parity of counterB
            // + 11.
            intBuffer = new Allocation(ns + (step % 2 != 0 ? 106 : 117));
            if (intPointer != null) {
                step = counterB + 65;
                counterA = step % 128;
                try {
                    intPointer.dispose();
                } finally {
                    intPointer = null;
                }
                if (step % 2 != 0)
                    throw null;
            }
            intPointer = new Allocation(Native.getNativeSize(long.class));
            // getOffset() adds 32 or 102 and also changes counterA, so the later call on the write
            // line may pick a different offset.
            long addr = Pointer.nativeValue(intBuffer) + getOffset();
            intPointer.setPointer(0L, new Pointer(addr));
            if (intKeyed != null) {
                counterB = (counterA + 107) % 128;
                try {
                    intKeyed.dispose();
                } finally {
                    intKeyed = null;
                }
                counterA = (counterB + 67) % 128;
            }
            long paddr = Pointer.nativeValue(intPointer);
            Allocation keyed = new Allocation(Native.getNativeSize(long.class));
            // A plain XOR mask is used here, undone by XORing with the same constant.
            keyed.setLong(0L, 0x7d9ad397L ^ paddr);
            current = counterB;
            counterA = (current + 97) % 128;
            intKeyed = keyed;
            counterA = (current + 17) % 128;
            // The offset is recomputed here rather than reused from the pointer above.
            intBuffer.write(getOffset() + 0, arr, 0, arr.length);
            step = counterA + 113;
            counterB = step % 128;
            if (step % 2 != 0)
                return;
            throw null;
        }
        throw null;
    }

    /**
     * Saves data.length in byteLength and copies data into a new buffer at fixed offset 80. The
     * buffer is padded by 89 or 103 bytes, so the copy always fits. A pointer cell holds that
     * address, and the cell's address is kept byte-scrambled in byteKeyed.
     */
    public final void writeByteBuffer(final byte[] data) throws IOException
    {
        int step = counterB + 37;
        counterA = step % 128;
        final int length = byteLength = data.length;
        if (byteBuffer != null) {
            try {
                byteBuffer.dispose();
            } finally {
                byteBuffer = null;
            }
            counterA = (counterB + 59) % 128;
        }
        int ns = Native.getNativeSize(byte.class) * length;
        step = counterB + 93;
        int current = step % 128;
        counterA = current;
        int padding = step % 2 != 0 ? 89 : 103;
        current += 43;
        counterB = current % 128;
        byteBuffer = new Allocation(ns + padding);
        if (bytePointer != null) {
            counterB = (counterA + 59) % 128;
            try {
                bytePointer.dispose();
            } finally {
                bytePointer = null;
            }
        }
        bytePointer = new Allocation(Native.getNativeSize(long.class));
        long addr = Pointer.nativeValue(byteBuffer);
        tick();
        long offset = 80;
        // The offset is 80 here, matching the one readBytes reads from.
        bytePointer.setPointer(0L, new Pointer(addr + offset));
        if (byteKeyed != null) {
            try {
                byteKeyed.dispose();
            } finally {
                byteKeyed = null;
            }
        }
        long paddr = Pointer.nativeValue(bytePointer);
        Allocation tmpK = new Allocation(Native.getNativeSize(long.class));
        // split the address into bytes, scramble them with a rolling key and pack them again
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        counterA = (counterB + 37) % 128;
        int q = 0;
        while (q < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class))) {
            int before = counterA;
            counterB = (before + 49) % 128;
            int shift = q * 8;
            bytes[q] = (byte) ((0xFFL << shift & paddr) >> shift);
            ++q;
            counterB = (before + 39) % 128;
        }
        int kInt = 396761821;
        for (int z = 0; z < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)); ++z) {
            byte cur = bytes[z];
            bytes[z] = (byte) (cur ^ (byte) (kInt & 0xFF));
            int left = kInt << (Native.getNativeSize(int.class) * 8 - z);
            // This uses the same rotate-right-by-index and multiply update, seeded differently.
            kInt = (kInt >>> z | left) * ~(cur & 0xFF);
        }
        long keyed = 0L;
        int z = 0;
        while (z < (Native.getNativeSize(long.class) / Native.getNativeSize(byte.class))) {
            counterA = (counterB + 83) % 128;
            keyed |= ((long) (bytes[z] & 0xFF)) << (z * 8);
            ++z;
        }
        tmpK.setLong(0L, keyed);
        byteKeyed = tmpK;
        tick();
        // tick runs before the copy, so the counters move while the payload position stays at 80.
        byteBuffer.write(offset, data, 0, data.length);
        step = counterA + 49;
        counterB = step % 128;
        if (step % 2 != 0)
            return;
        throw null;
    }

    /**
     * Returns 32 when counterB + 9 is odd, else 102. For example, counterB = 0 gives 9 and returns
     * 32, while counterB = 1 gives 10 and returns 102.
     */
    public static int getOffset()
    {
        int step = counterB + 9;
        counterA = step % 128;
        return step % 2 != 0 ? 32 : 102;
    }

    /**
     * Only advances the shared counters. From counterA = 0, counterB becomes 105 and counterA
     * becomes (105 + 25) % 128 = 2.
     */
    public static void tick()
    {
        int step = counterA + 105;
        counterB = step % 128;
        counterA = (counterB + 25) % 128;
    }

    /**
     * Frees the blocks group by group in a fixed order: data, header, key, then byte, int and
     * result. Each field is set to null as it goes, so a second call skips blocks already freed.
     */
    public final void releaseAll()
    {
        int step = counterB + 71;
        counterA = step % 128;
        step = counterA + 39;
        int current = step % 128;
        counterB = current;
        if (dataBuffer != null) {
            current += 45;
            counterA = current % 128;
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
            if (current % 2 != 0)
                throw null;
        }
        if (dataPointer != null) {
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
        }
        if (dataKeyed != null) {
            try {
                dataKeyed.dispose();
            } finally {
                dataKeyed = null;
            }
            counterB = (counterA + 77) % 128;
        }
        if (headerBuffer != null) {
            step = counterB + 101;
            counterA = step % 128;
            try {
                headerBuffer.dispose();
            } finally {
                headerBuffer = null;
            }
            if (step % 2 != 0) {
                int crash = 91 / 0;
            }
        }
        if (headerKeyed != null) {
            counterB = (counterA + 77) % 128;
            try {
                headerKeyed.dispose();
            } finally {
                headerKeyed = null;
            }
            counterB = (counterA + 49) % 128;
        }
        if (keyBuffer != null) {
            try {
                keyBuffer.dispose();
            } finally {
                keyBuffer = null;
            }
            counterB = (counterA + 87) % 128;
        }
        if (keyHandle != null) {
            step = counterA + 57;
            counterB = step % 128;
            try {
                keyHandle.dispose();
            } finally {
                keyHandle = null;
            }
            if (step % 2 == 0) {
                int crash = 91 / 0;
            }
        }
        // The byte, int and result groups are released only inside this branch, chosen by the
        // parity of counterA + 65.
        step = counterA + 65;
        counterB = step % 128;
        if (step % 2 != 0) {
            if (byteBuffer != null) {
                try {
                    byteBuffer.dispose();
                } finally {
                    byteBuffer = null;
                }
                counterA = (counterB + 65) % 128;
            }
            if (bytePointer != null) {
                step = counterA + 49;
                counterB = step % 128;
                try {
                    bytePointer.dispose();
                } finally {
                    bytePointer = null;
                }
                if (step % 2 == 0)
                    throw null;
            }
            if (byteKeyed != null) {
                try {
                    byteKeyed.dispose();
                } finally {
                    byteKeyed = null;
                }
                counterB = (counterA + 97) % 128;
            }
            if (intBuffer != null) {
                counterB = (counterA + 117) % 128;
                try {
                    intBuffer.dispose();
                } finally {
                    intBuffer = null;
                }
                counterA = (counterB + 5) % 128;
            }
            if (intPointer != null) {
                try {
                    intPointer.dispose();
                } finally {
                    intPointer = null;
                }
            }
            if (intKeyed != null) {
                step = counterA + 121;
                counterB = step % 128;
                try {
                    intKeyed.dispose();
                } finally {
                    intKeyed = null;
                }
                if (step % 2 == 0)
                    throw null;
            }
            if (resultBuffer != null) {
                try {
                    resultBuffer.dispose();
                } finally {
                    resultBuffer = null;
                }
            }
            if (resultPointer != null) {
                counterB = (counterA + 97) % 128;
                try {
                    resultPointer.dispose();
                } finally {
                    resultPointer = null;
                }
                counterB = (counterA + 19) % 128;
            }
            if (resultKeyed != null) {
                counterA = (counterB + 9) % 128;
                try {
                    resultKeyed.dispose();
                } finally {
                    resultKeyed = null;
                }
            }
            counterB = (counterA + 45) % 128;
            return;
        }
        throw null;
    }

    /**
     * A JNA Memory block whose dispose also advances its own pair of static counters, separate
     * from the outer class's. This is because unqualified counterA and counterB inside this class
     * resolve to these fields.
     */
    public final class Allocation extends Memory
    {
        public static int counterA;
        public static int counterB = 1;

        public Allocation(long size)
        {
            super(size);
        }

        @Override
        public final void dispose()
        {
            // (b ^ 0x33) + ((b & 0x33) << 1) equals b + 0x33, using the identity x + y = (x ^ y) +
            // 2(x & y). So counterB = 10 gives 61.
            int step = (counterB ^ 0x33) + ((counterB & 0x33) << 1);
            counterA = step % 128;
            // The parent Memory.dispose releases the native block.
            super.dispose();
            // (a & 0x4d) + (a | 0x4d) equals a + 0x4d, which is a + 77. For example, counterA = 61
            // gives 138, which reduces to 10.
            step = (counterA & 0x4d) + (counterA | 0x4d);
            counterB = step % 128;
            if (step % 2 != 0)
                return;
            throw null;
        }
    }
}
