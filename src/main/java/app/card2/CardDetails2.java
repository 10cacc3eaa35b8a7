/*
 * Carries a digital card's state, reference id, name and description, which are fixed at
 * construction, plus an assigned id that can be set later. Accessors advance the static flowIndex
 * and flowKey counters. Each returns its field only when the sums have the expected parity;
 * otherwise it raises NullPointerException or ArithmeticException.
 */
package app.card2;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;

public final class CardDetails2 {
    public static int flowIndex;
    public static int flowKey;
    /**
     * The only mutable field; it stays null until setAssignedId is called.
     */
    public String assignedId;
    public final DigitalizedCardState state;
    public final String referenceId;
    public final String name;
    public final String description;

    static {
        flowKey = 1;
        // Evaluates 0 + 89 by the (a | b) * 2 - (a ^ b) identity, so flowKey leaves class
        // initialisation as 89.
        int i = ((0 | 0x59) << 1) - (0 ^ 0x59);
        flowKey = i % 128;
        int i1 = i % 2;
    }

    public CardDetails2(DigitalizedCardState cardState, String referenceId, String name, String description) {
        this.state = cardState;
        this.referenceId = referenceId;
        this.name = name;
        this.description = description;
    }

    public final String getReferenceId() {
        int key = flowKey;
        int i1 = ((key | 0x4d) << 1) - (key ^ 0x4d);
        flowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            key += 126;
            int i2 = key - 1;
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                return this.referenceId;
            }
            throw null;
        }
        throw null;
    }

    public final String getAssignedId() {
        int index = flowIndex;
        int i = ((index | 0x3b) << 1) - (index ^ 0x3b);
        flowKey = i % 128;
        int i1 = i % 2;
        // The field is read before the parity check. The counter value written just above is
        // replaced by index + 69, computed from the entry value.
        String assigned = this.assignedId;
        int i2 = index + 69;
        flowKey = i2 % 128;
        if (i2 % 2 != 0) {
            return assigned;
        }
        throw null;
    }

    public final void setAssignedId(String assignedId) {
        int index = flowIndex;
        int i = index + 71;
        flowKey = i % 128;
        boolean odd = i % 2 != 0;
        // The assignment happens before the parity test, so the new id is stored even when the
        // method then throws.
        this.assignedId = assignedId;
        if (odd) {
            index += 78;
            int i2 = index - 1;
            flowKey = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        throw null;
    }

    public final DigitalizedCardState getState() {
        int index = flowIndex;
        int i = index + 85;
        flowKey = i % 128;
        if (i % 2 != 0) {
            // (a ^ b) + ((a & b) << 1) is another form of a + b, giving flowIndex + 87.
            int i1 = (index ^ 0x57) + ((index & 0x57) << 1);
            flowKey = i1 % 128;
            DigitalizedCardState cardState = this.state;
            if (i1 % 2 != 0) {
                return cardState;
            }
            int trap = 48 / 0;
            return cardState;
        }
        throw null;
    }

    public final String getName() {
        int index = flowIndex;
        int i = ((index | 0x6b) << 1) - (index ^ 0x6b);
        int i1 = flowKey = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 66 - 1;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return this.name;
    }

    public final String getDescription() {
        int index = flowIndex;
        int i = (index & 0xb) + (index | 0xb);
        flowKey = i % 128;
        int i1 = i % 2;
        int i2 = index + 59;
        flowKey = i2 % 128;
        if (i2 % 2 != 0) {
            return this.description;
        }
        throw null;
    }
}
