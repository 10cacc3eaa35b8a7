/*
 * Assembles a structure from the fields a through i and passes it to k_2.i, or fails with an
 * IllegalStateException when required fields are missing. The method a() requires b, c, d, e, f
 * and h to be set, and g as well unless j is true; i is optional. The failure message is rebuilt
 * from encodedMessage under DecodeState.lock because the decoding loop keeps its progress in
 * DecodeState's static fields. flowState and flowStep are shared static counters that a() updates
 * as it runs.
 */
package vg;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import codec.DecodeState;

import dg.g0_2;
import dg.k0_2;
import dg.t0_2;
import dg.x2_2;

import rg.e_2;

public final class m_2 {

    // Ichki holat hisoblagichlari
    public static int flowState;
    public static int flowStep = 1;

    // Xato xabarining kodlangan baytlari
    public static final byte[] encodedMessage = {15, -9, 31, -29, 1, -5, 5, -14, 75, -73, -3, 31, -14, -10, 15, -15, -7,
            14, 1, 14, 28, 29, -30, 56, -31, -47, 58, -66, 9, 69, -96, 3, -2, 95, -95, 3, -12, 11, -16, 15, 74, -85,
            11, 15, -9, 31, -15, -6, 1, -8, 65, -72, 12, 7, 77, -96, 9, 13, 0};

    // 0-teg bilan o'ralgan 2 qiymati
    public final dg.f_2 a = new dg.f_2(true, 0, new t0_2(2L));

    public t0_2 b;
    public i_2 c;
    public e_2 d;
    public d_2 e;
    public d_2 f;
    public e_2 g;
    public h_2 h;
    public boolean j;
    public a_2 i;

    /**
     * Appends to a g0_2 in a fixed order: a, b, c, d, then an x2_2 wrapping e and f, then g or an
     * empty x2_2, then h, and last i under tag 3 when present. k_2.i receives them in this order,
     * so reordering the calls changes the result.
     */
    public final k_2 a() {
        int fromTable = 0;
        if (b != null) {
            int step = flowStep + 33;
            flowState = step % 128;
            if (step % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            // Majburiy maydonlar to'liq bo'lsa, ketma-ketlik yig'iladi
            if (c != null && d != null && e != null && f != null && (g != null || j) && h != null) {

                g0_2 sequence = new g0_2(10);
                sequence.e(a);
                sequence.e(b);
                sequence.e(c);
                sequence.e(d);

                // e va f alohida ketma-ketlikka o'raladi
                g0_2 issuerTrackSequence = new g0_2(2);
                issuerTrackSequence.e(e);
                issuerTrackSequence.e(f);

                sequence.e(new x2_2(issuerTrackSequence));

                // g bo'lmasa, o'rniga bo'sh x2_2 qo'yiladi
                k0_2 ext;
                if (g != null) {
                    int nextStep = flowStep + 39;
                    flowState = nextStep % 128;
                    int parity = nextStep % 2;
                    ext = g;
                } else {
                    // When j is true and g is absent, an empty x2_2 fills g's slot, so h still
                    // follows at the same position.
                    ext = new x2_2();
                }
                sequence.e(ext);

                sequence.e(h);

                // i ixtiyoriy, 3-teg bilan qo'shiladi
                if (i != null) {
                    sequence.e(new dg.f_2(true, 3, i));
                }

                // This is the only return in a(), so the method returns only when every required
                // field passed the check above.
                return k_2.i(new x2_2(sequence));
            }
        }
        // Xato xabari kodlangan baytlardan yig'iladi
        float complexValue = TypedValue.complexToFloat(0);
        int startIndex = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 1355567657;
        int firstCharBase = -919043368 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte xorKey = (byte) (12 - Color.alpha(0));
        short shift = (short) (TextUtils.lastIndexOf("", '0') + 1);
        int lengthBase = -16777196 - Color.rgb(0, 0, 0);
        String decoded;
        // The lock is held for the whole build because the loop advances DecodeState.index,
        // position, current and previous. These are static fields, so every thread running this
        // code shares them.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + 39;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                length = (byte) (encodedMessage[startIndex + 1355567657] + 39);
            }
            if (length > 0) {
                DecodeState.index = startIndex + length - 2 + 1355567657 + fromTable;
                builder.append(DecodeState.current = (char) (firstCharBase + 919043478));
                DecodeState.previous = DecodeState.current;
                DecodeState.position = 1;
                // Each pass appends one char equal to the previous char plus the adjusted table
                // byte. It walks encodedMessage backwards from DecodeState.index.
                while (DecodeState.position < length) {
                    byte next = encodedMessage[DecodeState.index--];
                    builder.append(DecodeState.current = (char) (DecodeState.previous + ((byte) (next + shift) ^ xorKey)));
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position++;
                }
            }
            decoded = builder.toString();
        }
        String message = decoded.intern();
        // Reached whenever b or any other required field is missing; the interned message becomes
        // the exception text.
        throw new IllegalStateException(message);
    }

}
