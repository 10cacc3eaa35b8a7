/*
 * Keeps four CardConfig arrays in separate slots, stores and returns copies through paired setters
 * and getters, and releases every element through releaseAll. Each method also advances the two
 * static counters, which all instances share, and the parity of the new value decides whether the
 * call returns or throws, so the outcome depends on earlier calls on any instance. The forms (a ^
 * b) + ((a & b) << 1), (a & b) + (a | b) and ((a | b) << 1) - (a ^ b) all equal a + b, so each
 * update is an addition followed by % 128.
 */
package app.card2;

public final class ItemGroup {
    // Rolling counters updated on every call; their parity picks the branch taken.
    public static int sequenceCounter = 0;
    public static int sequenceIndex = 1;

    /**
     * Each slot stays null until its setter runs; until then its getter returns null and
     * releaseAll skips it.
     */
    public CardConfig[] firstItems = null;
    public CardConfig[] secondItems = null;
    public CardConfig[] thirdItems = null;
    public CardConfig[] fourthItems = null;

    /**
     * The counters change before the copy, and the copy is stored before the parity check, so
     * thirdItems holds the new array even when the call then throws. A null argument throws
     * NullPointerException at clone, and nothing is stored.
     */
    public final void setThirdItems(CardConfig[] cardConfigArr) {
        int p2 = sequenceCounter;
        int p3 = (p2 ^ 113) + ((p2 & 113) << 1);
        sequenceIndex = p3 % 128;
        int parity = p3 % 2;
        this.thirdItems = (CardConfig[]) cardConfigArr.clone();
        int p4 = sequenceIndex + 77;
        sequenceCounter = p4 % 128;
        // With sequenceCounter at 0, p3 is 113 and p4 is 113 + 77 = 190, so sequenceCounter
        // becomes 62 and the even 190 returns; an odd p4 reaches throw null, which raises
        // NullPointerException.
        if (p4 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Sets sequenceCounter from sequenceIndex + 111. An odd sum reaches the division by zero,
     * whose ArithmeticException the catch rethrows. An even sum, such as 112 from the initial
     * index of 1, leads to the null check. A null slot returns null, and a filled slot returns a
     * copy.
     */
    public final CardConfig[] getFirstItems() {
        int p2 = sequenceIndex;
        int p3 = ((p2 | 111) << 1) - (p2 ^ 111);
        sequenceCounter = p3 % 128;
        boolean value;
        if (p3 % 2 == 0) {
            value = this.firstItems != null;
        } else {
            CardConfig[] items = this.firstItems;
            try {
                int trap = 57 / 0;
                value = items != null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (!value) {
            int p4 = ((p2 | 41) << 1) - (p2 ^ 41);
            sequenceCounter = p4 % 128;
            int parity4 = p4 % 2;
            int p5 = (p2 & 89) + (p2 | 89);
            sequenceCounter = p5 % 128;
            int parity5 = p5 % 2;
            return null;
        }
        // Array clone is shallow, so the caller gets a new array that holds the same CardConfig
        // objects this group releases.
        CardConfig[] cardConfigArr = (CardConfig[]) this.firstItems.clone();
        int p6 = sequenceIndex;
        int p7 = (p6 ^ 113) + ((p6 & 113) << 1);
        sequenceCounter = p7 % 128;
        int parity7 = p7 % 2;
        return cardConfigArr;
    }

    /**
     * Calls release on every element of each non-null slot, in slot order from first to fourth. A
     * null element throws NullPointerException and skips the rest. The slots keep their arrays
     * afterwards.
     */
    public final void releaseAll() {
        int p2 = sequenceIndex;
        int p3 = (p2 & 47) + (p2 | 47);
        sequenceCounter = p3 % 128;
        int parity = p3 % 2;
        CardConfig[] cardConfigArr = this.firstItems;
        if (cardConfigArr != null) {
            int p4 = (p2 & 25) + (p2 | 25);
            int p5 = p4 % 128;
            sequenceCounter = p5;
            int length;
            int i3;
            if (p4 % 2 != 0) {
                length = cardConfigArr.length;
                i3 = 0;
            } else {
                length = cardConfigArr.length;
                i3 = 0;
            }
            int p6 = ((p5 | 93) << 1) - (p5 ^ 93);
            sequenceIndex = p6 % 128;
            int parity6 = p6 % 2;
            for (; i3 < length; i3++) {
                cardConfigArr[i3].release();
            }
        }
        CardConfig[] cardConfigArr2 = this.secondItems;
        if (cardConfigArr2 != null) {
            int length = cardConfigArr2.length;
            // Each pass moves one step: from 0 the body adds 2 to reach 2, and the update
            // subtracts 1 to reach 1. So every index is visited once.
            for (int i4 = 0; i4 < length; i4--) {
                int p7 = sequenceCounter + 38 - 1;
                sequenceIndex = p7 % 128;
                if (p7 % 2 == 0) {
                    cardConfigArr2[i4].release();
                    i4 += 2;
                } else {
                    cardConfigArr2[i4].release();
                    i4 += 2;
                }
            }
        }
        CardConfig[] cardConfigArr3 = this.thirdItems;
        if (cardConfigArr3 != null) {
            int length = cardConfigArr3.length;
            int p8 = sequenceCounter;
            int p9 = (p8 & 123) + (p8 | 123);
            sequenceIndex = p9 % 128;
            int parity9 = p9 % 2;
            int i5 = 0;
            while (i5 < length) {
                int p10 = sequenceIndex;
                int p11 = (p10 ^ 61) + ((p10 & 61) << 1);
                sequenceCounter = p11 % 128;
                if (p11 % 2 != 0) {
                    cardConfigArr3[i5].release();
                    i5 += 1;
                    continue;
                }
                cardConfigArr3[i5].release();
                // This expression equals i5 + 1, so both branches advance by one element.
                i5 = ((i5 | 1) << 1) - (i5 ^ 1);
            }
        }
        CardConfig[] cardConfigArr4 = this.fourthItems;
        if (cardConfigArr4 != null) {
            int p12 = sequenceCounter;
            int p13 = (p12 & 119) + (p12 | 119);
            sequenceIndex = p13 % 128;
            int length = cardConfigArr4.length;
            for (int i6 = 0; i6 < length; i6++) {
                int p14 = sequenceCounter + 57;
                sequenceIndex = p14 % 128;
                int parity14 = p14 % 2;
                cardConfigArr4[i6].release();
            }
        }
    }

    /**
     * An odd sequenceIndex + 119 hits the division by zero and rethrows ArithmeticException. An
     * even one, such as 120 from an index of 1, returns null for an empty slot or a shallow copy
     * for a filled one.
     */
    public final CardConfig[] getFourthItems() {
        int p2 = sequenceIndex + 119;
        int p3 = p2 % 128;
        sequenceCounter = p3;
        boolean value;
        if (p2 % 2 == 0) {
            value = this.fourthItems != null;
        } else {
            CardConfig[] items = this.fourthItems;
            try {
                int trap = 6 / 0;
                value = items != null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (!value) {
            int p4 = (p3 & 33) + (p3 | 33);
            sequenceIndex = p4 % 128;
            int parity4 = p4 % 2;
            return null;
        }
        CardConfig[] cardConfigArr = (CardConfig[]) this.fourthItems.clone();
        int p5 = sequenceIndex + 53;
        sequenceCounter = p5 % 128;
        int parity5 = p5 % 2;
        return cardConfigArr;
    }

    public final void setFourthItems(CardConfig[] cardConfigArr) {
        int p2 = sequenceCounter + 96 - 1;
        sequenceIndex = p2 % 128;
        int parity = p2 % 2;
        this.fourthItems = (CardConfig[]) cardConfigArr.clone();
        int p3 = sequenceIndex;
        int p4 = ((p3 | 13) << 1) - (p3 ^ 13);
        sequenceCounter = p4 % 128;
        int parity4 = p4 % 2;
    }

    /**
     * Only an odd sequenceCounter + 61 enters the body, and an even one reaches throw null. A null
     * slot returns null when that value plus 101 is even, and throws otherwise. A filled slot's
     * copy is returned only when sequenceIndex + 19 is even. For example, a counter of 0 gives 61,
     * then 80, so the copy is returned.
     */
    public final CardConfig[] getSecondItems() {
        int p2 = sequenceCounter + 61;
        int p3 = p2 % 128;
        sequenceIndex = p3;
        if (p2 % 2 != 0) {
            CardConfig[] cardConfigArr = this.secondItems;
            if (cardConfigArr == null) {
                p3 += 101;
                sequenceCounter = p3 % 128;
                if (p3 % 2 == 0) {
                    return null;
                }
                try {
                    int trap = 22 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            CardConfig[] cardConfigArr2 = (CardConfig[]) cardConfigArr.clone();
            int p4 = sequenceIndex + 20 - 1;
            sequenceCounter = p4 % 128;
            if (p4 % 2 == 0) {
                return cardConfigArr2;
            }
            try {
                int trap = 85 / 0;
                return cardConfigArr2;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw null;
    }

    /**
     * The copy is stored before the parity check. An odd sequenceCounter + 83 returns, and an even
     * one raises NullPointerException; a counter of 0 gives 83, which returns.
     */
    public final void setFirstItems(CardConfig[] cardConfigArr) {
        int p2 = sequenceCounter + 84 - 1;
        sequenceIndex = p2 % 128;
        boolean even = p2 % 2 == 0;
        this.firstItems = (CardConfig[]) cardConfigArr.clone();
        if (!even) {
            return;
        }
        throw null;
    }

    /**
     * A null slot moves sequenceIndex on by 17 and throws ArithmeticException if the result is
     * even, otherwise it returns null. A filled slot's copy is returned only when the entry index
     * + 47 + 67 is even.
     */
    public final CardConfig[] getThirdItems() {
        int p2 = sequenceIndex;
        int p3 = (p2 ^ 47) + ((p2 & 47) << 1);
        int p4 = p3 % 128;
        sequenceCounter = p4;
        int parity = p3 % 2;
        CardConfig[] cardConfigArr = this.thirdItems;
        if (cardConfigArr == null) {
            int p5 = ((p4 | 17) << 1) - (p4 ^ 17);
            sequenceIndex = p5 % 128;
            if (p5 % 2 == 0) {
                try {
                    int trap = 94 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        CardConfig[] cardConfigArr2 = (CardConfig[]) cardConfigArr.clone();
        int p6 = sequenceIndex;
        int p7 = ((p6 | 67) << 1) - (p6 ^ 67);
        sequenceCounter = p7 % 128;
        if (p7 % 2 == 0) {
            return cardConfigArr2;
        }
        try {
            int trap = 65 / 0;
            return cardConfigArr2;
        } catch (Throwable e) {
            throw e;
        }
    }
}
