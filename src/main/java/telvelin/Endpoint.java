package telvelin;


import app.cipher2.IndexState;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public final class Endpoint {
    public static int phaseA;
    public static int phaseB = 1;
    public static final char[] EMPTY_CHARS = {};
    public NativeBlock dataBlock = null;
    public NativeBlock ptrBlock = null;
    public NativeBlock keyBlock = null;
    public NativeBlock lengthBlock = null;
    public NativeBlock offsetBlock = null;
    public NativeBlock bufA = null;
    public NativeBlock bufAPtr = null;
    public NativeBlock hashBlock = null;
    public NativeBlock indexBlock = null;
    public NativeBlock indexPtrBlock = null;
    public NativeBlock bufB = null;
    public NativeBlock bufBPtr = null;
    public NativeBlock bufBKey = null;
    public NativeBlock countBlock = null;
    public NativeBlock countPtrBlock = null;
    public int dataLength = 0;
    public NativeBlock dataBuffer = null;
    public NativeBlock dataPtr = null;
    public NativeBlock dataPtrKey = null;
    public int intCount = 0;
    public NativeBlock intBuffer = null;
    public NativeBlock intBufferPtr = null;
    public NativeBlock intBufferKey = null;
    public NativeBlock readIntBlock = null;
    public NativeBlock readIntPtr = null;
    public NativeBlock readIntKey = null;

    public final class NativeBlock extends Memory {
        public NativeBlock(long size) {
            super(size);
        }

        @Override
        public final void dispose() {
            super.dispose();
        }
    }

    public static int nextOffsetA() {
        phaseB = (phaseA + 107) % 128;
        int offset = (phaseB % 2 == 0) ? 89 : 72;
        phaseB = (phaseA + 33) % 128;
        return offset;
    }

    public static int nextOffsetB() {
        phaseA = (phaseB + 119) % 128;
        int offset = (phaseA % 2 != 0) ? 46 : 68;
        phaseA = (phaseB + 33) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        return offset;
    }

    public static int nextOffsetC() {
        phaseA = (phaseB + 73) % 128;
        return (phaseA % 2 != 0) ? 112 : 72;
    }

    public static int nextOffsetD() {
        phaseA = (phaseB + 25) % 128;
        int offset = (phaseA % 2 == 0) ? 102 : 87;
        phaseB = (phaseA + 121) % 128;
        return offset;
    }

    public static int nextOffsetE() {
        phaseA = (phaseB + 3) % 128;
        int offset = (phaseA % 2 != 0) ? 49 : 90;
        phaseA = (phaseB + 71) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        return offset;
    }

    public static int nextOffsetF() {
        phaseB = (phaseA + 87) % 128;
        int offset = (phaseB % 2 == 0) ? 122 : 74;
        phaseA = (phaseB + 53) % 128;
        return offset;
    }

    public static String decodeString(String raw, int[] shifts, boolean unshift) {
        try {
            byte[] flags = raw.getBytes("");
            synchronized (IndexState.lock) {
                int start = shifts[0];
                int count = shifts[1];
                int loop = shifts[2];
                int cross = shifts[3];
                char[] source = EMPTY_CHARS;
                char[] chars = new char[count];
                System.arraycopy(source, start, chars, 0, count);

                if (flags != null) {
                    char[] decoded = new char[count];
                    IndexState.index = 0;
                    char prevVal = 0;

                    while (IndexState.index < count) {
                        int idx = IndexState.index;
                        char curVal;
                        if (flags[idx] == 1) {
                            curVal = (char)((chars[idx] << 1) + 1 - prevVal);
                        } else {
                            curVal = (char)((chars[idx] << 1) - prevVal);
                        }
                        decoded[idx] = curVal;
                        prevVal = curVal;
                        IndexState.index++;
                    }
                    chars = decoded;
                }

                if (cross > 0) {
                    char[] temp = new char[count];
                    System.arraycopy(chars, 0, temp, 0, count);
                    System.arraycopy(temp, 0, chars, count - cross, cross);
                    System.arraycopy(temp, cross, chars, 0, count - cross);
                }

                if (unshift) {
                    char[] rev = new char[count];
                    IndexState.index = 0;

                    while (IndexState.index < count) {
                        rev[IndexState.index] = chars[count - IndexState.index - 1];
                        IndexState.index++;
                    }
                    chars = rev;
                }

                if (loop > 0) {
                    IndexState.index = 0;
                    while (IndexState.index < count) {
                        chars[IndexState.index] = (char)(chars[IndexState.index] - shifts[2]);
                        IndexState.index++;
                    }
                }

                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void initBufA(int sizeNeeded) {
        phaseA = (phaseB + 63) % 128;

        if (bufA != null) {
            try {
                bufA.dispose();
            } finally {
                bufA = null;
            }
        }

        int bytesNeeded = Native.getNativeSize(byte.class) * sizeNeeded;
        phaseA = (phaseB + 35) % 128;
        int padding = (phaseA % 2 != 0) ? 53 : 117;

        bufA = new NativeBlock(bytesNeeded + padding);

        if (bufAPtr != null) {
            try {
                bufAPtr.dispose();
            } finally {
                bufAPtr = null;
            }
        }

        bufAPtr = new NativeBlock(Native.getNativeSize(long.class) * 1);
        long addrBase = Pointer.nativeValue(bufA);
        long finalAddr = addrBase + Endpoint.nextOffsetD();
        bufAPtr.setPointer(0L, new Pointer(finalAddr));

        if (hashBlock != null) {
            try {
                hashBlock.dispose();
            } finally {
                hashBlock = null;
            }
            phaseA = (phaseB + 29) % 128;
        }

        // the pointer block's address is kept XOR-masked
        long addrkey = Pointer.nativeValue(bufAPtr);
        NativeBlock temp_hashBlock = new NativeBlock(Native.getNativeSize(long.class) * 1);
        temp_hashBlock.setLong(0L, addrkey ^ 0x7d9ad397L);
        phaseA = (phaseB + 47) % 128;
        hashBlock = temp_hashBlock;
    }

    public final void writeBlock(byte[] chunk) throws IOException {
        phaseB = (phaseA + 17) % 128;

        if (phaseB % 2 == 0) {
            initBufA(chunk.length);
            int idx = 0 << Endpoint.nextOffsetD();
            bufA.write(idx, chunk, 0, chunk.length);
        } else {
            initBufA(chunk.length);
            int idx = Endpoint.nextOffsetD();
            idx += 0;
            bufA.write(idx, chunk, 0, chunk.length);
        }
    }

    public final void initIndex(int idx) {
        phaseA = (phaseB + 71) % 128;

        if (indexBlock != null) {
            phaseB = (phaseA + 81) % 128;
            try {
                indexBlock.dispose();
            } finally {
                indexBlock = null;
            }
            phaseB = (phaseA + 45) % 128;
        }

        int sz = Native.getNativeSize(int.class) * 1;
        phaseA = (phaseB + 15) % 128;
        phaseB = (phaseA + 21) % 128;

        indexBlock = new NativeBlock(sz + 131);

        phaseB = (phaseA + 5) % 128;
        int offset = (phaseB % 2 == 0) ? 26 : 86;
        indexBlock.setInt(offset + 0, idx);

        if (indexPtrBlock != null) {
            try {
                indexPtrBlock.dispose();
            } finally {
                indexPtrBlock = null;
            }
        }

        long addrBase = Pointer.nativeValue(indexBlock);
        phaseB = (phaseA + 5) % 128;
        int finalOffset = (phaseB % 2 != 0) ? 86 : 26;

        long finalAddr = addrBase + finalOffset;
        NativeBlock tempIndexPtr = new NativeBlock(Native.getNativeSize(long.class) * 1);
        tempIndexPtr.setLong(0L, finalAddr ^ 0x5b7c8ebaL);
        int start = phaseA;
        phaseB = (start + 67) % 128;
        if (phaseB % 2 == 0) {
            throw new NullPointerException();
        }
        indexPtrBlock = tempIndexPtr;
        phaseB = (start + 117) % 128;
    }

    public final void initBufB(int sizeNeeded) {
        int start = phaseB;
        phaseA = (start + 21) % 128;

        if (bufB != null) {
            phaseA = (start + 35) % 128;
            try {
                bufB.dispose();
            } finally {
                bufB = null;
            }
        }

        int bytesNeeded = Native.getNativeSize(byte.class) * sizeNeeded;
        phaseA = (phaseB + 9) % 128;
        int padding = (phaseA % 2 == 0) ? 103 : 65;

        bufB = new NativeBlock(bytesNeeded + padding);

        if (bufBPtr != null) {
            phaseA = (phaseB + 103) % 128;
            try {
                bufBPtr.dispose();
            } finally {
                bufBPtr = null;
            }
        }

        bufBPtr = new NativeBlock(Native.getNativeSize(long.class) * 1);
        long addrBase = Pointer.nativeValue(bufB);
        long finalAddr = addrBase + Endpoint.nextOffsetB();
        bufBPtr.setPointer(0L, new Pointer(finalAddr));

        if (bufBKey != null) {
            phaseA = (phaseB + 67) % 128;
            try {
                bufBKey.dispose();
            } finally {
                bufBKey = null;
            }
            if (phaseA % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        }

        long addrkey = Pointer.nativeValue(bufBPtr);
        NativeBlock tempKey = new NativeBlock(Native.getNativeSize(long.class) * 1);

        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            int shift = j * 8;
            long mask = 0xFFL << shift;
            bytes[j] = (byte)((mask & addrkey) >> shift);
        }
        phaseB = (phaseA + 55) % 128;

        // scramble the address bytes with a rolling key
        int acc = 1097942901;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            byte v = bytes[j];
            bytes[j] = (byte)(v ^ (byte)(acc & 0xFF));
            Class<Integer> intType = int.class;
            int shl = acc << (Native.getNativeSize(intType) * 8 - j);
            acc = (acc >>> j | shl) * ~(v & 0xFF);
        }

        long recon = 0L;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            phaseA = (phaseB + 23) % 128;
            recon |= ((long)(bytes[j] & 0xFF)) << (j * 8);
        }

        tempKey.setLong(0L, recon);
        bufBKey = tempKey;
    }

    public final void writeBytesB(byte[] data) throws IOException {
        phaseA = (phaseB + 33) % 128;
        if (phaseA % 2 == 0) {
            initBufB(data.length);
            int index = Endpoint.nextOffsetB();
            index += 0;
            bufB.write(index, data, 0, data.length);
        } else {
            initBufB(data.length);
            int index = 1 / Endpoint.nextOffsetB();
            bufB.write(index, data, 0, data.length);
        }
    }

    public final void initCount(int count) {
        phaseB = (phaseA + 113) % 128;

        if (countBlock != null) {
            try {
                countBlock.dispose();
            } finally {
                countBlock = null;
            }
        }

        int sizeBytes = Native.getNativeSize(int.class) * 1;
        phaseB = (phaseA + 95) % 128;
        phaseB = (phaseA + 9) % 128;
        if (phaseB % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

        sizeBytes += 113;

        countBlock = new NativeBlock(sizeBytes);
        phaseB = (phaseA + 71) % 128;
        phaseB = (phaseA + 107) % 128;
        long offset = 90;
        countBlock.setInt(offset, count);

        if (countPtrBlock != null) {
            phaseB = (phaseA + 107) % 128;
            try {
                countPtrBlock.dispose();
            } finally {
                countPtrBlock = null;
            }
            phaseB = (phaseA + 125) % 128;
        }

        long addrBase = Pointer.nativeValue(countBlock);
        phaseB = (phaseA + 71) % 128;
        phaseB = (phaseA + 107) % 128;

        NativeBlock tempKey = new NativeBlock(Native.getNativeSize(long.class) * 1);
        tempKey.setLong(0L, addrBase + offset ^ 0x622b1a07L);
        phaseB = (phaseA + 47) % 128;
        countPtrBlock = tempKey;
    }

    public final void writeInts(int[] values) throws IOException {
        int start = phaseB;
        phaseA = (start + 87) % 128;
        int count = values.length;
        phaseA = (start + 121) % 128;

        intCount = count;

        if (intBuffer != null) {
            phaseA = (start + 9) % 128;
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
            if (phaseA % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        }

        int sizeNeeded = Native.getNativeSize(int.class) * count;
        phaseB = (phaseA + 73) % 128;
        int padding = (phaseB % 2 == 0) ? 103 : 127;

        intBuffer = new NativeBlock(sizeNeeded + padding);

        if (intBufferPtr != null) {
            try {
                intBufferPtr.dispose();
            } finally {
                intBufferPtr = null;
            }
        }

        intBufferPtr = new NativeBlock(Native.getNativeSize(long.class) * 1);
        long baseAddr = Pointer.nativeValue(intBuffer);
        long targetPtr = baseAddr + Endpoint.nextOffsetE();
        intBufferPtr.setPointer(0L, new Pointer(targetPtr));

        if (intBufferKey != null) {
            phaseB = (phaseA + 27) % 128;
            try {
                intBufferKey.dispose();
            } finally {
                intBufferKey = null;
            }
            if (phaseB % 2 == 0) {
                throw new NullPointerException();
            }
            phaseA = (phaseB + 23) % 128;
        }

        long addrkey = Pointer.nativeValue(intBufferPtr);
        NativeBlock tempKey = new NativeBlock(Native.getNativeSize(long.class) * 1);
        tempKey.setLong(0L, 0x318d9e30L ^ addrkey);
        int current = phaseB;
        phaseA = (current + 57) % 128;
        intBufferKey = tempKey;

        phaseA = (current + 125) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        intBuffer.write(Endpoint.nextOffsetE() + 0, values, 0, values.length);
        phaseA = (phaseB + 79) % 128;
    }

    public final void writeData(byte[] chunk) throws IOException {
        int start = phaseA;
        phaseB = (start + 63) % 128;

        int len = chunk.length;

        if (dataBlock != null) {
            phaseB = (start + 35) % 128;
            try {
                dataBlock.dispose();
            } finally {
                dataBlock = null;
            }
        }

        int totalSize = Native.getNativeSize(byte.class) * len;
        int current = phaseB;
        phaseA = (current + 99) % 128;
        int add = (phaseA % 2 != 0) ? 82 : 109;
        phaseA = (current + 7) % 128;

        dataBlock = new NativeBlock(totalSize + add);

        if (ptrBlock != null) {
            phaseB = (phaseA + 11) % 128;
            try {
                ptrBlock.dispose();
            } finally {
                ptrBlock = null;
            }
        }

        ptrBlock = new NativeBlock(Native.getNativeSize(long.class) * 1);
        long baseAddr = Pointer.nativeValue(dataBlock) + Endpoint.nextOffsetA();
        ptrBlock.setPointer(0L, new Pointer(baseAddr));

        if (keyBlock != null) {
            try {
                keyBlock.dispose();
            } finally {
                keyBlock = null;
            }
        }

        long addrkey = Pointer.nativeValue(ptrBlock);
        NativeBlock tempKey = new NativeBlock(Native.getNativeSize(long.class) * 1);
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            int shift = j * 8;
            long mask = 0xFFL << shift;
            bytes[j] = (byte) ((mask & addrkey) >> shift);
        }
        phaseA = (phaseB + 27) % 128;

        int acc = 1995196490;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            phaseA = (phaseB + 97) % 128;
            byte v = bytes[j];
            bytes[j] = (byte) (v ^ (byte) (acc & 0xFF));
            Class<Integer> intType = int.class;
            int shl = acc << (Native.getNativeSize(intType) * 8 - j);
            acc = (acc >>> j | shl) * ~(v & 0xFF);
        }

        long packed = 0L;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            packed |= ((long)(bytes[j] & 0xFF)) << (j * 8);
        }
        tempKey.setLong(0L, packed);

        int keyPhase = phaseB;
        phaseA = (keyPhase + 109) % 128;
        keyBlock = tempKey;
        phaseA = (keyPhase + 23) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        dataBlock.write(Endpoint.nextOffsetA() + 0, chunk, 0, chunk.length);
        phaseB = (phaseA + 55) % 128;
        if (phaseB % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public final void writeDataBytes(byte[] chunk) throws IOException {
        phaseA = (phaseB + 75) % 128;
        if (phaseA % 2 == 0) {
            initDataBuffer(chunk.length);
            int offset = Endpoint.nextOffsetC();
            offset += 0;
            dataBuffer.write(offset, chunk, 0, chunk.length);
        } else {
            initDataBuffer(chunk.length);
            dataBuffer.write(1 >>> Endpoint.nextOffsetC(), chunk, 0, chunk.length);
        }
        phaseB = (phaseA + 53) % 128;
    }

    public final void initDataBuffer(int length) {
        dataLength = length;

        if (dataBuffer != null) {
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
            phaseB = (phaseA + 57) % 128;
        }

        int totalSize = Native.getNativeSize(byte.class) * length;
        phaseA = (phaseB + 1) % 128;
        phaseB = (phaseA + 19) % 128;
        if (phaseB % 2 == 0) {
            throw new NullPointerException();
        }
        totalSize += 85;

        dataBuffer = new NativeBlock(totalSize);

        if (dataPtr != null) {
            try {
                dataPtr.dispose();
            } finally {
                dataPtr = null;
            }
        }

        dataPtr = new NativeBlock(Native.getNativeSize(long.class) * 1);
        long base = Pointer.nativeValue(dataBuffer) + Endpoint.nextOffsetC();
        dataPtr.setPointer(0L, new Pointer(base));

        if (dataPtrKey != null) {
            try {
                dataPtrKey.dispose();
            } finally {
                dataPtrKey = null;
            }
        }

        long addrkey = Pointer.nativeValue(dataPtr);
        NativeBlock tempKey = new NativeBlock(Native.getNativeSize(long.class) * 1);
        byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        int j = 0;
        while (j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            phaseB = (phaseA + 55) % 128;
            if (phaseB % 2 == 0) {
                long mask = 0xFFL >>> (j * 27);
                bytes[j] = (byte) ((mask | addrkey) >>> (j % 112));
                j += 48;
                continue;
            }
            int shift = j * 8;
            long mask = 0xFFL << shift;
            bytes[j] = (byte) ((mask & addrkey) >> shift);
            j++;
        }

        int acc = 1210045122;
        for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
            phaseA = (phaseB + 69) % 128;
            byte v = bytes[k];
            bytes[k] = (byte) (v ^ (byte) (acc & 0xFF));
            Class<Integer> intType = int.class;
            int shl = acc << (Native.getNativeSize(intType) * 8 - k);
            acc = (acc >>> k | shl) * ~(v & 0xFF);
            phaseB = (phaseA + 97) % 128;
        }

        long packed = 0L;
        for (int k = 0; k < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); k++) {
            packed |= ((long)(bytes[k] & 0xFF)) << (k * 8);
        }
        tempKey.setLong(0L, packed);
        dataPtrKey = tempKey;
        phaseB = (phaseA + 85) % 128;
    }

    public final byte[] readData() throws IOException {
        phaseA = (phaseB + 59) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (dataBuffer == null) {
            throw new IOException(decodeString("", new int[]{}, true).intern());
        }
        byte[] buf = new byte[dataLength];
        int offset = Endpoint.nextOffsetC();
        dataBuffer.read(offset + 0, buf, 0, dataLength);
        phaseB = (phaseA + 99) % 128;
        if (phaseB % 2 == 0) {
            throw new NullPointerException();
        }
        return buf;
    }

    public final int readInt() throws IOException {
        if (keyBlock != null) {
            int start = phaseB;
            phaseA = (start + 91) % 128;
            if (offsetBlock != null && hashBlock != null && indexPtrBlock != null && bufBKey != null) {
                phaseA = (start + 73) % 128;
                if (countPtrBlock != null && dataPtrKey != null) {
                    phaseA = (start + 5) % 128;
                    if (phaseA % 2 != 0) {
                        throw new NullPointerException();
                    }
                    if (intBufferKey != null) {
                        phaseB = (phaseA + 69) % 128;
                        if (phaseB % 2 != 0) {
                            if (readIntBlock != null) {
                                phaseA = (phaseB + 59) % 128;
                                try {
                                    readIntBlock.dispose();
                                } finally {
                                    readIntBlock = null;
                                }
                            }

                            int sizeBytes = Native.getNativeSize(int.class) * 1;
                            phaseB = (phaseA + 57) % 128;
                            phaseB = (phaseA + 95) % 128;
                            readIntBlock = new NativeBlock(sizeBytes + 121);

                            if (readIntPtr != null) {
                                try {
                                    readIntPtr.dispose();
                                } finally {
                                    readIntPtr = null;
                                }
                                phaseA = (phaseB + 93) % 128;
                            }

                            readIntPtr = new NativeBlock(Native.getNativeSize(long.class) * 1);
                            long baseAddr = Pointer.nativeValue(readIntBlock) + Endpoint.nextOffsetF();
                            readIntPtr.setPointer(0L, new Pointer(baseAddr));

                            if (readIntKey != null) {
                                phaseB = (phaseA + 119) % 128;
                                try {
                                    readIntKey.dispose();
                                } finally {
                                    readIntKey = null;
                                }
                                phaseB = (phaseA + 93) % 128;
                            }

                            long addrkey = Pointer.nativeValue(readIntPtr);
                            NativeBlock tempKey = new NativeBlock(Native.getNativeSize(long.class) * 1);
                            byte[] bytes = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
                            phaseB = (phaseA + 13) % 128;
                            for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
                                int shift = j * 8;
                                long mask = 0xFFL << shift;
                                bytes[j] = (byte)((mask & addrkey) >> shift);
                            }
                            phaseA = (phaseB + 121) % 128;

                            int acc = 284659600;
                            for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
                                byte v = bytes[j];
                                bytes[j] = (byte)(v ^ (byte)(acc & 0xFF));
                                Class<Integer> intType = int.class;
                                int shl = acc << (Native.getNativeSize(intType) * 8 - j);
                                acc = (acc >>> j | shl)
                                        * ~(v & 0xFF);
                            }

                            long packed = 0L;
                            for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
                                long element = ((long)(bytes[j] & 0xFF)) << (j * 8);
                                packed |= element;
                            }

                            tempKey.setLong(0L, packed);
                            readIntKey = tempKey;
                            NativeStatusQuery.statusLib.queryStatus();
                            return readIntBlock.getInt(Endpoint.nextOffsetF());
                        }
                        throw new NullPointerException();
                    }
                }
            }
        }
        throw new IOException(decodeString("", new int[]{}, false).intern());
    }

    public final int[] readInts() throws IOException {
        phaseA = (phaseB + 113) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (intBuffer == null) {
            throw new IOException(decodeString("", new int[]{}, false).intern());
        }

        int[] output = new int[intCount];
        int offset = Endpoint.nextOffsetE();
        intBuffer.read(offset + 0, output, 0, intCount);
        phaseB = (phaseA + 87) % 128;
        return output;
    }

    public final void initLengthField(int totalLength) {
        if (lengthBlock != null) {
            try {
                lengthBlock.dispose();
            } finally {
                lengthBlock = null;
            }
            phaseA = (phaseB + 59) % 128;
        }

        int totalSize = Native.getNativeSize(int.class) * 1;
        phaseB = (phaseA + 59) % 128;
        phaseA = (phaseB + 123) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }

        totalSize += 103;
        lengthBlock = new NativeBlock(totalSize);
        phaseB = (phaseA + 1) % 128;
        phaseA = (phaseB + 31) % 128;

        long offset = 80;
        lengthBlock.setInt(offset, totalLength);

        if (offsetBlock != null) {
            phaseB = (phaseA + 83) % 128;
            try {
                offsetBlock.dispose();
            } finally {
                offsetBlock = null;
            }
        }

        long addrBase = Pointer.nativeValue(lengthBlock);
        phaseB = (phaseA + 1) % 128;
        phaseA = (phaseB + 31) % 128;

        long addrkey = addrBase + offset;

        NativeBlock tempKeyBlock = new NativeBlock(Native.getNativeSize(long.class) * 1);
        byte[] b = new byte[Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)];
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            int shift = j * 8;
            long mask = 0xFFL << shift;
            b[j] = (byte) ((mask & addrkey) >> shift);
        }
        int acc = 396761821;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            byte v = b[j];
            b[j] = (byte) (v ^ (byte) (acc & 0xFF));
            Class<Integer> intType = int.class;
            int shl = acc << (Native.getNativeSize(intType) * 8 - j);
            acc = (acc >>> j | shl) * ~(v & 0xFF);
        }
        phaseB = (phaseA + 51) % 128;

        long recon = 0L;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            recon |= ((long)(b[j] & 0xFF)) << (j * 8);
        }
        tempKeyBlock.setLong(0L, recon);

        phaseB = (phaseA + 115) % 128;
        offsetBlock = tempKeyBlock;
    }

    @Override
    public final void finalize() {
        phaseB = (phaseA + 63) % 128;
        phaseA = (phaseB + 121) % 128;
        phaseB = (phaseA + 37) % 128;

        if (dataBlock != null) {
            try {
                dataBlock.dispose();
            } finally {
                dataBlock = null;
            }
            phaseB = (phaseA + 109) % 128;
        }
        if (ptrBlock != null) {
            phaseA = (phaseB + 27) % 128;
            try {
                ptrBlock.dispose();
            } finally {
                ptrBlock = null;
            }
            if (phaseA % 2 != 0) {
                throw new NullPointerException();
            }
        }
        if (keyBlock != null) {
            try {
                keyBlock.dispose();
            } finally {
                keyBlock = null;
            }
        }
        phaseA = (phaseB + 125) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        if (lengthBlock != null) {
            try {
                lengthBlock.dispose();
            } finally {
                lengthBlock = null;
            }
            phaseA = (phaseB + 53) % 128;
        }
        if (offsetBlock != null) {
            phaseB = (phaseA + 47) % 128;
            try {
                offsetBlock.dispose();
            } finally {
                offsetBlock = null;
            }
        }
        phaseB = (phaseA + 75) % 128;
        if (bufA != null) {
            phaseB = (phaseA + 107) % 128;
            try {
                bufA.dispose();
            } finally {
                bufA = null;
            }
            if (phaseB % 2 == 0) {
                throw new NullPointerException();
            }
        }
        if (bufAPtr != null) {
            try {
                bufAPtr.dispose();
            } finally {
                bufAPtr = null;
            }
        }
        if (hashBlock != null) {
            phaseB = (phaseA + 39) % 128;
            try {
                hashBlock.dispose();
            } finally {
                hashBlock = null;
            }
            if (phaseB % 2 == 0) {
                throw new NullPointerException();
            }
        }
        phaseB = (phaseA + 71) % 128;
        if (phaseB % 2 == 0) {
            throw new NullPointerException();
        }
        if (indexBlock != null) {
            try {
                indexBlock.dispose();
            } finally {
                indexBlock = null;
            }
        }
        if (indexPtrBlock != null) {
            try {
                indexPtrBlock.dispose();
            } finally {
                indexPtrBlock = null;
            }
        }
        phaseA = (phaseB + 7) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        if (bufB != null) {
            try {
                bufB.dispose();
            } finally {
                bufB = null;
            }
            phaseB = (phaseA + 31) % 128;
        }
        if (bufBPtr != null) {
            try {
                bufBPtr.dispose();
            } finally {
                bufBPtr = null;
            }
        }
        if (bufBKey != null) {
            phaseB = (phaseA + 97) % 128;
            try {
                bufBKey.dispose();
            } finally {
                bufBKey = null;
            }
        }
        phaseA = (phaseB + 125) % 128;
        if (phaseA % 2 != 0) {
            throw new NullPointerException();
        }
        if (countBlock != null) {
            try {
                countBlock.dispose();
            } finally {
                countBlock = null;
            }
        }
        if (countPtrBlock != null) {
            phaseA = (phaseB + 7) % 128;
            try {
                countPtrBlock.dispose();
            } finally {
                countPtrBlock = null;
            }
            if (phaseA % 2 != 0) {
                throw new NullPointerException();
            }
        }
        phaseB = (phaseA + 13) % 128;
        if (dataBuffer != null) {
            phaseA = (phaseB + 11) % 128;
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
            if (phaseA % 2 != 0) {
                throw new NullPointerException();
            }
        }
        if (dataPtr != null) {
            try {
                dataPtr.dispose();
            } finally {
                dataPtr = null;
            }
        }
        if (dataPtrKey != null) {
            try {
                dataPtrKey.dispose();
            } finally {
                dataPtrKey = null;
            }
            phaseA = (phaseB + 21) % 128;
        }
        if (intBuffer != null) {
            phaseA = (phaseB + 43) % 128;
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
            if (phaseA % 2 != 0) {
                throw new NullPointerException();
            }
        }
        if (intBufferPtr != null) {
            try {
                intBufferPtr.dispose();
            } finally {
                intBufferPtr = null;
            }
        }
        if (intBufferKey != null) {
            phaseB = (phaseA + 35) % 128;
            try {
                intBufferKey.dispose();
            } finally {
                intBufferKey = null;
            }
            phaseA = (phaseB + 29) % 128;
        }
        if (readIntBlock != null) {
            phaseB = (phaseA + 115) % 128;
            try {
                readIntBlock.dispose();
            } finally {
                readIntBlock = null;
            }
            if (phaseB % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        if (readIntPtr != null) {
            phaseA = (phaseB + 43) % 128;
            try {
                readIntPtr.dispose();
            } finally {
                readIntPtr = null;
            }
        }
        if (readIntKey != null) {
            try {
                readIntKey.dispose();
            } finally {
                readIntKey = null;
            }
        }
        int last = phaseB;
        phaseA = (last + 1) % 128;
        if (phaseA % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        phaseA = (last + 103) % 128;
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
