/*
 * Keeps byte arrays, int arrays and single ints in JNA native memory, each written at a fixed
 * offset inside an oversized block. Each block has a companion one-long block that points at the
 * payload, and a third block that holds an address hidden by an XOR key or by a byte-wise rolling
 * key. Setters dispose and rebuild these groups, and getters read back from the same offsets.
 * getIntValue needs several groups to exist, runs NativeCalls.instance.compute() and reads the int
 * left in its own result block. Most methods advance the static opCounter/opMarker pair, and the
 * parity of those sums picks offsets and sizes, so the order of calls changes later results.
 */
package app.telvelin;

import android.view.View;
import android.view.ViewConfiguration;


import app.cipher2.BitPermuter;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public final class NativeMemory
{
    // Shared counters; their parity decides which branch each method takes
    public static int opCounter = 1;
    /**
     * Every assignment to either counter takes a non-negative sum modulo 128, so both stay in
     * 0..127. Because 128 is even, the reduction never changes the parity of the sum that later
     * branches test.
     */
    public static int opMarker = 0;

    /**
     * bufferA, bufferB and bufferC form the setBytes2 group: payload, pointer to the payload, and
     * scrambled address of the pointer block. bufferD and bufferE form the allocInt pair.
     */
    public NativeBuffer bufferA = null;
    public NativeBuffer bufferB = null;
    public NativeBuffer bufferC = null;
    public NativeBuffer bufferD = null;
    public NativeBuffer bufferE = null;

    /**
     * Set by allocBytes and read by getBytes, so a read after allocBytes alone returns whatever
     * the fresh block holds past offset 96.
     */
    public int byteCount = 0;
    /**
     * The byteBuffer/byteAddress/dataBuffer triple is rebuilt as a unit by allocBytes. dataBuffer
     * holds the scrambled address of byteAddress itself, not the payload address.
     */
    public NativeBuffer byteBuffer = null;
    public NativeBuffer byteAddress = null;
    public NativeBuffer dataBuffer = null;

    /**
     * The intCount/intBuffer/intAddress/intData group is filled by setInts. Its payload sits at
     * offset 80, and getInts reads back intCount values.
     */
    public int intCount = 0;
    public NativeBuffer intBuffer = null;
    public NativeBuffer intAddress = null;
    public NativeBuffer intData = null;

    /**
     * intValueBuffer and valueBuffer come from setInt2. pointerBuffer, pointerAddress and
     * extraBuffer are rebuilt on each successful getIntValue call.
     */
    public NativeBuffer intValueBuffer = null;
    public NativeBuffer valueBuffer = null;
    public NativeBuffer pointerBuffer = null;
    public NativeBuffer pointerAddress = null;
    public NativeBuffer extraBuffer = null;

    /**
     * Reads opMarker and leaves opCounter at (opMarker + 81) % 128; the first store to opCounter
     * is overwritten at once. An even sum raises ArithmeticException, which happens when opMarker
     * is odd. Example: opMarker 4 gives 85, which is odd, so the method returns with opCounter 85.
     */
    public static void guard()
    {
        final int marker = opMarker;
        opCounter = (marker + 1) % 128;
        final int next = marker + 81;
        opCounter = next % 128;
        if ((next % 2) == 0)
        {
            int trap = 72 / 0;
        }
    }

    /**
     * result is 123 when opCounter is even and 74 when it is odd. The throw fires for an even
     * opCounter, so any value actually returned is 74. Example: opCounter 3 gives first 60, so the
     * result is 74, then second 4 is even and 74 is returned. Only opMarker changes here.
     */
    public static int offset()
    {
        final int counter = opCounter;
        final int first = counter + 57;
        opMarker = first % 128;
        final int result = ((first % 2) != 0) ? 123 : 74;
        final int second = counter + 1;
        opMarker = second % 128;
        if ((second % 2) != 0)
        {
            throw null;
        }
        return result;
    }

    /**
     * Permutes the characters with BitPermuter under a fixed key and randVal, then XORs each
     * character from index 4 onward with one of the first four and with a multiple of the key. The
     * loop index lives in BitPermuter's static shiftA/shiftB fields, so the whole decode runs
     * inside BitPermuter.lock.
     */
    public static String decodeString(final String input, final int randVal)
    {
        char[] arr = input.toCharArray();

        synchronized (BitPermuter.lock)
        {
            arr = BitPermuter.permute(-3528077517026369445L, arr, randVal);
            BitPermuter.shiftA = 4;
            while (BitPermuter.shiftA < arr.length)
            {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                // The product is a long and the XOR result is cut back to 16 bits by the char
                // cast. shiftB restarts the key multiple at zero for the first decoded character.
                arr[BitPermuter.shiftA] = ((char)(arr[BitPermuter.shiftA] ^ arr[BitPermuter.shiftA % 4] ^ (BitPermuter.shiftB * -3528077517026369445L)));
                BitPermuter.shiftA++;
            }

            // The first four characters are the key prefix
            return new String(arr, 4, arr.length - 4);
        }
    }

    /**
     * Sets opCounter to opMarker + 1, then opMarker to that plus 17, both modulo 128. It raises
     * ArithmeticException only when opMarker was odd on entry. Example: opMarker 10 gives
     * opCounter 11 and opMarker 28, with no raise.
     */
    public static void sync()
    {
        final int next = opMarker + 1;
        final int counter = opCounter = next % 128;
        final int check = counter + 17;
        opMarker = check % 128;
        if ((check % 2) != 0)
        {
            int trap = 88 / 0;
        }
    }

    /**
     * Same pattern as guard with other constants: opCounter ends as (opMarker + 49) % 128. An even
     * sum, which follows from an odd opMarker, raises ArithmeticException.
     */
    public static void verify()
    {
        final int marker = opMarker;
        opCounter = (marker + 111) % 128;
        final int next = marker + 49;
        opCounter = next % 128;
        if ((next % 2) == 0)
        {
            int trap = 24 / 0;
        }
    }

    /**
     * Reads byteCount bytes from offset 96 of byteBuffer, the offset byteAddress points at and the
     * one used by setBytes's odd branch.
     */
    public final byte[] getBytes() throws IOException
    {
        final int next = opMarker + 37;
        opCounter = next % 128;
        if ((next % 2) == 0)
        {
            throw null;
        }

        final Memory buffer = byteBuffer;
        // With no block allocated, the read fails with an IOException instead of a
        // NullPointerException.
        if (buffer == null)
        {
            throw new IOException(decodeString("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
        }

        final byte[] data = new byte[this.byteCount];
        sync();
        // sync runs first because it moves both counters. The read length comes from allocBytes,
        // so it matches the last allocation, not necessarily the last write.
        buffer.read(96, data, 0, this.byteCount);
        opCounter = (opMarker + 125) % 128;
        return data;
    }

    /**
     * allocBytes(input.length) replaces the whole byte triple, then the payload is copied in. A
     * null array fails on input.length before anything is freed.
     */
    public final void setBytes(final byte[] input) throws IOException
    {
        final int next = opMarker + 91;
        opCounter = next % 128;
        if ((next % 2) != 0)
        {
            // The block is input.length + 127 bytes, so offset 96 fits. Example: 10 bytes go to
            // 96..105 of a 137-byte block.
            allocBytes(input.length);
            final Memory buffer = byteBuffer;
            sync();
            buffer.write(96, input, 0, input.length);
        }
        else
        {
            allocBytes(input.length);
            final Memory buffer = byteBuffer;
            sync();
            // This branch writes at offset 1, which also fits, but getBytes and byteAddress both
            // use offset 96.
            buffer.write(1, input, 0, input.length);
        }
    }

    /**
     * Rebuilds the byte triple in order: payload block, pointer block aimed at payload + 96, then
     * dataBuffer holding the scrambled address of the pointer block. Each old block is disposed
     * before its replacement is built. byteCount is updated first, even if a later step raises.
     */
    public final void allocBytes(int count)
    {
        this.byteCount = count;

        if (byteBuffer != null)
        {
            final int step = opMarker + 79;
            opCounter = step % 128;
            try
            {
                // The finally block clears the field even if dispose throws, so a later call never
                // disposes the same Memory twice.
                byteBuffer.dispose();
            }
            finally
            {
                byteBuffer = null;
            }
            if ((step % 2) == 0)
            {
                throw null;
            }
            opMarker = (opCounter + 117) % 128;
        }

        count = (Native.getNativeSize(byte.class) * count);
        final int sizeStep = opMarker + 45;
        final int sizeCounter = opCounter = sizeStep % 128;
        final int gate = sizeCounter + 75;
        opMarker = gate % 128;
        if ((gate % 2) != 0)
        {
            throw null;
        }

        // The 127 extra bytes hold the 96-byte lead-in plus the payload, with room to spare.
        // Example: count 10 becomes a 137-byte block.
        count += 127;
        byteBuffer = new NativeBuffer(count);

        if (byteAddress != null)
        {
            try
            {
                byteAddress.dispose();
            }
            finally
            {
                byteAddress = null;
            }
        }

        // This block is one native long wide and stores the address of byteBuffer + 96, where
        // setBytes and getBytes place the data.
        final NativeBuffer address = byteAddress = new NativeBuffer(Native.getNativeSize(long.class) * 0x01);
        final long rawPtr = Pointer.nativeValue(byteBuffer);
        sync();
        address.setPointer(0, new Pointer(rawPtr + 96));

        if (dataBuffer != null)
        {
            final int step = opCounter + 17;
            opMarker = step % 128;
            try
            {
                dataBuffer.dispose();
            }
            finally
            {
                dataBuffer = null;
            }
            if ((step % 2) != 0)
            {
                throw null;
            }
        }

        // The address of the pointer block, not of the payload, is what gets scrambled into
        // dataBuffer.
        final long addressValue = Pointer.nativeValue(byteAddress);
        NativeBuffer masked = new NativeBuffer(Native.getNativeSize(long.class) * 0x01);
        byte[] addressBytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

        // Split the address into its bytes
        int index = 0;
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class))
        {
            // opCounter does not change inside this loop, so every pass takes the same branch. The
            // even branch fills all eight bytes. The other branch writes index 0 and jumps past
            // the end.
            final int loopStep = opCounter + 1;
            opMarker = loopStep % 128;
            if ((loopStep % 2) == 0)
            {
                final int shift = index * 8;
                // Masking and shifting back pulls out byte index in little-endian order. Example:
                // address 0x1234 at index 1 gives 0x1200 >> 8 = 0x12. Sign extension from >> on
                // index 7 is dropped by the byte cast.
                addressBytes[index] = ((byte)(((0xffL << shift) & addressValue) >> shift));
                index++;
                continue;
            }
            addressBytes[index] = ((byte)(((0xffL >>> (index * 84)) & addressValue) << (index % 19)));
            index += 21;
        }

        // Scramble the address bytes with a rolling key
        int hashA = 769473945;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            final byte val = addressBytes[i];
            addressBytes[i] = ((byte)(val ^ ((byte)(hashA & 0xff))));
            final Class<Integer> intType = int.class;
            // Java masks int shift counts to five bits, so at i = 0 the shift of 32 acts as 0 and
            // high equals hashA. The next key is then multiplied by ~(b & 0xff), which is -(b +
            // 1), so every key after the first depends on the unscrambled bytes already seen.
            final int high = hashA << (Native.getNativeSize(intType) * 8 - i);
            hashA = ((hashA >>> i) | high) * ~(val & 0xff);
        }

        long packed = 0L;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            opCounter = (opMarker + 13) % 128;
            // This reverses the split: byte i goes back to bits 8i..8i+7, and & 0xff stops a
            // negative byte from filling the higher bits with ones.
            packed |= ((long)(addressBytes[i] & 0xff)) << (i * 8);
        }

        masked.setLong(0, packed);
        dataBuffer = masked;
        opCounter = (opMarker + 47) % 128;
    }

    @Override
    public final void finalize()
    {
        final int first = opCounter + 55;
        final int marker = opMarker = first % 128;
        opCounter = (marker + 91) % 128;

        if (bufferA != null)
        {
            try
            {
                bufferA.dispose();
            }
            finally
            {
                bufferA = null;
            }
        }

        if (bufferB != null)
        {
            opMarker = (opCounter + 77) % 128;
            try
            {
                bufferB.dispose();
            }
            finally
            {
                bufferB = null;
            }
        }

        if (bufferC != null)
        {
            opMarker = (opCounter + 31) % 128;
            try
            {
                bufferC.dispose();
            }
            finally
            {
                bufferC = null;
            }
        }

        if (bufferD != null)
        {
            final int step = opMarker + 111;
            opCounter = step % 128;
            try
            {
                bufferD.dispose();
            }
            finally
            {
                bufferD = null;
            }
            if ((step % 2) == 0)
            {
                throw null;
            }
        }

        if (bufferE != null)
        {
            try
            {
                bufferE.dispose();
            }
            finally
            {
                bufferE = null;
            }
            opMarker = (opCounter + 3) % 128;
        }

        opMarker = (opCounter + 85) % 128;

        if (byteBuffer != null)
        {
            try
            {
                byteBuffer.dispose();
            }
            finally
            {
                byteBuffer = null;
            }
        }

        if (byteAddress != null)
        {
            try
            {
                byteAddress.dispose();
            }
            finally
            {
                byteAddress = null;
            }
        }

        if (dataBuffer != null)
        {
            final int step = opCounter + 81;
            opMarker = step % 128;
            try
            {
                dataBuffer.dispose();
            }
            finally
            {
                dataBuffer = null;
            }
            if ((step % 2) != 0)
            {
                throw null;
            }
        }

        // These two updates leave opCounter at (opMarker + 55) % 128 and opMarker 23 higher. The
        // check raises when opMarker was odd before it.
        final int check = opMarker + 55;
        int counter = check % 128;
        opCounter = counter;
        if ((check % 2) == 0)
        {
            int trap = 86 / 0;
        }
        counter += 23;
        opMarker = counter % 128;

        if (intBuffer != null)
        {
            try
            {
                intBuffer.dispose();
            }
            finally
            {
                intBuffer = null;
            }
        }

        if (intAddress != null)
        {
            final int step = opMarker + 113;
            opCounter = step % 128;
            try
            {
                intAddress.dispose();
            }
            finally
            {
                intAddress = null;
            }
            if ((step % 2) == 0)
            {
                int trap = 21 / 0;
            }
        }

        if (intData != null)
        {
            final int step = opMarker + 103;
            opCounter = step % 128;
            try
            {
                intData.dispose();
            }
            finally
            {
                intData = null;
            }
            if ((step % 2) == 0)
            {
                throw null;
            }
            opMarker = (opCounter + 123) % 128;
        }

        final int gate = opCounter + 91;
        opMarker = gate % 128;
        if ((gate % 2) != 0)
        {
            throw null;
        }

        if (intValueBuffer != null)
        {
            try
            {
                intValueBuffer.dispose();
            }
            finally
            {
                intValueBuffer = null;
            }
        }

        if (valueBuffer != null)
        {
            try
            {
                valueBuffer.dispose();
            }
            finally
            {
                valueBuffer = null;
            }
            opMarker = (opCounter + 79) % 128;
        }

        final int secondGate = opCounter + 39;
        int gateMarker = secondGate % 128;
        opMarker = gateMarker;
        if ((secondGate % 2) != 0)
        {
            throw null;
        }

        if (pointerBuffer != null)
        {
            gateMarker += 15;
            opCounter = gateMarker % 128;
            try
            {
                pointerBuffer.dispose();
            }
            finally
            {
                pointerBuffer = null;
            }
            if ((gateMarker % 2) == 0)
            {
                int trap = 1 / 0;
            }
        }

        if (pointerAddress != null)
        {
            try
            {
                pointerAddress.dispose();
            }
            finally
            {
                pointerAddress = null;
            }
            opCounter = (opMarker + 5) % 128;
        }

        if (extraBuffer != null)
        {
            try
            {
                extraBuffer.dispose();
            }
            finally
            {
                extraBuffer = null;
            }
        }

        int last = opMarker;
        final int thirdGate = last + 67;
        opCounter = thirdGate % 128;
        if ((thirdGate % 2) == 0)
        {
            throw null;
        }
        last += 13;
        opCounter = last % 128;
        if ((last % 2) == 0)
        {
            throw null;
        }
    }

    /**
     * Stores valueA in a new int block and records in valueBuffer the address of that int XORed
     * with a fixed key. The old intValueBuffer and valueBuffer are disposed first.
     */
    public final void setInt2(final int valueA)
    {
        if (intValueBuffer != null)
        {
            final int step = opCounter + 119;
            opMarker = step % 128;
            try
            {
                intValueBuffer.dispose();
            }
            finally
            {
                intValueBuffer = null;
            }
            if ((step % 2) != 0)
            {
                int trap = 98 / 0;
            }
        }

        final int intSize = Native.getNativeSize(int.class) * 1;
        final int sizeStep = opMarker + 45;
        opCounter = sizeStep % 128;
        // sizeStep and writeStep differ by 36, so they share parity. An even sum gives padding 102
        // and write offset 32. An odd sum gives padding 127 and offset 102, and 102 + 4 = 106 fits
        // in 131 bytes.
        final int padding = ((sizeStep % 2) == 0) ? 102 : 127;
        intValueBuffer = new NativeBuffer(intSize + padding);
        final int writeStep = opMarker + 81;
        opCounter = writeStep % 128;
        intValueBuffer.setInt((((writeStep % 2) == 0) ? 32 : 102), valueA);

        if (valueBuffer != null)
        {
            final int step = opMarker + 117;
            opCounter = step % 128;
            try
            {
                valueBuffer.dispose();
            }
            finally
            {
                valueBuffer = null;
            }
            if ((step % 2) == 0)
            {
                throw null;
            }
            // This changes opMarker by 166, an even amount modulo 128, so pointerStep keeps the
            // parity writeStep had. The stored pointer therefore names the same offset the int was
            // written at.
            opMarker = (opCounter + 49) % 128;
        }

        final long base = Pointer.nativeValue(intValueBuffer);
        final int pointerStep = opMarker + 81;
        opCounter = pointerStep % 128;
        final long pointer = base + (((pointerStep % 2) != 0) ? 102 : 32);
        NativeBuffer masked = new NativeBuffer(Native.getNativeSize(long.class) * 1);
        // Stores the address XOR-masked with a key
        masked.setLong(0, pointer ^ 0x396e368eL);
        opMarker = (opCounter + 9) % 128;
        valueBuffer = masked;
    }

    /**
     * Builds the setBytes2 group. bufferA holds the payload in a block of length + 115 bytes,
     * bufferB points to bufferA + 109 or + 84, and bufferC holds the scrambled address of bufferB.
     * The data itself is written last.
     */
    public final void setBytes2(final byte[] input) throws IOException
    {
        final int marker = opMarker;
        opCounter = (marker + 33) % 128;
        final int dataLen = input.length;
        final int gate = marker + 97;
        opCounter = gate % 128;
        if ((gate % 2) == 0)
        {
            throw null;
        }

        if (bufferA != null)
        {
            try
            {
                bufferA.dispose();
            }
            finally
            {
                bufferA = null;
            }
        }

        int bufSize = Native.getNativeSize(byte.class) * dataLen;
        final int step = opCounter + 93;
        final int stepMarker = opMarker = step % 128;
        final int check = stepMarker + 5;
        opCounter = check % 128;
        if ((check % 2) == 0)
        {
            int trap = 71 / 0;
        }
        // 115 spare bytes cover the larger offset 109 plus the payload. Example: 20 bytes at
        // 109..128 fit in 135.
        bufSize += 115;
        bufferA = new NativeBuffer(bufSize);

        if (bufferB != null)
        {
            opCounter = (opMarker + 11) % 128;
            try
            {
                bufferB.dispose();
            }
            finally
            {
                bufferB = null;
            }
        }

        final NativeBuffer address = bufferB = new NativeBuffer(Native.getNativeSize(long.class) * 1);
        final long basePtr = Pointer.nativeValue(bufferA);
        final int offsetStep = opCounter + 77;
        opMarker = offsetStep % 128;
        final long offsetPtr = basePtr + (((offsetStep % 2) != 0) ? 109 : 84);
        address.setPointer(0, new Pointer(offsetPtr));

        if (bufferC != null)
        {
            try
            {
                bufferC.dispose();
            }
            finally
            {
                bufferC = null;
            }
        }

        final long addressValue = Pointer.nativeValue(bufferB);
        final NativeBuffer masked = new NativeBuffer(Native.getNativeSize(long.class) * 1);
        byte[] addressBytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

        // Split the address into its bytes
        int index = 0;
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class))
        {
            // opMarker stays fixed inside this loop, so one parity decides every pass. The odd
            // branch extracts all eight little-endian bytes, and the other writes index 0 and
            // jumps past the end.
            final int loopStep = opMarker + 65;
            opCounter = loopStep % 128;
            if ((loopStep % 2) != 0)
            {
                final int shift = index * 8;
                addressBytes[index] = ((byte)(((0xffL << shift) & addressValue) >> shift));
                index++;
                continue;
            }
            addressBytes[index] = ((byte)((addressValue - (0xffL << (index * 59))) << (index * 9)));
            index += 63;
        }

        opMarker = (opCounter + 73) % 128;

        // Scramble the address bytes with a rolling key
        int hashKey = 1363220857;
        // Same rolling key as allocBytes with a different seed. The key is updated from the
        // unscrambled byte after each step, so the bytes must be processed in index order.
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            final byte current = addressBytes[i];
            addressBytes[i] = ((byte)(current ^ ((byte)(hashKey & 0xff))));
            final Class<Integer> intType = int.class;
            final int high = hashKey << (Native.getNativeSize(intType) * 8 - i);
            hashKey = ((hashKey >>> i) | high) * ~(current & 0xff);
        }

        long packed = 0L;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            opCounter = (opMarker + 23) % 128;
            packed |= ((long)(addressBytes[i] & 0xff)) << (i * 8);
        }

        masked.setLong(0, packed);
        bufferC = masked;
        final Memory target = bufferA;
        final int writeStep = opCounter + 77;
        opMarker = writeStep % 128;
        // The write offset is chosen from opCounter after the loops have changed it, so it is
        // picked separately from the offset stored in bufferB.
        target.write((((writeStep % 2) != 0) ? 109 : 84), input, 0, input.length);
        opCounter = (opMarker + 15) % 128;
    }

    /**
     * Records intCount, then rebuilds intBuffer (4 * count + 95 bytes), intAddress pointing at
     * intBuffer + 80, and intData holding the scrambled address of intAddress. Finally it copies
     * the ints to offset 80. Example: 5 ints fill bytes 80..99 of a 115-byte block.
     */
    public final void setInts(final int[] input) throws IOException
    {
        opCounter = (opMarker + 91) % 128;
        final int count = intCount = input.length;

        if (intBuffer != null)
        {
            try
            {
                intBuffer.dispose();
            }
            finally
            {
                intBuffer = null;
            }
            opMarker = (opCounter + 11) % 128;
        }

        final int bufSize = Native.getNativeSize(int.class) * count;
        final int sizeStep = opMarker + 83;
        final int sizeCounter = opCounter = sizeStep % 128;
        opMarker = (sizeCounter + 119) % 128;
        intBuffer = new NativeBuffer(bufSize + 95);

        if (intAddress != null)
        {
            try
            {
                intAddress.dispose();
            }
            finally
            {
                intAddress = null;
            }
        }

        // verify runs between reading the base address and storing the pointer, and again before
        // the write, so both can raise before memory changes.
        final NativeBuffer address = intAddress = new NativeBuffer(Native.getNativeSize(long.class) * 1);
        final long basePtr = Pointer.nativeValue(intBuffer);
        verify();
        address.setPointer(0L, new Pointer(basePtr + 80));

        if (intData != null)
        {
            final int step = opCounter + 15;
            opMarker = step % 128;
            try
            {
                intData.dispose();
            }
            finally
            {
                intData = null;
            }
            if ((step % 2) != 0)
            {
                throw null;
            }
        }

        final long addressValue = Pointer.nativeValue(intAddress);
        NativeBuffer masked = new NativeBuffer(Native.getNativeSize(long.class) * 1);
        byte[] addressBytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];

        // Split the address into its bytes
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            final int shift = i * 8;
            addressBytes[i] = ((byte)(((0xffL << shift) & addressValue) >> shift));
        }

        // Scramble the address bytes with a rolling key
        int hashKey = 1981214951;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            opCounter = (opMarker + 67) % 128;
            final byte current = addressBytes[i];
            addressBytes[i] = ((byte)(current ^ ((byte)(hashKey & 0xff))));
            final Class<Integer> intType = int.class;
            final int high = hashKey << (Native.getNativeSize(intType) * 8 - i);
            hashKey = ((hashKey >>> i) | high) * ~(current & 0xff);
        }

        opCounter = (opMarker + 109) % 128;

        long packed = 0L;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++)
        {
            packed |= ((long)(addressBytes[i] & 0xff)) << (i * 8);
        }

        masked.setLong(0L, packed);
        opCounter = (opMarker + 93) % 128;
        intData = masked;
        final Memory target = intBuffer;
        verify();
        target.write(80, input, 0, input.length);
        final int endStep = opMarker + 83;
        opCounter = endStep % 128;
        if ((endStep % 2) == 0)
        {
            int trap = 44 / 0;
        }
    }

    /**
     * Reads intCount ints from offset 80, matching setInts. Without an intBuffer it throws
     * IOException. An empty array from setInts makes this return an empty array.
     */
    public final int[] getInts() throws IOException
    {
        opCounter = (opMarker + 45) % 128;
        final Memory buffer = intBuffer;
        if (buffer == null)
        {
            throw new IOException(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern());
        }

        int[] values = new int[intCount];
        verify();
        buffer.read(80, values, 0, intCount);
        opCounter = (opMarker + 87) % 128;

        return values;
    }

    /**
     * Goes ahead only when bufferC, bufferE, dataBuffer, intData and valueBuffer all exist,
     * meaning setBytes2, allocInt, allocBytes, setInts and setInt2 have all run. Otherwise it
     * throws IOException. It then rebuilds the result block, its pointer and the masked pointer
     * before calling into native code.
     */
    public final int getIntValue() throws IOException
    {
        if ((bufferC != null) && (bufferE != null))
        {
            int counter = opCounter;
            final int check = counter + 77;
            opMarker = check % 128;
            if ((check % 2) != 0)
            {
                int trap = 79 / 0;
            }

            if ((dataBuffer != null) && (intData != null) && (valueBuffer != null))
            {
                counter += 35;
                opMarker = counter % 128;
                if ((counter % 2) != 0)
                {
                    throw null;
                }

                if (pointerBuffer != null)
                {
                    try
                    {
                        pointerBuffer.dispose();
                    }
                    finally
                    {
                        pointerBuffer = null;
                    }
                }

                final int stage = Native.getNativeSize(int.class) * 0x01;
                final int sizeStep = opMarker + 83;
                int sizeCounter = sizeStep % 128;
                opCounter = sizeCounter;
                // The result block is 4 + 25 or 4 + 111 bytes, depending on the parity of opMarker
                // + 83.
                final int padding = ((sizeStep % 2) == 0) ? 25 : 111;
                sizeCounter += 45;
                opMarker = sizeCounter % 128;
                pointerBuffer = new NativeBuffer(stage + padding);

                if (pointerAddress != null)
                {
                    final int step = opMarker + 97;
                    opCounter = step % 128;
                    try
                    {
                        pointerAddress.dispose();
                    }
                    finally
                    {
                        pointerAddress = null;
                    }
                    if ((step % 2) == 0)
                    {
                        throw null;
                    }
                }

                final NativeBuffer address = pointerAddress = new NativeBuffer(Native.getNativeSize(long.class) * 0x01);
                final long bufRef = Pointer.nativeValue(pointerBuffer);
                guard();
                // The same constant is used for the stored pointer and the read, so the value read
                // is the one at the address published in pointerAddress.
                final long resultOffset = 90;
                address.setPointer(0, new Pointer(bufRef + resultOffset));

                if (extraBuffer != null)
                {
                    opCounter = (opMarker + 27) % 128;
                    try
                    {
                        extraBuffer.dispose();
                    }
                    finally
                    {
                        extraBuffer = null;
                    }
                    opCounter = (opMarker + 119) % 128;
                }

                final long addressValue = Pointer.nativeValue(pointerAddress);
                NativeBuffer masked = new NativeBuffer(Native.getNativeSize(long.class) * 1);
                // extraBuffer holds the address of the pointer block XORed with a fixed key, in
                // the same way setInt2 and allocInt mask their addresses.
                masked.setLong(0, 0xde9d3d3L ^ addressValue);
                final int maskStep = opCounter + 57;
                opMarker = maskStep % 128;
                if ((maskStep % 2) != 0)
                {
                    int trap = 40 / 0;
                }
                extraBuffer = masked;
                // The native side writes its result into pointerBuffer
                NativeCalls.instance.compute();
                final Memory result = pointerBuffer;
                guard();
                // guard may raise after compute has run, and in that case the result is not
                // returned.
                return result.getInt(resultOffset);
            }
        }

        throw new IOException(decodeString("", 1 - View.MeasureSpec.getMode(0)).intern());
    }

    /**
     * Writes intVal into a 99-byte bufferD at the offset given by offset(). bufferE then holds
     * that int's address XORed with a fixed key. The old blocks are disposed first.
     */
    public final void allocInt(final int intVal)
    {
        if (bufferD != null)
        {
            final int step = opMarker + 5;
            opCounter = step % 128;
            try
            {
                bufferD.dispose();
            }
            finally
            {
                bufferD = null;
            }
            if ((step % 2) == 0)
            {
                throw null;
            }
        }

        final int intSize = Native.getNativeSize(int.class) * 0x01;
        final int sizeStep = opCounter + 49;
        final int sizeMarker = opMarker = sizeStep % 128;
        opCounter = (sizeMarker + 85) % 128;

        bufferD = new NativeBuffer(intSize + 95);
        // offset() reads opCounter and writes only opMarker, and nothing in between changes
        // opCounter. Both calls therefore return the same value, so the masked address names the
        // written int. Example: offset 74 gives bytes 74..77 of 99.
        bufferD.setInt(offset() + 0, intVal);

        if (bufferE != null)
        {
            try
            {
                bufferE.dispose();
            }
            finally
            {
                bufferE = null;
            }
        }

        final long address = Pointer.nativeValue(bufferD) + offset();
        NativeBuffer masked = new NativeBuffer(Native.getNativeSize(long.class) * 1);
        // Stores the address XOR-masked with a key
        masked.setLong(0, address ^ 0x6a85f7f2L);
        final int endStep = opCounter + 107;
        final int endMarker = opMarker = endStep % 128;
        bufferE = masked;
        opCounter = (endMarker + 111) % 128;
    }

    /**
     * Widens JNA's protected Memory.dispose to public so the outer class can free blocks early. As
     * an inner class, each buffer keeps a reference to its NativeMemory.
     */
    public final class NativeBuffer extends Memory
    {
        public NativeBuffer(long bufSize)
        {
            super(bufSize);
        }

        @Override
        public final void dispose()
        {
            super.dispose();
        }
    }
}
