/*
 * Runs as a task that logs and reports three decoded strings and then hands the authentication
 * manager's current state to the listener's onSuccess. Each string comes from decode, which reads
 * the input bytes back to front, adds an offset, looks the sum up in keyChars and subtracts 0x20.
 * The offsets are derived in run from platform calls.
 */
package provisioning;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.provisioning.listener.AuthenticationStateListener;
import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;

import app.cipher2.LevelState;
import app.codec2.Logger2;
import reporting.Reporter;

// 인증 상태 업데이트를 처리하는 작업
public final class AuthenticationStateTask implements Runnable {
    public final AuthenticationManager authManager;
    public final AuthenticationStateListener listener;
    public static final char[] keyChars = {};

    public AuthenticationStateTask(AuthenticationManager authenticationManager,
                                   AuthenticationStateListener authenticationStateListener) {
        authManager = authenticationManager;
        listener = authenticationStateListener;
    }

    // === 자체 복호 (역순 바이트 → 테이블 치환) ===
    public static String decode(int offset, String input) {
        // The loop counters are the static fields LevelState.levelA and levelB, so the whole
        // conversion holds LevelState.lock; other code touching those fields must take the same
        // lock. Checked exceptions, such as from getBytes, leave through rethrowUnchecked.
        try {
            byte[] inBytes = input.getBytes("");
            synchronized (LevelState.lock) {
                char[] seed = keyChars;

                // 입력 길이만큼 버퍼
                char[] result = new char[LevelState.levelB = inBytes.length];
                LevelState.levelA = 0;

                while (LevelState.levelA < LevelState.levelB) {
                    // Reads from the end: with 3 input bytes, result[0] comes from inBytes[2] and
                    // result[2] from inBytes[0]; byte plus offset must be a valid index into seed.
                    int n = inBytes[LevelState.levelB - 1 - LevelState.levelA];

                    // 오프셋 적용
                    n = n + offset;

                    n = seed[n];
                    result[LevelState.levelA++] = (char) (n - 0x20);
                }
                return new String(result);
            }

        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // 인증 상태를 리스너에 전달
    @Override
    public final void run() {
        // initialize runs before TAG and the authentication state are read.
        AuthenticationManager.initialize();
        String tag = AuthenticationManager.TAG;
        long uptime = SystemClock.uptimeMillis();
        // Sign of the uptime plus 126; uptime since boot is positive, so the offset is 127.
        int diff = ((uptime > 0L ? 1 : (uptime == 0L ? 0 : -1)) + 126);

        String s1 = decode(diff, "");
        String processedTag = tag;
        Logger2.logStatus(processedTag, s1.intern());

        long t1 = SystemClock.uptimeMillis();
        long t1v = t1;
        // 128 minus the same sign, which is also 127 for a positive uptime.
        int diff1 = (128 - ((t1v > 0L ? 1 : (t1v == 0L ? 0 : -1))));
        String s2 = decode(diff1, "");
        int diff2 = (126 - ImageFormat.getBitsPerPixel(0));
        String s3 = decode(diff2, "");
        Logger2.log(s2.intern(), s3.intern());

        // Color.green(0) extracts bits 8 to 15 of 0, so the offset is 127.
        int sectionA = Color.green(0) + 127;
        String s4 = decode(sectionA, "");
        // Any jump tap timeout below 65536 shifts to 0, giving an offset of 127 here as well.
        Reporter.report(s4.intern(), decode(127 + (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern());

        AuthenticationState state = AuthenticationManager.getAuthenticationState(authManager);
        listener.onSuccess(state);
    }

    /**
     * The cast to the type parameter T is erased at runtime, so any Throwable, checked or not,
     * propagates undeclared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
