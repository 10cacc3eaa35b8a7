/*
 * Holds a message's text, items, label and enabled flag on top of ProvisioningData. Each getter
 * first advances the shared recordStep and recordCount counters, and the parity of the computed
 * step picks which path runs.
 */
package app.device;

import secure.cipher.HexEncoder;

public final class MessageRecord extends ProvisioningData {

    public boolean enabled = false;
    public static int recordStep = 1;

    public static int recordCount;

    public String text;

    public String[] items;

    public String label;

    public MessageRecord(int paramInt) {
        super(paramInt);
    }

    // The getters below update opaque counters; some branches always throw.
    public final String getText() {
        int count = recordCount;
        // ((count | k) << 1) - (count ^ k) equals count + k, so with count 0 and k 0x5f the step
        // is 190 - 95 = 95; % 128 keeps the stored counter below 128 for non-negative sums.
        int step = ((count | 0x5f) << 1) - (count ^ 0x5f);
        recordStep = step % 128;
        String value;
        if (step % 2 == 0) {
            value = this.text;
            int unused = 98 / 0;
        } else {
            value = this.text;
        }
        return value;
    }

    public final String getLabel() {
        int count = recordCount;
        int step = ((count | 0x19) << 1) - (count ^ 0x19);
        int next = step % 128;
        recordStep = next;
        if (step % 2 != 0) {
            String value = this.label;
            next += 15;
            // Adds 15 to the new step and stores the result in recordCount; the label comes back
            // only when that sum is even.
            recordCount = next % 128;
            if (next % 2 == 0) {
                return value;
            }
            throw null;
        }
        throw null;
    }

    public final String[] getItems() {
        int count = recordCount;
        int step = ((count | 0x4f) << 1) - (count ^ 0x4f);
        recordStep = step % 128;
        if (step % 2 != 0) {
            String[] copy = HexEncoder.copyOf(items);
            int current = recordStep;
            // The second step starts from recordStep as just stored, not from the count read at
            // entry, and lands in recordCount.
            int next = ((current | 0x49) << 1) - (current ^ 0x49);
            recordCount = next % 128;
            if (next % 2 == 0) {
                return copy;
            }
            int unused = 93 / 0;
            return copy;
        }
        HexEncoder.copyOf(items);
        throw null;
    }

    public final boolean isEnabled() {
        int count = recordCount;
        int step = ((count | 0x63) << 1) - (count ^ 0x63);
        recordStep = step % 128;
        boolean value = this.enabled;
        // Here the second step is count + 3, computed from the value read at entry, and it is
        // stored in recordStep rather than recordCount.
        int next = count + 4 - 1;
        recordStep = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        throw null;
    }
}
