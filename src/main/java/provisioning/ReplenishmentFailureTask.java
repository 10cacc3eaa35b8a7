/*
 * Runs as a task that builds an INTERNAL_ERROR ErrorDetail with a decoded description, logs and
 * reports further decoded strings, and then delivers the detail to onPreparationFailed. decode
 * inverts a 16-round TEA-style step over pairs of chars and keeps the first finalLength chars. Its
 * position counter is the static BufferState.bufferSize, guarded by BufferState.lock.
 */
package provisioning;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.listener.ReplenishmentPrepListener;
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;

import app.cipher2.BufferState;
import app.codec2.Logger2;
import reporting.Reporter;
import app.sdkconfig.ErrorDetail;

// 보충 실패를 처리하는 작업
public final class ReplenishmentFailureTask implements Runnable {
    public final ReplenishmentPrepListener listener;

    public ReplenishmentFailureTask(ReplenishmentPrepListener replenishmentPrepListener) {
        listener = replenishmentPrepListener;
    }

    @Override
    public final void run() {
        // 에러 상세를 만들고 에러를 전파
        int descLen = 35 + Color.alpha(0);
        String descEncrypted = decode("", descLen);
        String descInterned = descEncrypted.intern();
        ErrorDetail<ReplenishmentPrepStatus> errorDetail = new ErrorDetail<>(ReplenishmentPrepStatus.INTERNAL_ERROR, descInterned);

        // Fade durations below 65536 shift to 0, so the tag keeps 25 chars.
        int tagLen = 25 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        String tagEncrypted = decode("", tagLen);
        String tagInterned = tagEncrypted.intern();

        int msgLen = 19 - ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        String msgEncrypted = decode("", msgLen);
        String msgInterned = msgEncrypted.intern();

        Logger2.log(tagInterned, msgInterned);

        int actionLen = 4 + KeyEvent.keyCodeFromString("");
        String actionEncrypted = decode("", actionLen);
        String actionInterned = actionEncrypted.intern();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom controls timeout has sign 1, so this string keeps 13 chars.
        int actionDetailLen = 14 - (zoomControlsTimeout > 0 ? 1 : (zoomControlsTimeout == 0 ? 0 : -1));
        String actionDetailEncrypted = decode("", actionDetailLen);
        String actionDetailInterned = actionDetailEncrypted.intern();

        Reporter.report(actionInterned, actionDetailInterned);

        // The listener is called last, after logging and reporting.
        listener.onPreparationFailed(errorDetail);
    }

    // === 자체 복호 (TEA 변형 블록, 16 라운드) ===
    public static String decode(String cipherText, int finalLength) {
        // The input length must be even, since each step also reads the char after the counter;
        // finalLength must not exceed that length.
        char[] ciphertext = cipherText.toCharArray();
        synchronized (BufferState.lock) {
            BufferState.bufferSize = 0;
            char[] buf = new char[ciphertext.length];
            char[] block = new char[2];

            while (BufferState.bufferSize < ciphertext.length) {
                block[0] = ciphertext[BufferState.bufferSize];
                ++BufferState.bufferSize;
                block[1] = ciphertext[BufferState.bufferSize];

                // The arithmetic runs in int, but each compound assignment to a char keeps only
                // the low 16 bits; sum starts at 0xe370 and drops by 0x9e37 in each of the 16
                // rounds.
                int sum = 0xe370;
                int rounds = 16;

                while (rounds-- > 0) {
                    block[1] -= (block[0] + sum
                            ^ (block[0] << 4) + 0x98c3
                            ^ (block[0] >>> 5) + 0x1359);
                    block[0] -= ((block[1] >>> 5) + 0xf0ab
                            ^ (block[1] + sum
                            ^ (block[1] << 4) + 0x52c6));
                    sum -= 0x9e37;
                }

                // The counter was advanced once before the rounds, so the pair read from 0 and 1
                // lands in buf[0] and buf[1]; the increment after makes the counter step by 2 per
                // pair.
                buf[BufferState.bufferSize - 1] = block[0];
                buf[BufferState.bufferSize] = block[1];
                ++BufferState.bufferSize;
            }
            return new String(buf, 0, finalLength);
        }
    }
}
