/*
 * Reports enrollment progress to a listener. run writes a trace entry and, when a listener was
 * given, logs, reports and passes the session's progress from EnrollmentSession.getProgress to
 * onProgressUpdate. round and step are static counters advanced modulo 128, and the parity of
 * their sums picks between alternative lengths for the trace text. decodeChars rebuilds every
 * string here and holds BufferState.lock, because its pair index lives in the static
 * BufferState.bufferSize.
 */
package provisioning;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import app.codec2.Logger2;
import app.cipher2.BufferState;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;

public final class EnrollmentProgressTask implements Runnable {
  public static int round;
  public static int step = 1;
  public final WalletSecureEnrollmentListener listener;

  public final EnrollmentSession dispatcher;

  public EnrollmentProgressTask(EnrollmentSession walletSecureEnrollmentSession, WalletSecureEnrollmentListener walletSecureEnrollmentListener) {
    this.dispatcher = walletSecureEnrollmentSession;
    this.listener = walletSecureEnrollmentListener;
  }

  @Override
  public final void run() {
    int i = step + 45;
    round = i % 128;
    WalletSecureEnrollmentListener listener = this.listener;
    if (i % 2 != 0) {
      // Java masks int shift counts to five bits, so >>> 72 acts as >>> 8.
      Logger2.trace(EnrollmentSession.getLogTag(), decodeChars("", 56 >> (ViewConfiguration.getPressedStateDuration() >>> 72)).intern());
    } else {
      Logger2.trace(EnrollmentSession.getLogTag(), decodeChars("", 30 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
    }
    // A null listener skips the log, the report and the progress call, but the counters still
    // advance.
    if (listener != null) {
      int i4 = round + 29;
      step = i4 % 128;
      String decodeChars = decodeChars("", 30 - View.MeasureSpec.getMode(0)).intern();
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Logger2.log(decodeChars, decodeChars("", 17 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))).intern());
      Reporter.report(decodeChars("", 4 - Color.argb(0, 0, 0, 0)).intern(), decodeChars("", 15 + (ViewConfiguration.getTapTimeout() >> 16)).intern());
      listener.onProgressUpdate(EnrollmentSession.getProgress(this.dispatcher));
    }
    int i5 = step + 99;
    round = i5 % 128;
    if (i5 % 2 == 0) {
      return;
    }
    throw null;
  }

  // Block decryption over char pairs, 16 rounds each; the result is cut to the given length.
  public static String decodeChars(String str, int i) {
    char[] charArray = str.toCharArray();
    synchronized (BufferState.lock) {
      char[] cArr = new char[charArray.length];
      BufferState.bufferSize = 0;
      char[] cArr2 = new char[2];
      // The input needs an even length because each pass reads a pair, and i may not exceed that
      // length.
      while (BufferState.bufferSize < charArray.length) {
        cArr2[0] = charArray[BufferState.bufferSize];
        cArr2[1] = charArray[BufferState.bufferSize + 1];
        int i2 = 58224;
        // Each of the 16 rounds subtracts from the second char a mix of the first char's shifted
        // copies and the running sum, then does the same to the first char using the second. The
        // sum starts at 58224 and drops by 40503 per round.
        for (int i3 = 0; i3 < 16; i3++) {
          int i4 = i2;
          cArr2[1] = (char) (cArr2[1] - ((cArr2[0] + i2) ^ (((cArr2[0] << 4) + 37771) ^ ((cArr2[0] >>> 5) + 37263))));
          cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + 63668) ^ (cArr2[1] + i4)) ^ ((cArr2[1] >>> 5) + 47841)));
          i2 = i4 - 40503;
        }
        cArr[BufferState.bufferSize] = cArr2[0];
        cArr[BufferState.bufferSize + 1] = cArr2[1];
        BufferState.bufferSize += 2;
      }
      // Only the first i decrypted chars are returned.
      return new String(cArr, 0, i);
    }
  }
}
