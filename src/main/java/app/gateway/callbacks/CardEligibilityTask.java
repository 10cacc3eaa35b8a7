/*
 * Runs one card eligibility check and reports its outcome to a CardEligibilityListener. run()
 * first needs an app context and an enrolled secure wallet. It then creates session data, reads
 * the stored server response, device info, client data and optional data, and has ConstantsHolder
 * build the request. The request is sent only after an integrity status check and, in non-debug
 * builds, a block check. A success response goes to holder.process and every other outcome goes to
 * a ConstantsHolder error method. The two string helpers keep their loop counters in static fields
 * of LevelState and BitPermuter, which is why each one holds that class's lock while it runs.
 */
package app.gateway.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.mobilegateway.BuildConfig;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.EligibilityData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InstrumentData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;

import app.codec2.Logger2;
import app.cipher2.BitPermuter;
import app.cipher2.LevelState;
import app.core.Analytics;
import callback.CallbackExecutor;
import app.integrity.IntegrityCheck;
import app.network.EmitResponseContinuation;
import app.network.GatewayException;
import app.network.GatewayResponse;
import app.network.RequestProcessor;
import app.wallet.SecureWallet;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public final class CardEligibilityTask implements Runnable {
    public static final char[] charTable;
    public final CardEligibilityListener listener;
    public final ConstantsHolder holder;
    public final EligibilityData eligibilityData;
    public final InstrumentData instrumentData;

    static {
        charTable = new char[]{};
    }

    public CardEligibilityTask(ConstantsHolder constantsHolder, CardEligibilityListener cardEligibilityListener, EligibilityData eligibilityData, InstrumentData instrumentData) {
        super();
        this.holder = constantsHolder;
        this.listener = cardEligibilityListener;
        this.eligibilityData = eligibilityData;
        this.instrumentData = instrumentData;
    }

    // Decodes an obfuscated string by reading its bytes backwards through the lookup table.
    public static String decode(int i, String s) throws UnsupportedEncodingException {
        byte[] bytes = s.getBytes("");
        synchronized(LevelState.lock) {
            char[] table = CardEligibilityTask.charTable;
            LevelState.levelB = bytes.length;
            char[] out = new char[LevelState.levelB];
            LevelState.levelA = 0;
            while(LevelState.levelA < LevelState.levelB) {
                out[LevelState.levelA] = ((char)(table[bytes[LevelState.levelB - 1 - LevelState.levelA] + i] - 204));
                ++LevelState.levelA;
            }
            return new String(out);
        }
    }

    // Decodes an obfuscated string; the first four chars are the key and are dropped.
    public static String unscramble(String s, int i) {
        int offset = 4;
        char[] chars = s.toCharArray();
        synchronized(BitPermuter.lock) {
            chars = BitPermuter.permute(179112790258412833L, chars, i);
            BitPermuter.shiftA = offset;
            while(BitPermuter.shiftA < chars.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - offset;
                chars[BitPermuter.shiftA] = (((char)(((long)chars[BitPermuter.shiftA] ^ chars[BitPermuter.shiftA % offset] ^ 179112790258412833L * ((long)BitPermuter.shiftB)))));
                ++BitPermuter.shiftA;
                offset = 4;
            }
            return new String(chars, offset, chars.length - offset);
        }
    }

    @Override
    public void run() {
        CardEligibilityListener listener = this.listener;
        ConstantsHolder holder = this.holder;
        MGErrorCode code = MGErrorCode.NO_INTERNET;
        // These two buffers are declared outside the try so the finally block can reach them; they
        // are still null if the method returns or throws before they are read.
        byte[] serverResponse = null;
        byte[] clientData = null;
        try {
            Context context = CallbackExecutor.getInstance().getContext();
            if(context == null) {
                Logger2.error(ConstantsHolder.TAG, CardEligibilityTask.decode((android.os.Process.myPid() >> 22) + 127, "").intern());
                ConstantsHolder.postError(holder, listener, new GatewayErrorInfo(MGErrorCode.CONTEXT_MISSING_ERROR,
                        CardEligibilityTask.decode((ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern()));
                return;
            }

            // An unenrolled wallet stops the task here, before any session data is created or any
            // request is built.
            if(!SecureWallet.isEnrolled(context)) {
                ConstantsHolder.postError(holder, listener, new GatewayErrorInfo(MGErrorCode.BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED,
                        CardEligibilityTask.unscramble("", -android.os.Process.getGidForName("")).intern()));
                return;
            }

            byte[] sessionData = Analytics.createSessionData();
            // Advances the branch counters shared with ConstantsHolder.
            int branch = ConstantsHolder.lastBranch = (ConstantsHolder.nextBranch + 111) % 128;
            holder.sessionData = sessionData;
            // Worked example: if nextBranch is 0, lastBranch becomes 111 and nextBranch becomes
            // (111+47)%128 = 30; starting from a non-negative value, both stay in 0..127.
            ConstantsHolder.nextBranch = (branch + 47) % 128;
            String tag = ConstantsHolder.TAG;
            Logger2.debug(tag, CardEligibilityTask.unscramble("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            RequestRegistry registry = RequestRegistry.getInstance();
            Logger2.debug(tag, CardEligibilityTask.unscramble("", 1 - Color.red(0)).intern());
            // If lookup returns null, the call on the next line throws NullPointerException, and
            // the final catch reports it as INTERNAL_ERROR.
            RegistryEntry entry = (RegistryEntry) registry.lookup(CardEligibilityTask.unscramble("", -TextUtils.indexOf("", '0', 0)).intern());
            Logger2.debug(tag, CardEligibilityTask.unscramble("", KeyEvent.getDeadChar(0, 0) + 1).intern());
            serverResponse = entry.getServerResponse();
            byte[] deviceInfo = Analytics.getDeviceInfo(CallbackExecutor.getInstance().getContext()).getBytes();
            clientData = Analytics.getClientData();
            // Missing optional data is sent as an empty string rather than stopping the request.
            String optionalData = Analytics.getOptionalData() == null ? "" : new String(Analytics.getOptionalData(), StandardCharsets.UTF_8);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The ternary turns the scroll friction into its sign (-1, 0 or 1) before 126 is
            // added.
            Logger2.debug(tag, CardEligibilityTask.decode((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, "").intern());
            // The request is built before the integrity and block checks, so a failing check
            // returns without sending anything.
            EmitResponseContinuation request =
                    ConstantsHolder.createRequest(holder, ConstantsHolder.getKey(holder), this.eligibilityData, this.instrumentData,
                            new String(serverResponse, StandardCharsets.UTF_8), new String(deviceInfo, StandardCharsets.UTF_8), new String(clientData,
                                    StandardCharsets.UTF_8), optionalData);
            int status = IntegrityCheck.getInstance().getStatus();
            // Any integrity status other than -91 is forwarded unchanged as the error code.
            if(status != -91) {
                ConstantsHolder.postErrorCode(holder, listener, status);
                return;
            }

            // Debug builds skip the block check entirely.
            if(!BuildConfig.DEBUG && ConstantsHolder.isBlocked(holder)) {
                ConstantsHolder.postErrorCode(holder, listener, 803);
                return;
            }

            GatewayResponse response = RequestProcessor.getInstance().getCardEligibilityRequest(request);
            Logger2.debug(tag, CardEligibilityTask.unscramble("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern() + new String(response.getBody(), StandardCharsets.UTF_8));
            String statusCode = ResponseHandler.getInstance().getStatusCode(response);
            if(GatewayResponse.isSuccessCode(statusCode)) {
                Logger2.debug(tag, CardEligibilityTask.decode(Color.red(0) + 127, "").intern());
                // nextBranch is rewritten from lastBranch both before and after holder.process, so
                // code inside process sees a different value than the code after it.
                ConstantsHolder.nextBranch = (ConstantsHolder.lastBranch + 123) % 128;
                holder.process(response, listener);
                ConstantsHolder.nextBranch = (ConstantsHolder.lastBranch + 9) % 128;
            }
            else {
                // A non-success response is reported with the status code and message that
                // ResponseHandler reads from the same response.
                String message = ResponseHandler.getInstance().getMessage(response);
                ConstantsHolder.postError(holder, listener, new GatewayErrorInfo(statusCode, message));
            }

            Logger2.debug(tag, CardEligibilityTask.unscramble("", TextUtils.getOffsetAfter("", 0) + 1).intern());
        }
        catch(GatewayException e) {
            ConstantsHolder.reportError(holder, listener, Analytics.toError(e));
        }
        catch(JSONException e) {
            ConstantsHolder.reportError(holder, listener, new GatewayErrorInfo(MGErrorCode.SERVER_RESPONSE_JSON_ERROR, e.getMessage()));
        }
        catch(Exception e) {
            ConstantsHolder.reportError(holder, listener, new GatewayErrorInfo(MGErrorCode.INTERNAL_ERROR, e.getMessage()));
        }
        finally {
            // This runs on every path, including the early returns inside the try.
            Analytics.clear(serverResponse, clientData);
        }
    }
}
