/*
 * Turns a failed provisioning response into a ProvisioningServiceError, choosing an error code
 * from the response's numeric status and carrying over its retry flag, message and body. Log texts
 * come from decodeString, which rebuilds characters from the shared keyChars array. They are
 * logged under a tag taken from CompletionHub's class name. decodeString runs its loops on the
 * static IndexState.index counter, so it holds IndexState.lock for the whole decode.
 */
package app.device;

import app.cipher2.IndexState;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import app.codec2.Logger2;
import provisioning.CompletionHub;

public final class ProvisioningErrors {
    /**
     * Source characters for decodeString; each call copies keys[1] chars starting at keys[0], so
     * the array must hold that many from that point.
     */
    public static char[] keyChars = {};

    public static final String logTag = CompletionHub.class.getName();

    static {
        int i = 1 + 13;
        int i2 = i % 128;
        int i3 = i % 2;
    }

    /**
     * Reads the status once and maps it through the chain below; for example 554 yields
     * ENROLLMENT_WRONG_ACTIVATION_CODE, and 675 falls in the 671 to 678 range, giving
     * COMMON_SERVER_ERROR.
     */
    public static ProvisioningServiceError toProvisioningError(ProvisioningData response) {
        Logger2.debug(logTag, decodeString("", new int[]{}).intern());
        int status = response.getStatusCode();
        Logger2.debug(logTag, decodeString("", new int[]{}).intern() + status);
        ProvisioningServiceErrorCodes newErrorCode = ProvisioningServiceErrorCodes.COMMON_NO_INTERNET;
        if (status == 523) {
            newErrorCode = ProvisioningServiceErrorCodes.ENROLLMENT_REQUIRED;
        } else if (status == 524) {
            newErrorCode = ProvisioningServiceErrorCodes.CARD_NOT_ENROLLED;
        } else if (status == 597) {
            newErrorCode = ProvisioningServiceErrorCodes.ENROLLMENT_CREDENTIAL_EXPIRED;
        } else if (status == 555) {
            newErrorCode = ProvisioningServiceErrorCodes.ENROLLMENT_TRY_LIMIT_EXCEEDED;
        } else if (status == 554) {
            newErrorCode = ProvisioningServiceErrorCodes.ENROLLMENT_WRONG_ACTIVATION_CODE;
        } else if (status == 561) {
            newErrorCode = ProvisioningServiceErrorCodes.CARD_STATE_DESYNCHRO;
        } else if (status == 581 || (status >= 671 && status <= 678)) {
            newErrorCode = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
        } else if (status == 603) {
            newErrorCode = ProvisioningServiceErrorCodes.SDK_NEED_TO_BE_UPGRADED;
        } else if (status == 599) {
            newErrorCode = ProvisioningServiceErrorCodes.DEVICE_STATE_NOT_OK;
        } else {
            newErrorCode = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
        }
        // When the response has no message, the chosen code's toString is used as the message
        // instead.
        ProvisioningServiceError newSDKError = new ProvisioningServiceError(newErrorCode, response.isRetryAllowed(), status, null, response.getErrorMessage() == null ? newErrorCode.toString() : response.getErrorMessage(), response.getResponseBody());
        return newSDKError;
    }

    // Rebuilds a scrambled string from keyChars: bit expansion, rotation, reversal, then offset.
    public static String decodeString(String str, int[] keys) {
        try {
            byte[] data2 = str.getBytes("");
            // Holding IndexState.lock keeps concurrent callers from resetting each other's shared
            // loop index mid-decode.
            synchronized (IndexState.lock) {
                // keys holds start, count, offset and shift in that order; offset here and keys[2]
                // below are the same value.
                int start = keys[0];
                int count = keys[1];
                int offset = keys[2];
                int shift = keys[3];
                char[] out = new char[count];
                System.arraycopy(keyChars, start, out, 0, count);
                if (data2 != null) {
                    char[] prev = out;
                    out = new char[count];
                    char prevVal = 0;
                    IndexState.index = 0;
                    while (IndexState.index < count) {
                        if (data2[IndexState.index] == 1) {
                            // Each char is its source doubled plus the flag bit, minus the
                            // previous output; with sources 5 and 9 and flags 1 and 0 this gives
                            // 11, then 18 - 11 = 7.
                            out[IndexState.index] = (char) ((prev[IndexState.index] << 1) + 1 - prevVal);
                        } else {
                            out[IndexState.index] = (char) ((prev[IndexState.index] << 1) - prevVal);
                        }
                        prevVal = out[IndexState.index];
                        IndexState.index = IndexState.index + 1;
                    }
                }
                if (shift > 0) {
                    int count2 = count;
                    char[] orig = new char[count2];
                    System.arraycopy(out, 0, orig, 0, count2);
                    // Rotates left by shift: with count 5 and shift 2, a b c d e becomes c d e a
                    // b; a shift above count makes arraycopy throw.
                    int split = count2 - shift;
                    System.arraycopy(orig, 0, out, split, shift);
                    System.arraycopy(orig, shift, out, 0, split);
                }
                int count3 = count;
                char[] out2 = new char[count3];
                IndexState.index = 0;
                while (IndexState.index < count3) {
                    out2[IndexState.index] = out[(count3 - IndexState.index) - 1];
                    int reversed = IndexState.index + 1;
                    IndexState.index = reversed;
                }
                // The offset is subtracted only when positive, so a zero offset leaves the chars
                // as they are.
                if (offset > 0) {
                    IndexState.index = 0;
                    while (IndexState.index < count3) {
                        out2[IndexState.index] = (char) (out2[IndexState.index] - keys[2]);
                        int decremented = IndexState.index + 1;
                        IndexState.index = decremented;
                    }
                }
                String str2 = new String(out2);
                return str2;
            }
        } catch (Throwable th) {
            // Rethrows any failure, checked ones included, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable propagates as it is; the RuntimeException
     * return type only lets callers write throw, since this never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
