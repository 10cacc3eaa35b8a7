/*
 * Forwards a provisioning service message to a PushPayloadTask's service with a null key, after
 * logging and reporting four strings produced by decodeString. decodeString cuts a slice out of
 * the shared encodedChars table and passes it through up to four optional steps. rethrow lets its
 * checked exceptions leave without being declared.
 */
package app.device;

import app.cipher2.IndexState;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;
import app.codec2.Logger2;
import reporting.Reporter;

public final class ServerMessageTask implements Runnable {

    public static final char[] encodedChars = {};

    public final PushPayloadTask outer;

    public final ProvisioningServiceMessage message;

    public ServerMessageTask(PushPayloadTask outerInstance,
            ProvisioningServiceMessage paramProvisioningServiceMessage) {
        outer = outerInstance;
        message = paramProvisioningServiceMessage;
    }

    // Decodes a slice of encodedChars: optional bit unpacking, rotation, reversal and char offset.
    public static String decodeString(
            java.lang.String flags,
            int[] keyInfo,
            boolean decodeModeFlag) {

        try {
            byte[] xorKeyArray = flags.getBytes("");
            String decoded;

            // IndexState.index is a shared static loop index, so the lock keeps concurrent decodes
            // from moving each other's position.
            synchronized (IndexState.lock) {
                // keyInfo holds start, length, char offset and rotation in that order, so it needs
                // at least four entries, and start plus length must lie within encodedChars.
                int start = keyInfo[0];
                int stringLength = keyInfo[1];
                int charOffset = keyInfo[2];
                int rotation = keyInfo[3];
                char[] encodedChars = ServerMessageTask.encodedChars;
                char[] result = new char[stringLength];
                System.arraycopy(encodedChars, start, result, 0, stringLength);
                if (xorKeyArray != null) {
                    char[] encodedCharsCopy = new char[stringLength];
                    char lastXorChar = 0;

                    IndexState.index = 0;
                    while (IndexState.index < stringLength) {
                        int index = IndexState.index;
                        // Each flag byte supplies one bit: the output char is twice the input plus
                        // that bit, minus the previous output char, so flags must give at least
                        // stringLength bytes; with input 3, bit 1 and previous 5 the output is 6 +
                        // 1 - 5 = 2.
                        if (xorKeyArray[index] == 1) {
                            encodedCharsCopy[index] = (char) ((result[index] << 1) + 1 - lastXorChar);
                        } else {
                            encodedCharsCopy[index] = (char) ((result[index] << 1) - lastXorChar);
                        }
                        lastXorChar = encodedCharsCopy[index];
                        IndexState.index = index + 1;
                    }
                    result = encodedCharsCopy;
                }
                if (rotation > 0) {
                    char[] encodedCharsCopy = new char[stringLength];
                    System.arraycopy(result, 0, encodedCharsCopy, 0, stringLength);
                    // Rotates left by rotation places: for "abcde" with rotation 2, split is 3,
                    // the first two chars move to the end and the result is "cdeab".
                    int split = stringLength - rotation;
                    System.arraycopy(encodedCharsCopy, 0, result, split, rotation);
                    System.arraycopy(encodedCharsCopy, rotation, result, 0, split);
                }
                // Reversal runs after rotation, so swapping these steps would change the result.
                if (decodeModeFlag) {
                    char[] encodedCharsCopy = new char[stringLength];

                    IndexState.index = 0;
                    while (IndexState.index < stringLength) {
                        int index = IndexState.index;
                        encodedCharsCopy[index] = result[stringLength - index - 1];
                        IndexState.index = index + 1;
                    }
                    result = encodedCharsCopy;
                }
                if (charOffset > 0) {
                    IndexState.index = 0;
                    while (IndexState.index < stringLength) {
                        int index = IndexState.index;
                        // Subtracts the char offset from every char; a zero or negative offset
                        // skips this step.
                        result[index] -= keyInfo[2];
                        IndexState.index = index + 1;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable e) {
            // Any failure, including checked exceptions from getBytes, leaves as the original
            // throwable rather than wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final void run() {
        String info3 = decodeString("", new int[]{}, true).intern();
        String info2 = decodeString("", new int[]{}, true).intern();
        Logger2.log(info3, info2);
        String info5 = decodeString("",
                new int[]{},
                 false).intern();
        String info4 = decodeString("", new int[]{}, true).intern();
        Reporter.report(info5, info4);
        PushPayloadTask task = outer;
        if (PushPayloadTask.service(task) != null) {
            // A null key is passed, where PaymentVerificationTask passes the message key or an
            // empty string.
            PushPayloadTask.service(task).onServerMessage(null, message);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so checked throwables escape unchecked;
        // the RuntimeException return type lets callers write throw rethrow(e) to end the path.
        throw (T) thrown;
    }

}
