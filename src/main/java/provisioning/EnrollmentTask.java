/*
 * Runs one enrollment attempt. It first reads a status from the handler: any value other than -91
 * is reported as a DEVICE_SUSPICIOUS error carrying that status hex-encoded. A status of -91 leads
 * to a device security check against the application context. An insecure device gets an
 * ENROLLMENT_BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED error. A secure one stores the requested
 * pin type, sets the code type to ACTIVATION_CODE and posts a main-thread callback that gives the
 * listener a CodeVerifier built from the handler's state. The static callCount and lastState
 * counters on ProvisioningHandler are advanced modulo 128 throughout, and their parity picks
 * branches.
 */
package provisioning;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;

import app.cipher2.BitPermuter;
import secure.cipher.HexEncoder;
import entry.CodeVerifier;
import logging.LogKeys;
import app.codec2.Logger2;
import app.sdkconfig.SdkDebugFlags;
import security.DeviceSecurity;
import app.support.AppContextHolder;

import java.util.HashMap;

public final class EnrollmentTask implements Runnable {

    /**
     * Shared with the main-thread callback, which reads its state field only when the callback
     * runs, not when it is posted.
     */
    public final ProvisioningHandler handler;
    public final EnrollingServiceListener listener;
    public final ProvisioningServicePinType pinType;

    public EnrollmentTask(ProvisioningHandler handler, EnrollingServiceListener listener, ProvisioningServicePinType pinType) {
        this.handler = handler;
        this.listener = listener;
        this.pinType = pinType;
    }

    // Decodes an obfuscated string; the first four characters of the permuted buffer act as the key.
    public static String decodeWithKey(String encoded, int length) {
        // From index 4 on, each character is XORed with key character index % 4 and with the
        // 64-bit constant times (index - 4), then narrowed to a char; for example index 5 uses key
        // character 1 and multiplier 1, while index 4 uses multiplier 0 and so only the key.
        char[] input = encoded.toCharArray();
        // The loop indexes live in static BitPermuter fields, so the lock keeps concurrent decodes
        // from overwriting each other's position.
        synchronized (BitPermuter.lock) {
            char[] permuted = BitPermuter.permute(2636525186280818017L, input, length);
            BitPermuter.shiftA = 4;
            while (BitPermuter.shiftA < permuted.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                permuted[BitPermuter.shiftA] = (char)((long)((long)permuted[BitPermuter.shiftA] ^ permuted[BitPermuter.shiftA % 4] ^ 2636525186280818017L * ((long)BitPermuter.shiftB)));
                ++BitPermuter.shiftA;
            }

            // The result is four characters shorter than the permuted buffer.
            return new String(permuted, 4, permuted.length - 4);
        }
    }

    @Override
    public final void run() {
    	// Records how far the run got, so the catch block can shape its error: 1 until the status
    	// branch is left for the security check, 2 from then on.
    	int stageTag = 1;
        try {
            ProvisioningHandler.prepare(this.handler, this.listener);
            boolean flagged = true;
            // Only -91 lets enrollment continue past this point; every other value takes the
            // suspicious-device path.
            int status = ProvisioningHandler.getStatus(this.handler);
            if(status != -91) {
            }
            else {
                flagged = false;
            }

            if(flagged) {
            	// lastState becomes (callCount + 41) % 128, and the parity of the unreduced sum
            	// picks the branch below; for example callCount 0 gives 41, which is odd.
            	int next = ProvisioningHandler.callCount + 41;
                ProvisioningHandler.lastState = next % 128;
                boolean odd = next % 2 != 0 ? true : false;
                HashMap<String, String> details = new HashMap<>();
                // The hex-encoded status is placed both in the details map under the error-code
                // key and in the error's own message field.
                details.put(LogKeys.ERROR_CODE, HexEncoder.encode(status));
                ProvisioningServiceError error = new ProvisioningServiceError(ProvisioningServiceErrorCodes.DEVICE_SUSPICIOUS, 0, -1, null, HexEncoder.encode(status), details);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Logger2.logWarning(ProvisioningHandler.TAG, ProvisioningHandler.decodeTag(((char)((degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 43721)), 3363 - TextUtils.getCapsMode("", 0, 0), 56 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
                // This path reports through the handler instance, while the other paths use the
                // static dispatchError.
                this.handler.reportError(error);
                int after = ProvisioningHandler.lastState + 75;
                ProvisioningHandler.callCount = after % 128;
                if(!odd) {
                	int last = ProvisioningHandler.lastState + 35;
                    ProvisioningHandler.callCount = last % 128;
                }
                else {
                    Object none = null;
                    none.hashCode();
                }
            }
            else {
                // Set before the security check, so an exception from DeviceSecurity or anything
                // later is reported by the second catch branch.
                stageTag = 2;
                Logger2.log(ProvisioningHandler.tag(), decodeWithKey("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                AppContextHolder.getInstance();
                // getInstance is called before getContext, which supplies the context the security
                // check reads.
                boolean isDeviceSecure = DeviceSecurity.isSecure(AppContextHolder.getContext());
                if(!isDeviceSecure) {
                    ProvisioningHandler.prepare(this.handler, this.listener);
                    Logger2.logWarning(ProvisioningHandler.tag(), decodeWithKey("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern());
                    ProvisioningHandler.dispatchError(this.handler, new ProvisioningServiceError(ProvisioningServiceErrorCodes.ENROLLMENT_BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED, 0, -1, null, decodeWithKey("", 1 - View.combineMeasuredStates(0, 0)).intern(), null));
                }
                else {
                    Logger2.log(ProvisioningHandler.tag(), decodeWithKey("", View.resolveSizeAndState(0, 0, 0) + 1).intern() + isDeviceSecure);
                    ProvisioningServicePinType requestedPinType = this.pinType;
                    int next = ProvisioningHandler.lastState + 69;
                    ProvisioningHandler.callCount = next % 128;
                    boolean odd = next % 2 != 0 ? true : false;
                    // Stored before the callback is posted, so the pin type is in place when the
                    // listener receives its CodeVerifier.
                    this.handler.pinType = requestedPinType;
                    Object none = null;
                    if(odd) {
                        ProvisioningHandler.callCount = next % 128;
                        // The code type is set and prepare is called before posting, so the
                        // callback sees the handler in its activation-code setup.
                        ProvisioningHandler.setCodeType(this.handler, ProvisioningServiceCodeType.ACTIVATION_CODE);
                        ProvisioningHandler.prepare(this.handler, this.listener);
                        AppContextHolder.getInstance();
                        AppContextHolder.runOnMainThread(new Runnable() {
                            @Override
                            public final void run() {
                                EnrollingServiceListener target = EnrollmentTask.this.listener;
                                int entryStatus = CodeVerifier.status;
                                int state = ProvisioningHandler.lastState;
                                int first = state + 91;
                                ProvisioningHandler.callCount = first % 128;
                                ProvisioningHandler.State handlerState = EnrollmentTask.this.handler.state;
                                int second = state + 23;
                                ProvisioningHandler.callCount = second % 128;
                                // The parity of lastState + 23 decides whether onCodeRequired is
                                // called; for example lastState 0 gives 23, which is odd, so it is
                                // called.
                                if(second % 2 != 0) {
                                    target.onCodeRequired(new CodeVerifier(handlerState));
                                    return;
                                }

                                Object none = null;
                                none.hashCode();
                            }
                        });
                    }
                    else {
                        none.hashCode();
                    }
                }
            }
        }
        catch(InternalComponentException error) {
            // prepare runs again before any error is dispatched from the catch block.
            ProvisioningHandler.prepare(this.handler, this.listener);
            // The exception itself is logged only when the debug flag is enabled.
            if(SdkDebugFlags.debugEnabled) {
                Logger2.logError(error);
            }

            // Stage 1 resets the handler's state and prefixes a decoded text to the exception
            // message. Stage 2 passes the message alone and sets the third error field to -1
            // instead of 0.
            if(stageTag == 1) {
                ProvisioningHandler.resetState(this.handler);
                ProvisioningHandler.dispatchError(this.handler, new ProvisioningServiceError(ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR, 0, 0, null, decodeWithKey("", Color.alpha(0) + 1).intern() + error.getMessage(), null));
            }
            else if(stageTag == 2) {
                ProvisioningHandler.dispatchError(this.handler, new ProvisioningServiceError(ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR, 0, -1, null, error.getMessage(), null));
            }
        }
    }
}
