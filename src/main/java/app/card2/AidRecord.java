/*
 * Holds one application identifier with its label, priority and lock status, and exposes them
 * through the Aid interface. Every accessor first advances the shared static counters flowKey and
 * flowIndex. It returns its field only when the resulting sum has the expected parity; otherwise
 * `throw null` raises a NullPointerException. Equality and hashing rest on the aid string alone,
 * and the nested comparator orders records by ascending priority through getPriority.
 */
package app.card2;

import com.welrotec.mfs.mwsdk.dcm.Aid;

import java.util.Comparator;
import java.util.Objects;

public final class AidRecord implements Aid {
    // Branch counters updated on every call.
    public static int flowIndex;
    /**
     * Starts at 1, so the first getAid call computes 1 + 23 = 24, an even value, and returns the
     * aid.
     */
    public static int flowKey = 1;
    public final String aid;
    public final String label;
    public final int priority;
    public LockStatus lockStatus;

    public AidRecord(String aid, String label, int priority, LockStatus lockStatus) {
        this.aid = aid;
        this.label = label;
        this.priority = priority;
        // A null lock status is replaced by UNLOCKED, so a freshly built record never reports a
        // null status.
        if (lockStatus == null) {
            this.lockStatus = LockStatus.UNLOCKED;
        } else {
            this.lockStatus = lockStatus;
        }

    }

    @Override
    public final String getAid() {
        int key = flowKey;
        // (a | b) * 2 - (a ^ b) equals a + b, so this is flowKey + 23; the parity test below
        // decides between returning and throwing.
        int i = ((key | 0x17) << 1) - (key ^ 0x17);
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return this.aid;
        }
        throw null;
    }

    @Override
    public final String getLabel() {
        int index = flowIndex;
        // (a & b) + (a | b) also equals a + b, giving flowIndex + 27; both this sum and the next
        // one must have the required parity for the label to be returned.
        int i = (index & 0x1b) + (index | 0x1b);
        int i1 = i % 128;
        flowKey = i1;
        if (i % 2 != 0) {
            int i2 = (i1 & 0x77) + (i1 | 0x77);
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                return this.label;
            }
            throw null;
        }
        throw null;
    }

    public final int getPriority() {
        int i = flowIndex + 119;
        flowKey = i % 128;
        if (i % 2 != 0) {
            return this.priority;
        }
        throw null;
    }

    @Override
    public final LockStatus getLockStatus() {
        int key = flowKey;
        int i = key + 35;
        flowIndex = i % 128;
        int i1 = i % 2;
        LockStatus status = this.lockStatus;
        // Recomputes from the value read at entry, key + 19, so the flowIndex written two lines
        // above is overwritten before the parity check.
        int i2 = (key & 0x13) + (key | 0x13);
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return status;
        }
        throw null;
    }

    @Override
    public final void setLockStatus(LockStatus lockStatus) {
        int index = flowIndex;
        int i = ((index | 0x15) << 1) - (index ^ 0x15);
        int i1 = flowKey = i % 128;
        int i2 = i % 2;
        this.lockStatus = lockStatus;
        int i3 = i1 + 62 - 1;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final boolean equals(Object other) {
        int key = flowKey;
        int i = key + 66 - 1;
        int i1 = i % 128;
        flowIndex = i1;
        int i2 = i % 2;
        if (this == other) {
            int i3 = (key & 0x3b) + (key | 0x3b);
            int i4 = flowIndex = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 25;
            flowKey = i6 % 128;
            int i7 = i6 % 2;
            return true;
        } else if (other instanceof Aid) {
            // Comparison uses only the aid string, matching hashCode, which hashes that same
            // single field.
            AidRecord record = (AidRecord) other;
            return this.aid.equals(record.aid);
        } else {
            i1 += 97;
            flowKey = i1 % 128;
            return i1 % 2 == 0;
        }
    }

    @Override
    public final int hashCode() {
        int i = flowKey + 4 - 1;
        flowIndex = i % 128;
        int i1 = i % 2;
        int hash = Objects.hash(new Object[]{this.aid});
        int index = flowIndex;
        int i2 = (index & 0x49) + (index | 0x49);
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return hash;
    }

    /**
     * Its static flowKey is separate from the outer class's counters, though the getPriority calls
     * still advance the outer ones.
     */
    public static final class AidOrderComparator implements Comparator {
        public static int flowKey = 1;

        @Override
        public final int compare(Object first, Object second) {
            int i = flowKey + 81;
            int i1 = i % 128;
            int i2 = i % 2;
            AidRecord firstRecord = (AidRecord) first;
            AidRecord secondRecord = (AidRecord) second;
            int i3 = (i1 & 43) + (i1 | 43);
            flowKey = i3 % 128;
            int i4 = i3 % 2;
            int firstPriority = firstRecord.getPriority();
            int negatedSecond = -secondRecord.getPriority();
            // This is firstPriority + negatedSecond, that is first minus second: priorities 3 and
            // 5 give -2, so the lower priority sorts first.
            int difference = ((firstPriority | negatedSecond) << 1) - (firstPriority ^ negatedSecond);
            int i7 = flowKey + 124 - 1;
            int i8 = i7 % 128;
            if (i7 % 2 == 0) {
                i8 += 58;
                int i9 = i8 - 1;
                flowKey = i9 % 128;
                int i10 = i9 % 2;
                return difference;
            } else {
                throw null;
            }
        }
    }
}
