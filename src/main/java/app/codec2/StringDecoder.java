package app.codec2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import app.cipher2.CipherState;

public final class StringDecoder {

    public static int branchState;
    public static int branchSeed = 1;
    public static char[] table = new char[]{};
    public static char base = '\u0005';
    public static final String TAG = StringDecoder.class.getName();
    public static boolean enabled = false;

    static {
        int check = branchState + 71;
        branchSeed = check % 128;
        int parity = check % 2;
    }

    public static void setEnabled(boolean state) {
        Logger2.log(TAG, decode(28 - TextUtils.indexOf("", "", 0, 0),
                "",
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13)).intern() + state);
        StringDecoder.enabled = state;
        int check = branchSeed + 79;
        StringDecoder.branchState = check % 128;
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 31 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static boolean getEnabled() {
        Logger2.log(TAG, decode(View.MeasureSpec.getMode(0) + 30,
                "",
                (byte) (20 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern() + StringDecoder.enabled);
        boolean state = StringDecoder.enabled;
        int check = branchSeed + 51;
        branchState = check % 128;
        int parity = check % 2;
        return state;
    }

    // Sustitución por pares sobre una tabla cuadrada y XOR final con 0x359a.
    public static String decode(int len, String str, byte code) {

        char[] dc =str.toCharArray();
        char[] msg;

        synchronized (CipherState.lock) {

            char[] mat = StringDecoder.table;
            char siz = StringDecoder.base;
            msg = new char[len];

            int odd;
            if (len % 2 != 0) {
                odd = len - 1;
                msg[odd] = (char) (dc[odd] - code);
            } else {
                odd = len;
            }

            if (odd > 1) {
                for (CipherState.roundCounter=0;CipherState.roundCounter<odd;CipherState.roundCounter+=2) {

                    CipherState.inputChar=dc[CipherState.roundCounter];
                    CipherState.outputChar=dc[CipherState.roundCounter+1];

                    if (CipherState.inputChar==CipherState.outputChar) {
                        msg[CipherState.roundCounter]=(char)(CipherState.inputChar-code);
                        msg[CipherState.roundCounter+1]=(char)(CipherState.outputChar-code);
                        continue;
                    }

                    CipherState.keyIndex=CipherState.inputChar/siz;
                    CipherState.seed=CipherState.inputChar%siz;
                    CipherState.blockIndex=CipherState.outputChar/siz;
                    CipherState.mask=CipherState.outputChar%siz;

                    if (CipherState.seed==CipherState.mask) {
                        CipherState.keyIndex = (CipherState.keyIndex + siz - 1) % siz;
                        CipherState.blockIndex=(CipherState.blockIndex + siz - 1) % siz;
                        int first = CipherState.keyIndex *siz+CipherState.seed;
                        int second = CipherState.blockIndex*siz+CipherState.mask;
                        msg[CipherState.roundCounter]=mat[first];
                        msg[CipherState.roundCounter+1]=mat[second];
                    } else if (CipherState.keyIndex==CipherState.blockIndex) {
                        CipherState.seed=(CipherState.seed + siz - 1) % siz;
                        CipherState.mask=(CipherState.mask + siz - 1) % siz;
                        int first = CipherState.keyIndex*siz+CipherState.seed;
                        int second = CipherState.blockIndex*siz+CipherState.mask;
                        msg[CipherState.roundCounter]=mat[first];
                        msg[CipherState.roundCounter+1]=mat[second];
                    } else {
                        int first = CipherState.keyIndex*siz+CipherState.mask;
                        int second = CipherState.blockIndex*siz+CipherState.seed;
                        msg[CipherState.roundCounter]=mat[first];
                        msg[CipherState.roundCounter+1]=mat[second];
                    }
                }
            }

            for (int i=0;i<len;i++) {
                msg[i] ^= 0x359A;
            }

            return new String(msg);
        }
    }
}
