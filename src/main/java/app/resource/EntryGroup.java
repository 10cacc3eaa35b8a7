/*
 * Holds one CardProvider and three CardConfig arrays. setItems, setOverflow, getItems and
 * getOverflow copy arrays with clone, while getExtras and getHead return the stored references.
 * Each method also advances the static ints counter and mode with modulo-128 arithmetic, and these
 * ints are shared by all instances. In most methods the parity of a new value decides whether the
 * call returns or throws, so outcomes depend on earlier calls.
 */
package app.resource;

import app.annotation.Keep2;
import app.card2.CardConfig;
import app.card2.CardProvider;

public final class EntryGroup {
    public static int counter;
    public static int mode = 1;
    public CardProvider head = null;
    public CardConfig[] items = null;
    public CardConfig[] extras = null;
    public CardConfig[] overflow = null;

    @Keep2
    public static void prepare() {
        int current = EntryGroup.counter;
        // (a & b) + (a | b) equals a + b, so counter 0 gives 49, which becomes mode.
        int sum = (current & 0x31) + (current | 0x31);
        int next = sum % 128;
        mode = next;
        int parity = sum % 2;
        // ((a | b) << 1) - (a ^ b) is also a + b: 49 + 71 = 120, which is even, so the check below
        // does not throw.
        int step = ((next | 0x47) << 1) - (next ^ 0x47);
        EntryGroup.counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fault = 22 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // (a ^ b) + ((a & b) << 1) is a + b as well: 49 + 79 = 128, so counter goes back to 0 and
        // the even result returns.
        int last = (next ^ 0x4f) + ((next & 0x4f) << 1);
        EntryGroup.counter = last % 128;
        if ((last % 2 != 0 ? 53 : 16) == 16) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Needs counter + 121 to be odd, otherwise it throws NullPointerException; a null field yields
     * null. Counter 0 gives 121, and a hit then sets counter to (121 + 93) % 128 = 86.
     */
    public final CardConfig[] getExtras() {
        int current = counter;
        int step = current + 121;
        int next = step % 128;
        mode = next;
        if ((step % 2 == 0 ? 44 : 33) == 33) {
            CardConfig[] extras = this.extras;
            if ((extras == null ? 82 : 2) != 2) {
                int missStep = current + 56 - 1;
                mode = missStep % 128;
                int missParity = missStep % 2;
                int tailStep = ((current | 0x33) << 1) - (current ^ 0x33);
                mode = tailStep % 128;
                int tailParity = tailStep % 2;
                return null;
            }
            int hitStep = ((next | 0x5d) << 1) - (next ^ 0x5d);
            counter = hitStep % 128;
            int hitParity = hitStep % 2;
            return extras;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * A null argument throws NullPointerException before overflow changes; counter ends as (mode +
     * 7) % 128, replacing the first value written.
     */
    @Keep2
    public final void setOverflow(CardConfig[] configs) {
        int current = mode;
        int step = ((current | 0x4b) << 1) - (current ^ 0x4b);
        counter = step % 128;
        int parity = step % 2;
        overflow = (CardConfig[]) configs.clone();
        int tail = mode + 7;
        counter = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Mode 49 gives counter 46. A set array returns its clone when mode + 103 is even (152 here);
     * an odd value throws NullPointerException.
     */
    @Keep2
    public final CardConfig[] getItems() {
        int step = mode + 125;
        int next = step % 128;
        counter = next;
        int parity = step % 2;
        CardConfig[] items = this.items;
        int zero = 0;
        // When items is unset, next + 39 must be odd for null to be returned; an even value throws
        // ArithmeticException.
        if ((items == null ? 0 : 1) != 1) {
            next += 40;
            int missStep = next - 1;
            int missNext = missStep % 128;
            mode = missNext;
            if ((missStep % 2 == 0 ? 73 : 56) == 73) {
                try {
                    int fault = 31 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int tail = ((missNext | 0x5b) << 1) - (missNext ^ 0x5b);
            counter = tail % 128;
            int tailParity = tail % 2;
            return null;
        }
        CardConfig[] copy = (CardConfig[]) items.clone();
        int current = mode;
        int tail = ((current | 0x67) << 1) - (current ^ 0x67);
        counter = tail % 128;
        if ((tail % 2 == 0 ? 1 : zero) != 0) {
            return copy;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An odd mode + 55 reaches a division by zero and throws ArithmeticException before overflow
     * is read; an even one returns a clone when overflow is set.
     */
    @Keep2
    public final CardConfig[] getOverflow() {
        int current = mode;
        int step = (current & 0x37) + (current | 0x37);
        counter = step % 128;
        int two = 2;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            if ((this.overflow == null ? 81 : 89) == 89) {
                return (CardConfig[]) this.overflow.clone();
            }
        } else {
            CardConfig[] overflow = this.overflow;
            int missing;
            try {
                int fault = 95 / 0;
                missing = overflow == null ? 1 : zero;
            } catch (Throwable t) {
                throw t;
            }
            if (missing != 1) {
                return (CardConfig[]) this.overflow.clone();
            }
        }
        // Reached only with an even step and no overflow, so mode is odd and mode + 5 is even, and
        // null is returned; mode 1 gives 6.
        int tail = (current & 5) + (current | 5);
        counter = tail % 128;
        if ((tail % 2 != 0 ? 10 : two) != 10) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns head when mode + 21 is even, otherwise throws NullPointerException; mode 49 gives
     * 70.
     */
    public final CardProvider getHead() {
        int current = mode;
        int step = ((current | 0x15) << 1) - (current ^ 0x15);
        counter = step % 128;
        if ((step % 2 != 0 ? 66 : 41) == 41) {
            return head;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Mode becomes (counter + 15) % 128. The clone is stored before mode + 57 is tested: an even
     * value returns and an odd one throws NullPointerException.
     */
    @Keep2
    public final void setItems(CardConfig[] configs) {
        int step = counter + 15;
        mode = step % 128;
        int parity = step % 2;
        items = (CardConfig[]) configs.clone();
        int current = mode;
        int tail = (current ^ 0x39) + ((current & 0x39) << 1);
        counter = tail % 128;
        if ((tail % 2 != 0 ? 0 : 90) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }
}
