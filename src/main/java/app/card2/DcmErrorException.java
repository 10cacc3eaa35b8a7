/*
 * Checked exception carrying a DCM error code and a map of extra values alongside its message.
 * getMessage and getExtras pass these through after advancing the static counters.
 */
package app.card2;

import com.welrotec.mfs.mwsdk.dcm.DCMErrorCodes;

import java.util.HashMap;

public final class DcmErrorException extends Exception {
    public static int flowIndex;
    public static int flowKey = 1;
    public HashMap<String, Object> extras;
    public final DCMErrorCodes errorCode;

    public DcmErrorException(DCMErrorCodes dcmErrorCodes, String message, HashMap<String, Object> map) {
        super(message);
        // Starts with an empty map so getExtras is non-null when no map is given; a non-null
        // argument replaces it by reference, not by copy.
        this.extras = new HashMap();
        this.errorCode = dcmErrorCodes;
        if (map != null) {
            this.extras = map;
        }

    }

    @Override
    public final String getMessage() {
        int index = flowIndex;
        int i = (index ^ 0x59) + ((index & 0x59) << 1);
        flowKey = i % 128;
        int i1 = i % 2;
        String message = super.getMessage();
        int i2 = flowKey + 100 - 1;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return message;
        }
        throw null;
    }

    public final HashMap<String, Object> getExtras() {
        int i = flowIndex + 8 - 1;
        int i1 = i % 128;
        flowKey = i1;
        int i2 = i % 2;
        int i3 = (i1 & 0xd) + (i1 | 0xd);
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return this.extras;
        }
        throw null;
    }
}
