/*
 * Holds a payload's byte arrays (key, header, footer, input, output) and its PartnerDao and
 * Endpoint references, with accessors that also advance two static counters shared by every
 * instance. Each counter update is an addition written out bitwise: (a^b)+((a&b)<<1), (a&b)+(a|b)
 * and ((a|b)<<1)-(a^b) all equal a+b, taken mod 128. Whether a call returns or throws depends on
 * the parity of those sums, so the outcome depends on every earlier accessor call on any instance.
 * Some accessors copy arrays on the way in or out, while others pass references straight through.
 */
package app.buffer;

import secure.cipher.HexEncoder;

public class PayloadHolder {
    // Counters mixed on every access; their parity selects branches that throw
    public static int stateCursor;
    public static int stateSeed = 0x1;

    public byte[] keyBytes;
    public PartnerDao[] nodes;
    public byte[] footerBytes;
    public Endpoint[] slots;
    public byte[] headerBytes;
    public PartnerDao leftNode;
    public PartnerDao rightNode;
    public byte[] inputData;
    public byte[] outputData;

    public final byte[] getHeaderBytes() {
        int seed = stateSeed;
        // Equals seed + 0x39; with the initial seed 1 this is 58.
        int pilotCountPlusOne = ((seed ^ 0x39) + ((seed & 0x39) << 1));
        stateCursor = pilotCountPlusOne % 128;
        byte[] header = headerBytes;
        if (header != null) {
            // Equals seed + 0x1d, which is 30 for seed 1 and then gives resetValue 73, an odd
            // number.
            int betaMask = ((seed | 0x1d) << 1) - (seed ^ 0x1d);
            int cursor = betaMask % 128;
            stateCursor = cursor;
            if (header.length > 0) {
                int resetValue = cursor + 44 - 1;
                stateSeed = resetValue % 128;
                byte[] currentHeader;

                // Both branches make the same independent copy, so callers cannot change
                // headerBytes through the returned array.
                if (resetValue % 2 != 0) {
                    int copyLen = header.length;
                    currentHeader = new byte[copyLen];
                    System.arraycopy(header, 0, currentHeader, 0, copyLen);
                } else {
                    int copyArrayLen = header.length;
                    currentHeader = new byte[copyArrayLen];
                    System.arraycopy(header, 0, currentHeader, 0, copyArrayLen);
                }

                int diff = stateCursor;
                // This is diff + 0x73; from cursor 30 it is 145, which is odd, so the copy is
                // returned and stateSeed becomes 17.
                int newSeed = (diff ^ 0x73) + ((diff & 0x73) << 1);
                stateSeed = newSeed % 128;

                if (newSeed % 2 != 0) return currentHeader;
                throw null;
            }
        }
        // Reached when headerBytes is null or empty; tail is seed + 0x25, which is 38 for seed 1,
        // so an empty array is returned.
        byte[] empty = new byte[0];
        int tail = (seed & 0x25) + (seed | 0x25);
        stateCursor = tail % 128;
        if (tail % 2 == 0) return empty;
        throw null;
    }

    public final void setOutputData(byte[] data) {
        int cursor = stateCursor;
        int seedStride = (cursor & 0x5f) + (cursor | 0x5f);
        stateSeed = seedStride % 128;
        // The copy decouples outputData from the caller's array; a null argument throws
        // NullPointerException before outputData changes.
        byte[] arr = new byte[data.length];
        System.arraycopy(data, 0, arr, 0, data.length);
        outputData = arr;

        int stride = stateCursor + 50 - 1;
        stateSeed = stride % 128;
    }

    public final void setKeyBytes(byte[] data) {
        int lead = ((stateSeed ^ 0x4b) + ((stateSeed & 0x4b) << 1));
        stateCursor = lead % 128;
        // Kept by reference, so later changes the caller makes to its array show through this
        // field.
        keyBytes = data;
        int eta = (stateCursor ^ 1) + ((stateCursor & 1) << 1);
        stateSeed = eta % 128;
    }

    public final void setSlots(Endpoint[] data) {
        int lambda = stateSeed + 21;
        stateCursor = lambda % 128;
        // Shallow copy: the array is new but the Endpoint objects are shared.
        slots = new Endpoint[data.length];
        System.arraycopy(data, 0, slots, 0, data.length);
        int flow = (stateSeed ^ 0x77) + ((stateSeed & 0x77) << 1);
        stateCursor = flow % 128;
    }

    public final void setRightNode(PartnerDao node) {
        int nu = stateSeed; int flag = 0x33;
        int emit = (nu & flag) + (nu | flag);
        stateCursor = emit % 128;
        // The field is assigned before the parity check, so it keeps the new node even when the
        // division throws; emit is seed + 0x33, which is 52 for seed 1, so that call returns
        // normally.
        rightNode = node;
        if (emit % 2 != 0) {
            // always throws ArithmeticException
            int ratio = 80 / 0;
        }
    }

    public final void setNodes(PartnerDao[] data) {
        int theta = stateSeed;
        stateCursor = (theta + 30 - 1) % 128;
        nodes = data;
        int iota = theta + 77;
        stateCursor = iota % 128;
    }

    public final void setInputData(byte[] data) {
        int kappa = stateSeed;
        int sum = (kappa & 0x39) + (kappa | 0x39);
        stateCursor = sum % 128;
        // Both branches make the same copy.
        if (sum % 2 == 0) {
            inputData = new byte[data.length];
            System.arraycopy(data, 0, inputData, 0, data.length);
        } else {
            inputData = new byte[data.length];
            System.arraycopy(data, 0, inputData, 0, data.length);
        }
        // mu is stateCursor + 33, so the call returns only when stateCursor is even; the copy is
        // already stored when it throws.
        int mu = stateCursor + 34 - 1;
        stateSeed = mu % 128;
        if (mu % 2 != 0) return;
        throw null;
    }

    public final void setLeftNode(PartnerDao node) {
        int nu = stateCursor + 56 - 1;
        int seed = nu % 128;
        stateSeed = seed;
        // Assigned before the checks; from stateCursor 0, nu is 55 (odd) and loop is 160, which
        // becomes 32, so the call returns normally.
        leftNode = node;
        if (nu % 2 != 0) {
            int loop = seed + 106 - 1;
            stateCursor = loop % 128;
            if (loop % 2 != 0) {
                // always throws ArithmeticException
                int z = 77 / 0;
            }
            return;
        }
        throw null;
    }

    public final void setFooterBytes(byte[] data) {
        int pivot = 0x1b; int inv = stateCursor;
        int pull = (inv & pivot) + (inv | pivot);
        stateSeed = pull % 128;
        int sel = 0x27; int side = stateSeed;
        int sum = (side & sel) + (side | sel);
        stateCursor = sum % 128;
        // An empty argument gets a fresh empty array instead of a clone; a null argument throws
        // NullPointerException here.
        if (data.length != 0) {
            footerBytes = data.clone();
            int sf = 0x73; int seed = (stateSeed & sf) + (stateSeed | sf);
            stateCursor = seed % 128;
        } else {
            footerBytes = new byte[0];
        }
    }

    public final PartnerDao getLeftNode() {
        int seed = stateSeed;
        int msu = seed + 54 - 1;
        stateCursor = msu % 128;
        PartnerDao out = leftNode;
        // msu is seed + 53; with seed 1 it is 54, so leftNode is returned and stateCursor becomes
        // 48.
        if (msu % 2 != 0) {
            // always throws ArithmeticException
            int z = 34 / 0;
        }
        int jump = seed + 47;
        stateCursor = jump % 128;
        return out;
    }

    public final PartnerDao[] getNodes() {
        int skewNum = 0x33; int cur = stateCursor;
        int state = (cur ^ skewNum) + ((cur & skewNum) << 1);
        stateSeed = state % 128;
        // Returns the stored array itself rather than a copy; second is cursor + 0x19, so it
        // returns when cursor is even.
        PartnerDao[] dupl = nodes;
        int second = (cur & 0x19) + (cur | 0x19);
        stateSeed = second % 128;
        if (second % 2 != 0) return dupl;
        throw null;
    }

    public final void setHeaderBytes(byte[] data) {
        int gearShift = stateCursor + 11;
        stateSeed = gearShift % 128;
        if (gearShift % 2 == 0) {
            // The previous header goes to HexEncoder.wipe before it is replaced by a copy of data;
            // both parity branches do the same thing.
            HexEncoder.wipe(headerBytes);
            int offset = data.length;
            headerBytes = new byte[offset];
            System.arraycopy(data, 0, headerBytes, 0, offset);
        } else {
            HexEncoder.wipe(headerBytes);
            int offset = data.length;
            headerBytes = new byte[offset];
            System.arraycopy(data, 0, headerBytes, 0, offset);
        }
    }

    public final byte[] getOutputData() {
        int normSet = 0x75;
        int pilot = stateCursor;
        // len is cursor + 0x75; both branches return a fresh copy, and a null outputData throws
        // NullPointerException.
        int len = ((pilot | normSet) << 1) - (pilot ^ normSet);
        stateSeed = len % 128;
        byte[] out;
        byte[] current = outputData;
        if (len % 2 != 0) {
            out = new byte[current.length];
            System.arraycopy(current, 0, out, 0, current.length);
        } else {
            out = new byte[current.length];
            System.arraycopy(current, 0, out, 0, current.length);
        }
        return out;
    }

    public final byte[] getFooterBytes() {
        int bogus = stateCursor + 29;
        stateSeed = bogus % 128;
        // bogus is cursor + 29, so a clone is returned only when stateCursor is even; otherwise
        // the clone is discarded and NullPointerException is thrown.
        if (bogus % 2 != 0) {
            byte[] res = (byte[]) footerBytes.clone();
            int cur = stateCursor;
            int next = (cur ^ 0x67) + ((cur & 0x67) << 1);
            stateSeed = next % 128;
            return res;
        }
        footerBytes.clone();
        throw null;
    }

    public final Endpoint[] getSlots() {
        int magic = stateSeed + 108 - 1;
        stateCursor = magic % 128;
        Endpoint[] current = slots;
        Endpoint[] dup = new Endpoint[current.length];
        System.arraycopy(current, 0, dup, 0, current.length);
        // dist is stateSeed + 81, so the shallow copy is returned only when stateSeed is odd.
        int dist = stateSeed + 81;
        stateCursor = dist % 128;
        if (dist % 2 == 0) return dup;
        throw null;
    }

    public final PartnerDao getRightNode() {
        int q = 0x07;
        int n = stateCursor;
        // val is cursor + 7 and check adds 0x2f to it; since reducing mod 128 keeps parity, check
        // is even exactly when cursor is even.
        int val = ((n | q) << 1) - (n ^ q);
        int seed = val % 128;
        stateSeed = seed;
        PartnerDao obj = rightNode;
        int shift = 0x2f;
        int check = ((seed | shift) << 1) - (seed ^ shift);
        stateCursor = check % 128;
        if (check % 2 == 0) return obj;
        throw null;
    }
}
