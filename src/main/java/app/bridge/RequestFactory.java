package app.bridge;

import android.view.View;

import app.store.BaseStore;
import app.store.BinaryAction;
import app.store.DefaultStore;
import app.store.TextAction;

import app.cipher2.BitPermuter;

/**
 * A wrapper class for creating different types of request objects based on the specified type.
 */
public final class RequestFactory {
    public static int sequence;
    public static int rotationFactor = 1;

    /**
     * Creates a new request object of the specified type and URL.
     *
     * @param type The type of result that can be stored in the request.
     * @param url The URL for the request.
     * @return A new request object of the specified type and URL.
     * @throws SetupException if the URL is null or empty or the type is null.
     */
    public static BaseStore createRequest(RequestType type, String url) throws SetupException {
        int step = RequestFactory.sequence + 86;
        int one = 1;
        int next = step - 1;
        RequestFactory.rotationFactor = next % 128;
        int parity = next % 2;
        if (url != null && url.length() != 0 && type != null) {
            BaseStore getter;
            switch (type) {
                case STRING:
                    getter = new DefaultStore(url);
                    break;
                case TEXT:
                    getter = new TextAction(url);
                    break;
                case BINARY:
                    getter = new BinaryAction(url);
                    break;
                default:
                    getter = null;
                    break;
            }
            int rotation = RequestFactory.rotationFactor;
            int mixed = rotation + 18 - 1;
            RequestFactory.sequence = mixed % 128;
            if ((mixed % 2 != 0 ? 0 : 1) != 1) {
                int trap = 9 / 0;
            }
            rotation += 112;
            int later = rotation - 1;
            RequestFactory.sequence = later % 128;
            if ((later % 2 != 0 ? 0 : one) != 0) {
                return getter;
            }
            throw new NullPointerException();
        }
        int sign = View.combineMeasuredStates(0, 0) + 1;
        char[] encoded = ""
                .toCharArray();
        String decoded;
        synchronized (BitPermuter.LOCK) {
            char[] chars = BitPermuter.permute(8788502686195385675L, encoded, sign);
            BitPermuter.cursor = 4;
            while (true) {
                int cursor = BitPermuter.cursor;
                if (cursor >= chars.length) {
                    break;
                }
                cursor -= 4;
                BitPermuter.offset = cursor;
                int position = BitPermuter.cursor;
                chars[position] = (char) (int) (chars[position] ^ chars[position % 4] ^ BitPermuter.offset * 8788502686195385675L);
                BitPermuter.cursor++;
            }
            int length = chars.length - 4;
            decoded = new String(chars, 4, length);
        }
        String message = decoded.intern();
        throw new SetupException(message, 0);
    }
}
