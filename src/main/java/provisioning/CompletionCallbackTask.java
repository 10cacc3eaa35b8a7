/*
 * Runs as a task that decodes four strings, logs two and reports two, then calls onComplete on the
 * handler's completion listener. Each run also steps the static counters sequenceHigh and
 * stepCounter modulo 128. decode XORs keyChars entries with a per-index mask under
 * OffsetState.lock, the same lock PreparationFailedTask.decode takes, so the two decoders never
 * run at once.
 */
package provisioning;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.cipher2.OffsetState;
import app.codec2.Logger2;
import reporting.Reporter;

// 제공 완료를 알리는 작업
public final class CompletionCallbackTask implements Runnable {
    /**
     * Both counters stay within 0..127: one run takes stepCounter 1 to sequenceHigh 42 (1 + 41)
     * and back to stepCounter 127 (42 + 85); the next gives 40 and then 125.
     */
    public static int sequenceHigh = 0;
    public static int stepCounter = 1;
    public static final char[] keyChars = {};
    public final ProvisioningHandler holder;

    public CompletionCallbackTask(ProvisioningHandler provisioningHandler) {
        holder = provisioningHandler;
    }

    @Override
    public final void run() {
        int roundCounter = stepCounter + 41;
        sequenceHigh = roundCounter % 128;
        int i = roundCounter % 2;

        char clusterA = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float length = PointF.length(0.0f, 0.0f);
        // PointF.length(0, 0) is 0, so hPadding is 0 and the first string starts at keyChars[0].
        int hPadding = length > 0 ? 1 : length == 0 ? 0 : -1;

        String decodedMsg1 = decode(clusterA, hPadding, 23 - ImageFormat.getBitsPerPixel(0));
        String internMsg1 = decodedMsg1.intern();

        float length1 = PointF.length(0.0f, 0.0f);
        char clusterB = (char) (23511 - (length1 > 0 ? 1 : length1 == 0 ? 0 : -1));
        // combineMeasuredStates ORs two zeros, so the second string starts at keyChars[24].
        int offset = 24 + View.combineMeasuredStates(0, 0);
        int pattern = 10 - TextUtils.getCapsMode("", 0, 0);
        String decodedMsg2 = decode(clusterB, offset, pattern);
        String internMsg2 = decodedMsg2.intern();

        Logger2.log(internMsg1, internMsg2);

        char clusterC = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset2 = 34 + TextUtils.indexOf("", "", 0);
        int pattern2 = 4 + View.MeasureSpec.getSize(0);
        String decodedMsg3 = decode(clusterC, offset2, pattern2);
        String internMsg3 = decodedMsg3.intern();

        char clusterD = (char) (42156 - TextUtils.getOffsetBefore("", 0));
        float minVolume = AudioTrack.getMinVolume();
        int offset3 = 38 + (minVolume > 0 ? 1 : minVolume == 0 ? 0 : -1);
        int pattern3 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        String decodedMsg4 = decode(clusterD, offset3, pattern3);
        String internMsg4 = decodedMsg4.intern();

        Reporter.report(internMsg3, internMsg4);

        // Completion is signalled only after the logging and reporting calls have returned.
        ProvisioningHandler.getCompletionListener(holder).onComplete();

        int updatedSampleStep = sequenceHigh + 85;
        stepCounter = updatedSampleStep % 128;
        int remainder = updatedSampleStep % 2;
    }

    // === 자체 복호 (XOR + 인덱스 키) ===
    public static String decode(char base, int startIndex, int length) {
        // Output char k is keyChars[startIndex + k] XOR ((-2844885731146389335 * k) XOR base), cut
        // to 16 bits, so keyChars needs at least startIndex + length entries. The index lives in
        // the shared static OffsetState.offset, which is why the lock covers the loop.
        synchronized (OffsetState.lock) {
            char[] result = new char[length];
            int bufIndex = 0;
            OffsetState.offset = 0;

            while (OffsetState.offset < length) {
                char keyChar = keyChars[startIndex + OffsetState.offset];
                // Multiplication binds tighter than XOR and the product wraps in 64 bits; for k =
                // 0 the mask is just base.
                long mask = (-2844885731146389335L) * OffsetState.offset ^ base;
                result[OffsetState.offset] = (char) (keyChar ^ mask);
                // bufIndex only carries the incremented value back into the shared index.
                bufIndex = OffsetState.offset;
                bufIndex++;
                OffsetState.offset = bufIndex;
            }
            return new String(result);
        }
    }
}
