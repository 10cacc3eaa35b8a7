/*
 * Pairs a CardProvider with a CardConfig and forwards state, count and priority queries to the
 * provider. Each getter advances the static flowIndex and flowKey counters. Depending on the
 * parity of the sums, it then returns, divides by zero (ArithmeticException) or executes `throw
 * null` (NullPointerException).
 */
package app.card2;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;

import app.annotation.Keep2;

public final class CardBinding {
    public static int flowIndex;
    public static int flowKey = 1;

    public final CardProvider cardProvider;
    public final CardConfig cardConfig;

    public CardBinding(final CardProvider cardProvider, final CardConfig cardConfig) {
        super();
        this.cardProvider = cardProvider;
        this.cardConfig = cardConfig;
    }

    public final CardProvider getCardProvider() {
        int index = flowIndex;
        // (a & b) + (a | b) is a + b, so this is flowIndex + 121; an even result reaches the
        // division by zero before the provider is returned.
        int i = (index & 0x79) + (index | 0x79);
        flowKey = i % 128;
        if (i % 2 == 0) {
            int trap = 91 / 0;
        }
        int i1 = ((index | 0x4b) << 1) - (index ^ 0x4b);
        flowKey = i1 % 128;
        int i2 = i1 % 2;
        return this.cardProvider;
    }

    @Keep2
    public final CardConfig getCardConfig() {
        int key = flowKey;
        int i1 = ((key | 0x67) << 1) - (key ^ 0x67);
        flowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = (key & 0x5b) + (key | 0x5b);
            flowIndex = i2 % 128;
            CardConfig config = this.cardConfig;
            // Both paths hand back the same config, but the odd path first hits the division by
            // zero.
            if (i2 % 2 != 0) {
                int trap = 90 / 0;
                return config;
            }
            return config;
        }
        throw null;
    }

    public final DigitalizedCardState getState() {
        int i = flowIndex + 64 - 1;
        flowKey = i % 128;
        int i1 = i % 2;
        DigitalizedCardState state = this.cardProvider.getState();
        int index = flowIndex;
        int i2 = (index & 5) + (index | 5);
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return state;
    }

    public final int getCount() {
        int i = flowKey + 88 - 1;
        flowIndex = i % 128;
        boolean odd = i % 2 != 0;
        CardProvider provider = this.cardProvider;
        int count;
        // The provider is queried on both paths, so its getCount runs even when the odd path then
        // raises ArithmeticException.
        if (!odd) {
            count = provider.getCount();
        } else {
            count = provider.getCount();
            int trap = 90 / 0;
        }
        int index = flowIndex;
        int i2 = (index & 3) + (index | 3);
        flowKey = i2 % 128;
        if (i2 % 2 != 0) {
            return count;
        }
        throw null;
    }

    public final int getPriority() {
        int index = flowIndex;
        int i = ((index | 0x37) << 1) - (index ^ 0x37);
        flowKey = i % 128;
        int i1 = i % 2;
        // The returned priority is the provider's value unchanged; only the parity of flowKey + 65
        // decides whether it is returned.
        int priority = this.cardProvider.getPriority();
        int i2 = flowKey + 65;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return priority;
        }
        throw null;
    }
}
