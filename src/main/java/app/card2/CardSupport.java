/*
 * Static helpers for the card screens: looking up a MyCardsScreenRepository by key, fetching cards
 * from the wallet component when the app context is ready, and turning encoded strings into text
 * through a character table. Failures from the wallet are wrapped into an ApiResponse rather than
 * thrown. Decoding reuses the shared LevelState fields under their lock.
 */
package app.card2;

import app.cardpayment.dcbp.MyCardsScreenRepository;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;

import jd.ApiResponse;
import app.mapping2.SessionStore;
import app.support.AppContextHolder;
import app.cipher2.LevelState;

public final class CardSupport {
    public static int flowIndex;
    public static char[] decodeTable;
    public static boolean decodeEnabled;
    public static boolean decodeChecked;
    public static final String CLASS_NAME;
    public static int flowKey;

    static {
        flowKey = 1;
        // Read only by decodeText, which indexes it with each input byte plus the caller's offset.
        decodeTable = new char[]{308, 310, 301, 314, 293, 312, 297, 281, 306, 311, 264, 298, 313, 304, 263, 296, 266, 228, 299, 295, 269, 242, 265, 307, 254, 303, 318};
        decodeEnabled = true;
        decodeChecked = true;
        CLASS_NAME = CardSupport.class.getName();
        // flowIndex is still 0 here, so i is 13, odd, and class initialisation completes without
        // the throw.
        int i = flowIndex + 13;
        flowKey = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static MyCardsScreenRepository findRepository(String key) {
        int i = flowIndex + 23;
        flowKey = i % 128;
        int i1 = i % 2;
        MyCardsScreenRepository repository = SessionStore.lookupSession(key);
        int i2 = flowIndex + 47;
        flowKey = i2 % 128;
        int i3 = i2 % 2;
        return repository;
    }

    // Maps each byte, read back to front, through the lookup table.
    public static String decodeText(int offset, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            String decoded;
            // LevelState.length and LevelState.index are static and serve as the loop state, so
            // the lock keeps concurrent callers from overwriting each other's progress.
            synchronized (LevelState.lock) {
                char[] table = decodeTable;
                if (!decodeEnabled) {
                    if (decodeChecked) {
                        throw null;
                    }
                    throw null;
                }
                char[] chars = new char[LevelState.length = bytes.length];
                LevelState.index = 0;
                while (LevelState.index < LevelState.length) {
                    int target = LevelState.index;
                    int last = LevelState.length - 1;
                    int current = LevelState.index;
                    // Output position n takes the byte at length - 1 - n, so the input is reversed
                    // and mapped; each char is the table entry minus 196.
                    chars[target] = (char) (table[bytes[last - current] + offset] - 196);
                    LevelState.index = current + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Rethrows any failure, including the checked UnsupportedEncodingException, without
            // wrapping or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public static ApiResponse getAllCards() {
        int i = flowIndex + 63;
        flowKey = i % 128;
        int i1 = i % 2;
        AppContextHolder.getInstance();
        // Without a ready context no wallet call is made; the response then wraps an empty or
        // one-element String array, depending on counter parity.
        if (!AppContextHolder.isReady()) {
            int i2 = flowKey + 9;
            flowIndex = i2 % 128;
            return i2 % 2 != 0 ? new ApiResponse<>(new String[1]) : new ApiResponse<>(new String[0]);
        }
        try {
            return wallet.WalletComponent.getInstance().m();
        } catch (Exception e) {
            // Errors become a response with null data, code 0, the exception message and the
            // exception itself.
            return new ApiResponse<>(null, 0, e.getMessage(), e);
        }
    }

    public static ApiResponse getCardsByType(PaymentType type) {
        int i = flowIndex + 73;
        flowKey = i % 128;
        int i1 = i % 2;
        AppContextHolder.getInstance();
        if (!AppContextHolder.isReady()) {
            int i2 = flowIndex + 13;
            flowKey = i2 % 128;
            int i3 = i2 % 2;
            return new ApiResponse<>("");
        }
        ApiResponse response;
        try {
            response = wallet.WalletComponent.getInstance().s(type);
        } catch (Exception e) {
            return new ApiResponse<>(null, 0, e.getMessage(), e);
        }
        int i2 = flowKey + 65;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return response;
        }
        throw null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
