/*
 * Accepts data-preparation requests for a provisioning service, runs each one on a background
 * thread and reports the outcome to a listener on the main thread. requestDataPreparation logs and
 * reports, stores the listener and checks enrollment. It then validates the token, second string,
 * JSON payload and listener, decrypts the payload's string values in place and starts a
 * DataPreparationTask. That task executes a DataPreparationRequest and posts either a
 * DataPreparationSuccessTask or, through notifyError, a ProvisioningErrorTask to the main thread.
 * Log and report texts are built at run time by decodeString and xorDecode, and nearly every
 * method advances the shared static counters counterSeed and counterValue modulo 128.
 */
package provisioning;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.provisioning.ProvisioningServiceManager;
import com.welrotec.mfs.mwsdk.provisioning.listener.DataPreparationListener;
import com.welrotec.mfs.mwsdk.provisioning.model.DataPreparationResponse;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.VasProvisioningBusinessService;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AppUtils;
import reporting.Reporter;
import app.support.AppContextHolder;
import app.codec2.ApplicationLogger;
import jd.ApiResponse;
import secure.cipher.HexEncoder;
import app.device.BinaryRecord;
import app.device.DataPreparationRequest;
import app.device.ProvisioningData;
import qe.BufferPool;
import app.cipher2.CounterHolder;
import app.cipher2.FlagState;
import app.cipher2.LevelState;
import app.state.ErrorMapper;

/**
 * Used as a singleton through getInstance; listener is its only instance field, written by
 * requestDataPreparation and cleared by reset.
 */
public final class VasProvisioningService implements VasProvisioningBusinessService {
    // Counters for the opaque predicates that guard the throwing branches.
    public static int counterSeed = 1;
    /**
     * Byte source for decodeString, which reads it at descending indices; every decodeString call
     * shares it.
     */
    public static byte[] encodedData = {};
    /**
     * Mixed by xorDecode into every character, together with the per-call key and the character
     * index.
     */
    public static long xorKey = -6882361388245118171L;
    /**
     * Log tag for notifyError and reset; DataPreparationTask reads it through getClassName.
     */
    public static final String className = VasProvisioningService.class.getName();
    /**
     * Created lazily, under the class lock, by getInstance.
     */
    public static VasProvisioningService instance = null;
    /**
     * Methods alternate writing this and counterSeed, each as (other + constant) % 128, so the
     * pair stays in 0..127 while the sums stay non-negative.
     */
    public static int counterValue;
    /**
     * Stored before request validation, so even a rejected request replaces the previous listener.
     */
    public DataPreparationListener listener;

    static {
        // With counterSeed starting at 1, this sets counterValue to 26 % 128 = 26.
        int step = counterSeed + 25;
        counterValue = step % 128;
        if (step % 2 != 0) {
            int unused = 90 / 0;
        }
    }

    /**
     * Rewrites the object in place: each top-level String value is hex-decoded, passed through
     * BufferPool.decrypt and stored back as a String in the platform default charset. Nested
     * JSONObject values are handled by recursion, and arrays and other value types stay unchanged.
     */
    public static void decryptJson(JSONObject jsonObject) {
        int step = counterSeed + 89;
        counterValue = step % 128;
        try {
            Iterator<String> keys = jsonObject.keys();
            int loopStep = counterValue + 89;
            counterSeed = loopStep % 128;
            while (keys.hasNext()) {
                int itemStep = counterSeed + 47;
                counterValue = itemStep % 128;
                String key = keys.next();
                // opt reads the original value before any replacement, so both type checks below
                // see the object as it was.
                Object value = jsonObject.opt(key);
                if (value instanceof String) {
                    jsonObject.put(key, new String(BufferPool.decrypt(HexEncoder.toBytes(jsonObject.getString(key)))));
                }
                if (value instanceof JSONObject) {
                    int nestedStep = counterSeed + 93;
                    counterValue = nestedStep % 128;
                    decryptJson((JSONObject) value);
                }
            }
            return;
        } catch (JSONException e) {
            int start = TextUtils.lastIndexOf("", '0') + 1320881781;
            float minVolume = AudioTrack.getMinVolume();
            String dec = decodeString(start, 872928703 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (byte) (ExpandableListView.getPackedPositionChild(0L) + 1), (short) Color.alpha(0),
                    (ViewConfiguration.getScrollBarSize() >> 8) - 74).intern();
            throw new IllegalArgumentException(dec);
        }
    }

    /**
     * Static accessor for the listener field of the given instance; it also advances counterSeed.
     */
    public static DataPreparationListener getListener(VasProvisioningService vasProvisioningService) {
        int step = counterValue + 59;
        counterSeed = step % 128;
        DataPreparationListener current = vasProvisioningService.listener;
        if (step % 2 == 0) {
            int unused = 2 / 0;
        }
        return current;
    }

    /**
     * Lets the inner task read className as its log tag while advancing the counters.
     */
    public static String getClassName() {
        int step = counterValue + 69;
        counterSeed = step % 128;
        String name = className;
        if (step % 2 == 0) {
            int unused = 50 / 0;
        }
        return name;
    }

    /**
     * Logs under className, then posts a ProvisioningErrorTask holding the instance, token and
     * error to the main thread. The error callback is therefore queued there rather than run on
     * the worker thread that calls this.
     */
    public static void notifyError(VasProvisioningService vasProvisioningService, String str, ProvisioningServiceError provisioningServiceError) {
        int step = counterSeed + 15;
        counterValue = step % 128;
        // Dereferencing the instance makes a null argument fail here with a NullPointerException,
        // before anything is logged or posted.
        vasProvisioningService.getClass();
        ApplicationLogger.log(className, xorDecode("", 60223 - Color.green(0)).intern());
        AppContextHolder.getInstance().runOnMainThread(new ProvisioningErrorTask(vasProvisioningService, str, provisioningServiceError));
        int doneStep = counterValue + 101;
        counterSeed = doneStep % 128;
        int checkStep = counterSeed + 69;
        counterValue = checkStep % 128;
        if (checkStep % 2 != 0) {
            int unused = 37 / 0;
        }
    }

    // A byteCount of -74 makes the length come from encodedData itself.
    public static String decodeString(int initialA, int initialB, byte byteParam, short shortParam, int byteCount) {
        // Builds a string of running deltas. The first char is initialB minus a fixed offset. Each
        // later char is the previous char plus ((next byte + shortParam) cast to byte) XOR
        // byteParam, with bytes read from encodedData at descending indices. The loop state lives
        // in FlagState's static fields, so the whole decode holds FlagState.lock.
        synchronized (FlagState.lock) {
            StringBuilder sb = new StringBuilder();
            // On the -1 path the length is the encodedData byte at initialA - 1320881652, plus 73
            // and truncated to a byte. A result of zero or below yields an empty string.
            int count = byteCount + 73;
            int keyFlag = (count == -1) ? 1 : 0;
            if (keyFlag == 1) {
                 count = (byte) (encodedData[(initialA - 1320881652)] + 73);
            }
            if (count > 0) {
                // AppUtils.sumFiveInts combines the start value, count, the fixed offsets and
                // keyFlag into the first read index, which the loop decrements once per character.
                FlagState.flagB = AppUtils.sumFiveInts(initialA, count , -2 , -1320881652, keyFlag );
                // Only this first char is appended before the loop, which adds count - 1 more, so
                // the result has exactly count chars.
                FlagState.markerC = (char) (initialB - 872928630);
                sb.append(FlagState.markerC);
                FlagState.markerD = FlagState.markerC;
                FlagState.flagA = 1;
                for (; FlagState.flagA < count; FlagState.flagA++) {
                    if (encodedData != null) {
                        byte next = encodedData[FlagState.flagB--];
                        // Example: previous char 'A' (65), byte 10, shortParam 0 and byteParam 0
                        // give 65 + 10 = 75, 'K'. A byte of 120 with shortParam 10 wraps to -126
                        // before the XOR.
                        FlagState.markerC = (char) (FlagState.markerD + ((byte) (next + shortParam) ^ byteParam));
                        sb.append(FlagState.markerC);
                        FlagState.markerD = FlagState.markerC;
                    } else {
                        FlagState.flagB--;
                        throw null;
                    }
                }
            }
            return sb.toString();
        }
    }

    /**
     * Each output char is the input char XOR ((key * index) XOR xorKey); the char cast keeps only
     * the low 16 bits. Index 0 therefore uses only xorKey, and equal inputs with equal keys give
     * equal outputs.
     */
    public static String xorDecode(String str, int key) {
        char[] charArray = str.toCharArray();
        // The index and key live in CounterHolder's static fields, so the loop holds
        // CounterHolder.lock.
        synchronized (CounterHolder.lock) {
            CounterHolder.countB = key;
            char[] cArr = new char[charArray.length];
            CounterHolder.countA = 0;
            while (CounterHolder.countA < charArray.length) {
                cArr[CounterHolder.countA] = (char) (charArray[CounterHolder.countA] ^ ((CounterHolder.countB * CounterHolder.countA) ^ xorKey));
                CounterHolder.countA++;
            }
            return new String(cArr);
        }
    }

    /**
     * Only logs one decoded tag and message pair and reports another to Reporter; it leaves
     * listener and instance untouched.
     */
    @Override
    public final void initialize() {
        int step = counterSeed + 95;
        counterValue = step % 128;
        // Each decodeString argument is a large constant shifted by a framework call's result,
        // such as a shifted ViewConfiguration value or a character mirror. Those results on the
        // device decide the decoded text.
        String dec = decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 1320881652,
                872928744 - AndroidCharacter.getMirror('0'), (byte) View.resolveSize(0, 0),
                (short) (-1 - ExpandableListView.getPackedPositionChild(0L)), -74 - View.MeasureSpec.getMode(0)).intern();
        String dec2 = xorDecode("", 19543 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        ApplicationLogger.d(dec, dec2);
        float length = PointF.length(0.0F, 0.0F);
        // The nested conditional maps a float to its sign, -1, 0 or 1, and adds it to the start
        // offset; this idiom recurs throughout for floats and longs.
        int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1320881699;
        int seed = 872928706 - KeyEvent.getDeadChar(0, 0);
        byte mask = (byte) Color.argb(0, 0, 0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        String tag = decodeString(start, seed, mask,
                (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                (ViewConfiguration.getEdgeSlop() >> 16) - 74).intern();
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int start2 = 1320881702 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
        int seed2 = TextUtils.indexOf("", '0', 0) + 872928717;
        byte mask2 = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        short offset = (short) KeyEvent.keyCodeFromString("");
        float length2 = PointF.length(0.0F, 0.0F);
        Reporter.report(tag, decodeString(start2, seed2, mask2, offset,
                (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) - 74).intern());
        int doneStep = counterValue + 71;
        counterSeed = doneStep % 128;
    }

    /**
     * Logs and reports decoded texts, logs again under className, then clears listener. A later
     * requestDataPreparation must therefore supply a new listener.
     */
    @Override
    public final void reset() {
        int step = counterValue + 13;
        counterSeed = step % 128;
        int start = AndroidCharacter.getMirror('0') + 1320881604;
        long threadTime = SystemClock.currentThreadTimeMillis();
        String dec = decodeString(start, 872928697 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getOffsetAfter("", 0) - 74).intern();
        String dec2 = xorDecode("", ExpandableListView.getPackedPositionGroup(0L) + 60719).intern();
        ApplicationLogger.d(dec, dec2);
        int start2 = 1320881699 - KeyEvent.normalizeMetaState(0);
        int seed = TextUtils.indexOf("", "") + 872928706;
        byte mask = (byte) TextUtils.getCapsMode("", 0, 0);
        short offset = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        String dec3 = decodeString(start2, seed, mask, offset,
                -73 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        String dec4 = decodeString(Gravity.getAbsoluteGravity(0, 0) + 1320881710, Color.argb(0, 0, 0, 0) + 872928716,
                (byte) Color.argb(0, 0, 0, 0), (short) (TextUtils.indexOf("", '0') + 1),
                -74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        Reporter.report(dec3, dec4);
        String dec6 = xorDecode("", View.combineMeasuredStates(0, 0) + 30341).intern();
        ApplicationLogger.log(className, dec6);
        this.listener = null;
        int doneStep = counterSeed + 29;
        counterValue = doneStep % 128;
    }

    /**
     * Everything before the enrollment check runs for every call: a debug log, a report and
     * storing the listener. After that, an incomplete enrollment goes to onError and anything else
     * goes through validation.
     */
    @Override
    public final void requestDataPreparation(String token, String str2, JSONObject jSONObject, DataPreparationListener dataPreparationListener) {
        int step = counterSeed + 125;
        counterValue = step % 128;
        String xorDec = xorDecode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 42257).intern();
        int start = 1320881716 - ExpandableListView.getPackedPositionChild(0L);
        int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 872928744;
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        String decode = decodeString(start, seed, (byte) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                (short) (TextUtils.indexOf("", '0', 0) + 1),
                -74 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        ApplicationLogger.d(xorDec, decode);
        int start2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1320881699;
        long uptime = SystemClock.elapsedRealtime();
        String dec3 = decodeString(start2, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 872928705,
                (byte) (AndroidCharacter.getMirror('0') - 48), (short) (KeyEvent.getMaxKeyCode() >> 16),
                -74 - TextUtils.indexOf("", "", 0)).intern();
        String dec4 = decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 1320881739,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 872928716, (byte) View.resolveSize(0, 0),
                (short) (ViewConfiguration.getWindowTouchSlop() >> 8), -74 - TextUtils.indexOf("", "")).intern();
        Reporter.report(dec3, dec4);
        int assignStep = counterValue + 105;
        counterSeed = assignStep % 128;
        // Assigned before enrollment and input checks, so a request that then fails still leaves
        // this listener in place.
        this.listener = dataPreparationListener;
        int enrolStep = counterSeed + 81;
        counterValue = enrolStep % 128;
        // The enrolling service from ProvisioningServiceManager must be a CompletionHub, or this
        // cast throws ClassCastException.
        boolean z = ((CompletionHub) ProvisioningServiceManager.getEnrollingBusinessService()).isEnrolled() == EnrollmentStatus.ENROLLMENT_COMPLETE;
        if (z) {
            int enrolledStep = counterValue + 85;
            counterSeed = enrolledStep % 128;
            int validateStep = counterSeed + 73;
            counterValue = validateStep % 128;
            boolean tokenEmpty = TextUtils.isEmpty(token);
            if (validateStep % 2 != 0) {
                int unused = 94 / 0;
            }
            boolean started = false;
            // The work starts only when the token and str2 are non-empty, jSONObject is non-null,
            // its text is not "" and the listener is non-null. An empty JSONObject still passes,
            // because its text is "{}".
            if ((!tokenEmpty) && (!TextUtils.isEmpty(str2))) {
                int objectStep = counterSeed + 55;
                int objectValue = objectStep % 128;
                counterValue = objectValue;
                if (objectStep % 2 != 0) {
                    int unused = 58 / 0;
                }
                if (jSONObject != null) {
                    int textStep = objectValue + 67;
                    counterSeed = textStep % 128;
                    String jSONObject2 = jSONObject.toString();
                    if (textStep % 2 == 0) {
                        jSONObject2.equals("");
                        throw null;
                    }
                    if (!jSONObject2.equals("") && dataPreparationListener != null) {
                        int startStep = counterSeed + 117;
                        counterValue = startStep % 128;
                        // Decryption runs on the caller's thread before the worker starts. The
                        // task therefore sees decrypted values, and a decryption failure reaches
                        // the caller with no thread started.
                        decryptJson(jSONObject);
                        // Each accepted request gets its own new Thread; there is no pool or queue
                        // bounding concurrent requests.
                        new Thread(new DataPreparationTask(token, str2, jSONObject)).start();
                        int startedStep = counterValue + 1;
                        counterSeed = startedStep % 128;
                        if (startedStep % 2 == 0) {
                            int unused = 34 / 0;
                        }
                        started = true;
                    }
                }
            }
            // Every failed validation above leaves started false and ends here with an
            // IllegalArgumentException whose message is decoded.
            if (!started) {
                throw new IllegalArgumentException(decodeString(1320881748 - Gravity.getAbsoluteGravity(0, 0),
                        872928707 - TextUtils.getCapsMode("", 0, 0), (byte) TextUtils.getOffsetAfter("", 0),
                        (short) View.MeasureSpec.makeMeasureSpec(0, 0),
                        -74 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
            }
        } else {
            // Without completed enrollment the caller's listener is called directly on the calling
            // thread with ENROLLMENT_REQUIRED, so it must be non-null on this path.
            dataPreparationListener.onError(token, new ProvisioningServiceError(ProvisioningServiceErrorCodes.ENROLLMENT_REQUIRED, 0, 0, null,
                    xorDecode("", Color.rgb(0, 0, 0) + 16798697).intern(), null));
        }
        int doneStep = counterValue + 113;
        counterSeed = doneStep % 128;
        if (doneStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * The synchronized method and the inner block lock the same class monitor, so at most one
     * instance is ever created.
     */
    public static synchronized VasProvisioningService getInstance() {
        VasProvisioningService vasProvisioningService;
        synchronized (VasProvisioningService.class) {
            if (instance == null) {
                instance = new VasProvisioningService();
                int createdStep = counterSeed + 29;
                counterValue = createdStep % 128;
            }
            vasProvisioningService = instance;
        }
        int step = counterSeed + 99;
        counterValue = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return vasProvisioningService;
    }

    /**
     * Non-static inner class: it holds the outer instance, which receives both success and error
     * notifications, and it keeps its own counter pair apart from the outer one.
     */
    public final class DataPreparationTask implements Runnable {
        public static int counterValue;
        public static int counterSeed = 1;
        public static final char[] decodeTable2 = new char[]{};

        /**
         * Reverses the input bytes and maps each through decodeTable2 at (byte + keyShift),
         * subtracting 151; result[i] comes from input byte length-1-i, so for three bytes
         * result[0] uses byte 2. Loop state lives in LevelState's static fields under
         * LevelState.lock.
         */
        public static String decodeChars(int keyShift, String input) {
            byte[] inputBytes;
            try {
                inputBytes = input.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            synchronized (LevelState.lock) {
                char[] keyTable = decodeTable2;
                char[] result = new char[LevelState.levelB = inputBytes.length];
                for (LevelState.levelA = 0; LevelState.levelA < LevelState.levelB; LevelState.levelA++) {
                    result[LevelState.levelA] = (char) ((keyTable[inputBytes[(LevelState.levelB - 1) - LevelState.levelA] + keyShift]) - 151);
                }
                return new String(result);
            }
        }

        public final String token;
        /**
         * Passed as the second argument of requestDataPreparation and forwarded unchanged to
         * DataPreparationRequest.
         */
        public final String referenceId;
        /**
         * Holds the JSON payload after decryptJson has rewritten its string values.
         */
        public final JSONObject payload;

        public DataPreparationTask(String secureToken, String referenceId, JSONObject payload) {
            this.token = secureToken;
            this.referenceId = referenceId;
            this.payload = payload;
        }

        /**
         * Runs on the worker thread and executes the request synchronously. It returns after
         * posting exactly one outcome: a success task, or an error through notifyError for a
         * missing result, a missing response or an unsuccessful response.
         */
        @Override
        public final void run() {
            String token = this.token;
            AsyncResult<ProvisioningData> apiResponse = new DataPreparationRequest(token, referenceId, payload).execute();
            VasProvisioningService outer = VasProvisioningService.this;
            if (apiResponse != null) {
                int step = counterSeed + 89;
                counterValue = step % 128;
                if (step % 2 != 0) {
                    ((ApiResponse<ProvisioningData>) apiResponse).isSuccessful();
                    throw null;
                }
                // The AsyncResult from execute must be an ApiResponse, or this cast throws
                // ClassCastException.
                ApiResponse<ProvisioningData> checkedResponse = (ApiResponse<ProvisioningData>) apiResponse;
                if (checkedResponse.isSuccessful()) {
                    int logStep = counterValue + 35;
                    counterSeed = logStep % 128;
                    if (logStep % 2 == 0) {
                        // Counter parity only picks which decodeChars argument builds the message;
                        // both branches log under the outer class name.
                        ApplicationLogger.log(VasProvisioningService.getClassName(),
                                decodeChars(22 % View.resolveSize(1, 0), "").intern());
                    } else {
                        ApplicationLogger.log(VasProvisioningService.getClassName(),
                                decodeChars(127 - View.resolveSize(0, 0), "").intern());
                    }
                    // A successful response with a null result is still treated as an error and
                    // mapped through ErrorMapper.
                    BinaryRecord binaryRecord = (BinaryRecord) checkedResponse.getResult();
                    if (binaryRecord == null) {
                        VasProvisioningService.notifyError(outer, token, ErrorMapper.toServiceError(apiResponse));
                        return;
                    }
                    // BinaryRecord's own counters are advanced around each field read.
                    int readStep = BinaryRecord.counterSeed + 31;
                    BinaryRecord.counterValue = readStep % 128;
                    String payloadText = binaryRecord.payload;
                    int readDone = BinaryRecord.counterValue + 53;
                    BinaryRecord.counterSeed = readDone % 128;
                    int copyStep = BinaryRecord.counterSeed + 53;
                    BinaryRecord.counterValue = copyStep % 128;
                    // clone gives the response its own array, so later changes to
                    // binaryRecord.bytes do not reach it.
                    byte[] bytes = binaryRecord.bytes.clone();
                    int copyDone = BinaryRecord.counterValue + 95;
                    BinaryRecord.counterSeed = copyDone % 128;
                    DataPreparationResponse response = new DataPreparationResponse(payloadText, bytes);
                    int notifyStep = VasProvisioningService.counterSeed + 103;
                    VasProvisioningService.counterValue = notifyStep % 128;
                    // Handing the response to the main thread keeps the success callback off this
                    // worker thread.
                    AppContextHolder.getInstance().runOnMainThread(new DataPreparationSuccessTask(outer, token, response));
                    int notifiedStep = VasProvisioningService.counterSeed + 3;
                    VasProvisioningService.counterValue = notifiedStep % 128;
                    if (notifyStep % 2 != 0) {
                        int unused = 38 / 0;
                    }
                    int doneStep = VasProvisioningService.counterSeed + 107;
                    VasProvisioningService.counterValue = doneStep % 128;
                    return;
                }
            }
            // Reached when execute returned null or the response was unsuccessful; the possibly
            // null response is passed to ErrorMapper as is.
            ApplicationLogger.log(VasProvisioningService.getClassName(),
                    decodeChars(-16777089 - Color.rgb(0, 0, 0), "").intern());
            VasProvisioningService.notifyError(outer, token, ErrorMapper.toServiceError(apiResponse));
        }
    }
}
