/*
 * Converts group sizes into running end offsets, so (4, 6, 5) becomes [4, 10, 15]; no arguments
 * give an empty list.
 */
package card;

import java.util.ArrayList;

public final class CumulativeIntList {
    public final ArrayList offsets;

    public CumulativeIntList(int... values) {
        ArrayList tmp = new ArrayList(values.length);

        int sum = 0;
        for (int value : values) {
            sum += value;
            tmp.add(sum);
        }

        this.offsets = tmp;
    }
}
