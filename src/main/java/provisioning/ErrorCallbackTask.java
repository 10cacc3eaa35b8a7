/*
 * Runs as a task that, when the handler has a TSP event listener, wraps errorCode into a
 * ProvisioningServiceError and passes it with message to onError, after logging and reporting
 * decoded strings. decode is a stream decoder: a four-slot keystream from keyHex and a four-slot
 * state from a seed string are stepped once per character, and each output char is the current
 * keystream value XOR the input char XOR 65297. Its index lives in CounterState.counter under
 * CounterState.lock.
 */
package provisioning;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;


import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;

import java.util.HashMap;

import app.cipher2.CounterState;
import app.codec2.Logger2;
import app.codec2.PaymentTaskWrapper;
import reporting.Reporter;
import secure.cipher.HexEncoder;

// 프로비저닝 실패를 알리는 작업
public final class ErrorCallbackTask implements Runnable {
    /**
     * errorCode reaches the listener only as a hex string in the detail map; message is passed
     * unchanged to onError.
     */
    public final int errorCode;
    public final String message;
    public final ProvisioningHandler holder;

    public ErrorCallbackTask(int errorCode, String errorMessage, ProvisioningHandler provisioningHandler) {
        holder = provisioningHandler;
        this.errorCode = errorCode;
        message = errorMessage;
    }

    // === 자체 복호 (동적 키스트림 XOR) ===
    public static String decode(String encryptedHex, int counterSeed, char baseKey, String keyHex) {
        // 문자열 → 문자 배열
        char[] encryptedData = encryptedHex.toCharArray();
        // keyHex and the seed string must each give at least 4 chars, since slots are indexed
        // modulo 4 and permutation[2] is written; the clones below keep the source arrays
        // unchanged.
        char[] keyMaterial = keyHex.toCharArray();
        char[] seedMaterial = "".toCharArray();

        synchronized (CounterState.lock) {
            // 작업용 사본
            char[] keystream = keyMaterial.clone();
            char[] permutation = seedMaterial.clone();

            // baseKey 적용 + counterSeed 가산
            keystream[0] ^= baseKey;
            // The cast keeps only the low 16 bits of counterSeed, so large seeds act modulo 65536.
            permutation[2] += (char) counterSeed;

            // 결과 버퍼
            int dataLength = encryptedData.length;
            char[] decryptedData = new char[dataLength];

            // 역변환
            CounterState.counter = 0;
            while (CounterState.counter < dataLength) {
                int counter = CounterState.counter;
                // For counter 5 the keystream slot read is 1, carry comes from slot 3 and slot 0
                // is rewritten; mixed is (keystream[1] * 32718 + carry) mod 65535.
                int nextIndex = (counter + 2) % 4;
                int targetIndex = (counter + 3) % 4;

                // 키스트림 갱신
                char carry = permutation[nextIndex];
                char mixed = (char) ((keystream[counter % 4] * 32718 + carry) % 65535);
                // This reads the old keystream[targetIndex], so it must run before the next line
                // overwrites that slot with mixed.
                permutation[targetIndex] = (char) (((keystream[targetIndex]) * 32718 + (carry)) % 65535);
                keystream[targetIndex] = mixed;

                // XOR
                decryptedData[counter] = (char) (mixed ^ encryptedData[counter] ^ 65297);
                CounterState.counter = counter + 1;
            }

            // 결과 문자열로 리턴
            return new String(decryptedData);
        }
    }

    @Override
    public final void run() {
        // With no listener nothing is logged or reported and the error is dropped.
        if (ProvisioningHandler.getTspEventListener(holder) != null) {
            // 에러 세부 메타데이터 만든 뒤 콜백
            HashMap<String, String> detailMap = new HashMap<>();
            detailMap.put(PaymentTaskWrapper.ERROR_CODE_KEY, HexEncoder.encode(errorCode));
            // The error code constant is DEVICE_SUSPICIOUS whatever errorCode holds; the specific
            // code travels only in detailMap.
            ProvisioningServiceError serviceError = new ProvisioningServiceError(
                    ProvisioningServiceErrorCodes.DEVICE_SUSPICIOUS,
                    0,
                    -1,
                    null,
                    null,
                    detailMap
            );

            String tag = ProvisioningHandler.getTag();
            String key1 = decode("", KeyEvent.keyCodeFromString(""), (char) (23759 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "");
            String key1Interned = key1.intern();
            Logger2.logError(tag, key1Interned);

            String value1 = decode("", TextUtils.indexOf("", '0') + 323871393,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 48811),
                    "");
            String value1Interned = value1.intern();
            long packedViewData = ViewConfiguration.getZoomControlsTimeout();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // complexToFraction of 0 is 0, so condResult and the baseKey of the next decode are 0.
            int condResult = complexToFraction > 0 ? 1 : (complexToFraction == 0 ? 0 : -1);
            // A positive zoom controls timeout has sign 1, so the counter seed is -1242434797 - 1.
            String key2 = decode("", -1242434797 - (packedViewData < 0 ? -1 : (packedViewData == 0 ? 0 : 1)), (char) condResult, "");
            String key2Interned = key2.intern();
            Logger2.log(value1Interned, key2Interned);

            int modeResult = View.MeasureSpec.getMode(0);
            long longNow = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive, so baseKey is 38966 - 1 = 38965.
            String mode = decode("", modeResult, (char) (38966 - (longNow < 0 ? -1 : (longNow == 0 ? 0 : 1))), "");
            String modeInterned = mode.intern();
            // Color.green(0) is 0, so this baseKey is 0.
            String priority = decode("", 1363619487 - TextUtils.getCapsMode("", 0, 0), (char) Color.green(0), "");
            String priorityInterned = priority.intern();
            Reporter.reportError(modeInterned, priorityInterned);

            // The listener is looked up again here rather than reused from the null check.
            ProvisioningHandler.getTspEventListener(holder).onError(message, serviceError);
        }
    }
}
