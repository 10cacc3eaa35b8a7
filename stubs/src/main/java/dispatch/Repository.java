// Stand-in for the wallet gateway SDK's HCE service base (the HostApduService that the SDK's
// com.welrotec.mfs.mwsdk.payment.AbstractHCEService / AsyncHCEService extend), which no registry serves.
package dispatch;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

/**
 * The gateway SDK's HostApduService. The SDK's contactless kernel is not here, so a terminal finds no
 * payment application on this service: SELECT is answered "application not found" (6A82) and every other
 * command "instruction not supported" (6D00). A subclass that takes the answer over
 * ({@link #onApduResponse} returns true) sends it itself, later, with {@link #sendResponseApdu}.
 */
public abstract class Repository extends HostApduService {
    private static final byte INS_SELECT = (byte) 0xA4;

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return handleCommandApdu(commandApdu, extras);
    }

    public byte[] handleCommandApdu(byte[] commandApdu, Bundle extras) {
        byte[] response = commandApdu != null && commandApdu.length > 1 && commandApdu[1] == INS_SELECT
                ? new byte[]{0x6A, (byte) 0x82}
                : new byte[]{0x6D, 0x00};
        return onApduResponse(commandApdu, extras, response) ? null : response;
    }

    /** The answer to a command is ready; true when the subclass sends it itself. */
    public boolean onApduResponse(byte[] apdu, Bundle extras, byte[] data) {
        return false;
    }
}
