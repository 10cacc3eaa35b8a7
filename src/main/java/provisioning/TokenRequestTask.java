/*
 * Runs one access-token request for a provisioning session on whatever thread executes it. It
 * stores the listener on the session and checks the session state, then fetches the token through
 * TokenClient and routes each outcome to ProvisioningHandler. The outcome is fail, notifyError or
 * notifySuccess, and on the full path the response is parsed with TokenResponseParser and stored
 * through SessionStore. Log and error texts come from decodeString and decryptBlocks, which work
 * on static state in LevelState and TableCipher under those classes' locks. Static counters here
 * and in ProvisioningHandler and ConfigEntry are stepped modulo 128 along the way.
 */
package provisioning;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.AccessTokenListener;
import com.welrotec.mfs.mwsdk.provisioning.model.GetAccessTokenMode;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import jd.ApiResponse;
import app.cipher2.LevelState;
import app.cipher2.TableCipher;
import app.codec2.Logger2;
import app.device.ConfigEntry;
import app.device.ProvisioningData;
import app.device.TokenResponseParser;
import app.mapping2.SessionStore;
import app.mapping2.TokenClient;

import java.util.Map;

public final class TokenRequestTask implements Runnable {
    /**
     * Lookup table for decodeString, indexed by a byte value plus a key offset.
     */
    public static final char[] decodeTable = {};

    /**
     * Round keys for decryptBlocks; each call works on a clone, which must hold at least 18
     * entries because indexes 16 and 17 are read after the rounds.
     */
    public static final int[] roundKeys = {};

    /**
     * Shared step counters, always written as a sum modulo 128, so each stays within 0 to 127.
     */
    public static int sequence;
    public static int sequenceIndex = 1;

    /**
     * Receives the pending listener and every reported outcome of this request.
     */
    public final ProvisioningHandler session;
    public final AccessTokenListener listener;
    public final String requestId;
    public final GetAccessTokenMode mode;

    public TokenRequestTask(ProvisioningHandler session, AccessTokenListener listener, String requestId, GetAccessTokenMode mode) {
        this.session = session;
        this.listener = listener;
        this.requestId = requestId;
        this.mode = mode;
    }

    @Override
    public final void run() {
        String requestId = this.requestId;
        // The step is derived from ProvisioningHandler.stepCounter, e.g. a counter of 4 gives 23,
        // stepState 23, and an odd step, so the NullPointerException below is thrown.
        int seed = ProvisioningHandler.stepCounter;
        int step = seed + 19;
        ProvisioningHandler.stepState = step % 128;
        boolean oddStep = step % 2 != 0;
        AccessTokenListener listener = this.listener;
        ProvisioningHandler session = this.session;
        // Set before the guards, so the session holds the listener even when run throws.
        session.pendingListener = listener;
        // parity guards on the shared step counter
        if (oddStep) {
            throw new NullPointerException();
        }
        // Only an odd seed gets here, e.g. seed 5 gives 80, stepState 80, and the even value
        // passes this check.
        seed += 75;
        ProvisioningHandler.stepState = seed % 128;
        if (seed % 2 != 0) {
            throw new NullPointerException();
        }
        // failures before the token response is read are reported to the listener, later ones are only logged
        boolean resultReceived = false;
        try {
            // A state code of -91 means the request may proceed; any other code is handed to
            // handleCode and the run ends without a network call.
            int code = ProvisioningHandler.checkState(session);
            if (code != -91) {
                ProvisioningHandler.handleCode(code, requestId, session);
                return;
            }
            ApiResponse response = TokenClient.fetchToken(requestId);
            if (!response.isSuccessful()) {
                // Error code 2001 maps to INVALID_DIGITALCARDID and 1011 to CARD_NOT_ENROLLED; any
                // other code becomes COMMON_SERVER_ERROR and keeps the server code, cause and
                // message.
                if (response.getErrorCode() == 2001) {
                    Logger2.o(ProvisioningHandler.tag(), decryptBlocks(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 50).intern());
                    ProvisioningHandler.fail(new ProvisioningServiceError(ProvisioningServiceErrorCodes.INVALID_DIGITALCARDID, 0, 0, null, response.getErrorMessage(), null, null), requestId, decryptBlocks(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12).intern(), session);
                } else if (response.getErrorCode() == 1011) {
                    Logger2.o(ProvisioningHandler.tag(), decryptBlocks(new int[]{}, Drawable.resolveOpacity(0, 0) + 47).intern());
                    ProvisioningHandler.fail(new ProvisioningServiceError(ProvisioningServiceErrorCodes.CARD_NOT_ENROLLED, 0, 0, null, response.getErrorMessage(), null, null), requestId, decryptBlocks(new int[]{}, TextUtils.indexOf("", '0', 0) + 13).intern(), session);
                } else {
                    ProvisioningHandler.fail(new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, response.getErrorCode(), 0, response.getCausingException(), response.getErrorMessage(), null), requestId, response.getErrorMessage(), session);
                }
                return;
            }
            int nextSeq = sequence + 45;
            sequenceIndex = nextSeq % 128;
            GetAccessTokenMode mode = this.mode;
            String responseBody = (String) response.getResult();
            // Set before parsing, so an InternalComponentException from here on is only logged and
            // not reported to the listener.
            resultReceived = true;
            String keyId = TokenClient.parseToken(responseBody);
            // Outside REFRESH mode, a non-empty key id from parseToken is reported as success at
            // once, without the full parse and without storing the response.
            if (!mode.equals(GetAccessTokenMode.REFRESH)) {
                int nextSeq1 = sequenceIndex + 117;
                sequence = nextSeq1 % 128;
                if (!TextUtils.isEmpty(keyId)) {
                    Logger2.m(ProvisioningHandler.tag(), decodeString(127 - ExpandableListView.getPackedPositionType(0L), "").intern());
                    ProvisioningHandler.notifySuccess(session, requestId, keyId, decodeString(126 - MotionEvent.axisFromString(""), "").intern());
                    return;
                }
            }
            Logger2.m(ProvisioningHandler.tag(), decodeString(127 - TextUtils.indexOf("", ""), "").intern());
            // A null parse result ends the run with no callback.
            AsyncResult<ProvisioningData> parseResult = new TokenResponseParser(responseBody).parse();
            if (parseResult == null) {
                return;
            }
            int nextSeq2 = sequence + 25;
            sequenceIndex = nextSeq2 % 128;
            ProvisioningServiceError error;
            String errorMessage;
            // The parse result is read as an ApiResponse to get both the payload and the success
            // flag.
            ApiResponse<ProvisioningData> parsed = (ApiResponse<ProvisioningData>) parseResult;
            ProvisioningData payload = parsed.getResult();
            // A missing payload goes to notifyError, which gets no request id, rather than to
            // fail.
            if (payload == null) {
                error = new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, 0, 0, null, decodeString(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern(), null);
                ProvisioningHandler.notifyError(session, error);
                int nextSeq3 = sequenceIndex + 111;
                sequence = nextSeq3 % 128;
                return;
            }
            // For an unsuccessful parse, the error carries the payload's status code, sub code,
            // message and details.
            if (!parsed.isSuccessful()) {
                Logger2.o(ProvisioningHandler.tag(), decodeString(127 - View.combineMeasuredStates(0, 0), "").intern());
                ProvisioningServiceErrorCodes statusCode = ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR;
                int action = payload.getStatusCode();
                int data = payload.getSubCode();
                String token = payload.getMessage();
                Map<String, String> details = payload.getDetails();
                error = new ProvisioningServiceError(statusCode, action, data, null, token, details);
                errorMessage = decryptBlocks(new int[]{}, 13 - TextUtils.getOffsetAfter("", 0));
            } else {
                // Only a ConfigEntry payload supplies a key id, from its label; any other payload
                // type leaves it null and leads to the failure branch.
                if (payload instanceof ConfigEntry) {
                    int nextSeq3 = sequenceIndex + 49;
                    sequence = nextSeq3 % 128;
                    ConfigEntry configEntry = (ConfigEntry) payload;
                    int before = ConfigEntry.instanceStep;
                    ConfigEntry.instanceCount = (before + 45) % 128;
                    keyId = configEntry.label;
                    ConfigEntry.instanceCount = (before + 121) % 128;
                } else {
                    keyId = null;
                }
                if (!TextUtils.isEmpty(keyId)) {
                    // A failed save is only logged; success is still reported with the same key
                    // id.
                    ApiResponse saveResponse = SessionStore.saveToken(responseBody, keyId);
                    if (!saveResponse.isSuccessful()) {
                        Logger2.m(ProvisioningHandler.tag(), decodeString(126 - TextUtils.indexOf("", '0', 0), "").intern() + saveResponse.getErrorMessage());
                    }
                    ProvisioningHandler.notifySuccess(session, requestId, keyId, decodeString(127 + Color.blue(0), "").intern());
                    return;
                }
                Logger2.o(ProvisioningHandler.tag(), decodeString(127 - TextUtils.getTrimmedLength(""), "").intern());
                // A successful parse without a key id fails as COMMON_SERVER_ERROR with sub code
                // -1.
                error = new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, 0, -1, null, decodeString(126 - TextUtils.lastIndexOf("", '0', 0), "").intern(), null);
                errorMessage = decryptBlocks(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 13);
            }
            // Both the unsuccessful-parse branch and the missing-key branch end here with their
            // own error and message.
            ProvisioningHandler.fail(error, requestId, errorMessage.intern(), session);
        } catch (InternalComponentException exception) {
            Logger2.o(ProvisioningHandler.tag(), exception.getMessage());
            // Before the response was read, the session is reset and the failure is reported with
            // a null third argument; afterwards the exception is only logged.
            if (!resultReceived) {
                ProvisioningServiceErrorCodes code = ProvisioningServiceErrorCodes.SDK_INTERNAL_COMPONENT_ERROR;
                ProvisioningHandler.reset(session);
                ProvisioningHandler.fail(new ProvisioningServiceError(code, 0, 0, null, decodeString((android.os.Process.myTid() >> 22) + 127, "").intern() + exception.getMessage(), null), requestId, null, session);
            }
        }
    }

    /**
     * Builds a string the same length as the bytes of text, in reverse order: for bytes b0, b1, b2
     * the chars come from b2, b1, b0. Each char is decodeTable[byte + keyOffset] minus 13, and
     * Java bytes are signed, so a negative byte lowers the index. The loop counters live in
     * LevelState, so they are used only while LevelState.lock is held, and any exception is
     * rethrown unchecked.
     */
    public static String decodeString(int keyOffset, String text) {
        try {
            byte[] bytes = text.getBytes("");
            synchronized (LevelState.lock) {
                char[] chars = new char[LevelState.levelB = bytes.length];
                LevelState.levelA = 0;
                while (LevelState.levelA < LevelState.levelB) {
                    int index = LevelState.levelA;
                    chars[index] = (char) (decodeTable[bytes[LevelState.levelB - LevelState.levelA - 1] + keyOffset] - 13);
                    LevelState.levelA++;
                }
                return new String(chars);
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * Decodes values two ints at a time with a 16-round Feistel network. Each int yields two
     * chars, so the output has twice as many chars as values has ints. Four ints give two blocks
     * and eight chars, and a length of 5 returns the first five. values must have an even count,
     * since each block also reads the next int.
     */
    public static String decryptBlocks(int[] values, int length) {
        synchronized (TableCipher.lock) {
            char[] source = new char[4];
            char[] result = new char[values.length << 1];
            // Cloned so the reversals below never touch the shared table; reversing before and
            // after each block gives every block the keys in reverse order and restores them for
            // the next one.
            int[] keys = roundKeys.clone();
            TableCipher.tableA = 0;
            while (TableCipher.tableA < values.length) {
                int value0 = values[TableCipher.tableA];
                source[0] = (char) (value0 >> 16);
                source[1] = (char) value0;
                int value1 = values[TableCipher.tableA + 1];
                source[2] = (char) (value1 >> 16);
                source[3] = (char) value1;
                TableCipher.tableB = ((source[0] << 16) + source[1]);
                TableCipher.tableC = ((source[2] << 16) + source[3]);
                TableCipher.reverseArray(keys);
                int round = 0;
                while (true) {
                    // Each round XORs the left half with a key, XORs the right half with the
                    // substituted left half, then swaps the halves.
                    if (round < 16) {
                        TableCipher.tableB ^= keys[round];
                        TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;
                        int temp = TableCipher.tableB;
                        TableCipher.tableB = TableCipher.tableC;
                        TableCipher.tableC = temp;
                        round++;
                        continue;
                    }
                    // Undoes the last round's swap, then applies the two remaining keys to the
                    // halves.
                    int temp = TableCipher.tableB;
                    TableCipher.tableB = TableCipher.tableC;
                    TableCipher.tableC = temp;
                    TableCipher.tableC ^= keys[16];
                    TableCipher.tableB ^= keys[17];
                    source[0] = (char) (TableCipher.tableB >>> 16);
                    source[1] = (char) TableCipher.tableB;
                    source[2] = (char) (TableCipher.tableC >>> 16);
                    source[3] = (char) TableCipher.tableC;
                    TableCipher.reverseArray(keys);
                    result[TableCipher.tableA << 1] = source[0];
                    result[(TableCipher.tableA << 1) + 1] = source[1];
                    result[(TableCipher.tableA << 1) + 2] = source[2];
                    result[(TableCipher.tableA << 1) + 3] = source[3];
                    // Advances by two ints, one block, while the result index is the int index
                    // doubled, i.e. four chars further on.
                    TableCipher.tableA += 2;
                    break;
                }
            }
            return new String(result, 0, length);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
