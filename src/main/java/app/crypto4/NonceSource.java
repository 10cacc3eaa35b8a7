/*
 * Generates 8-byte DES keys on top of Bouncy Castle's CipherKeyGenerator, fixing the parity of
 * each candidate and redrawing any weak key. init settles the strength value read from the base
 * class: 0 and 7 become 8, 8 is kept, and other values raise an IllegalArgumentException whose
 * message is built from tableBytes. generateKey draws from the random source stored by the base
 * init, so init must run first. The static gate is a mixing value that both methods update.
 */
package app.crypto4;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.widget.ExpandableListView;

import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.CipherKeyGenerator;

import org.bouncycastle.crypto.params.DESParameters;

import app.cipher2.FlagState;

public class NonceSource extends CipherKeyGenerator {
    public static int gate;
    public static final byte[] tableBytes = {};

    @Override
    public void init(KeyGenerationParameters owner) {
        int next = gate + 79;
        int mixed = next % 128;
        int byteFlag = next % 2;
        // The base init stores the random source and the strength checked below.
        super.init(owner);
        int size = this.strength;
        int flag = 0;
        if (byteFlag == 0) {
            int trap = 62 / 0;
            if (size == 0) {
                this.strength = 8;
                int after = gate + 47;
                int afterMixed = after % 128;
                int afterFlag = after % 2;
                return;
            }
        } else if (size == 0) {
            this.strength = 8;
            int after = gate + 47;
            int afterMixed = after % 128;
            int afterFlag = after % 2;
            return;
        }

        // 7 is raised to 8 because the generated key is fixed at 8 bytes.
        if (size != 7) {
            if (size != 8) {
                int base = View.getDefaultSize(0, 0) - 41697722;
                float maxVol = AudioTrack.getMaxVolume();
                int charBase = -174206827 - (maxVol > 0.0F ? 1 : maxVol == 0.0F ? 0 : -1);
                long procTime = SystemClock.currentThreadTimeMillis();
                byte xor = (byte) ((procTime < -1L ? -1 : procTime == -1L ? 0 : 1) - 1);
                short offset = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
                long bias = ExpandableListView.getPackedPositionForChild(0, 0);
                int lengthBase = -100 - (bias < 0L ? -1 : bias == 0L ? 0 : 1);
                String message;
                // The message counters are shared static FlagState fields, so assembly holds
                // FlagState.lock.
                synchronized (FlagState.lock) {
                    StringBuilder sb = new StringBuilder();
                    int length = lengthBase + 98;
                    // A computed length of -1 switches to reading the length from the first
                    // tableBytes entry.
                    if (length == -1) {
                        flag = 1;
                    }
                    if (flag != 0) {
                        length = (byte) (tableBytes[base + 41697722] + 98);
                    }
                    if (length > 0) {
                        // Each char is the previous one plus the masked table byte, read backwards
                        FlagState.flagB = base + length - 2 + 41697722 + flag;
                        sb.append(FlagState.markerC = (char) (charBase + 174206896));
                        FlagState.markerD = FlagState.markerC;
                        FlagState.flagA = 1;
                        while (FlagState.flagA < length) {
                            byte current = tableBytes[FlagState.flagB--];
                            sb.append(FlagState.markerC = (char) (FlagState.markerD + ((byte) (current + offset) ^ xor)));
                            FlagState.markerD = FlagState.markerC;
                            FlagState.flagA++;
                        }
                    }
                    message = sb.toString();
                }
                String reflectedFlag = message.intern();
                throw new IllegalArgumentException(reflectedFlag);
            }
        } else {
            this.strength = 8;
        }
        int after = gate + 47;
        int afterMixed = after % 128;
        int afterFlag = after % 2;
    }

    @Override
    public byte[] generateKey() {
        int next = gate + 49;
        int mixed = next % 128;
        int odd = next % 2;
        // Fixed at 8 bytes, the DES key size, whatever strength init settled on.
        byte[] nonce = new byte[8];
        int second = mixed + 19;
        gate = second % 128;
        int parity = second % 2;

        // A candidate is filled, corrected for parity and redrawn while DESParameters reports it
        // as weak; weak keys are rare, so one pass usually suffices.
        do {
            random.nextBytes(nonce);
            // Adjusts the low bit of each byte so the byte has an odd number of set bits; for
            // example, 0x00 becomes 0x01.
            DESParameters.setOddParity(nonce);
        } while (DESParameters.isWeakKey(nonce, 0));

        int last = gate + 35;
        int lastMixed = last % 128;
        int loop = last % 2;
        return nonce;
    }
}
