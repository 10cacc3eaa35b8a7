/*
 * Delivers a successful data-preparation result. If the service has a listener, run logs and
 * reports strings rebuilt by decodeString and then passes the reference id and response to the
 * listener's onSuccess. round and step are static counters that run advances modulo 128, so they
 * stay between 0 and 127 and are shared by all instances. decodeString follows the same scheme as
 * the completion task with its own constants, and it holds FlagState.lock because its cursor lives
 * in FlagState's static fields.
 */
package provisioning;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.codec2.Logger2;
import app.cipher2.FlagState;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.provisioning.model.DataPreparationResponse;

public final class DataPreparationSuccessTask implements Runnable {
  public static int round;
  public static int step = 1;
  public static final byte[] decodeTable = {};
  public final VasProvisioningService dispatcher;

  /**
   * The reference id and response are handed unchanged to onSuccess.
   */
  public final String referenceId;
  public final DataPreparationResponse response;

  public DataPreparationSuccessTask(VasProvisioningService vasProvisioningService, String str, DataPreparationResponse dataPreparationResponse) {
    this.dispatcher = vasProvisioningService;
    this.referenceId = str;
    this.response = dataPreparationResponse;
  }

  @Override
  public final void run() {
    int i = round + 113;
    step = i % 128;
    VasProvisioningService dispatcher = this.dispatcher;
    // Without a listener nothing is logged, reported or delivered, and round is left as it was.
    if (VasProvisioningService.getListener(dispatcher) != null) {
      int i2 = step + 1;
      round = i2 % 128;
      long uptimeMillis = SystemClock.uptimeMillis();
      // With uptimeMillis positive, 908447644 minus 1 gives offset 0, and i2 = -84 makes the
      // length -1, so these calls take their length from the table.
      Logger2.log(decodeString(908447644 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getEdgeSlop() >> 16) - 1513586203, (byte) (TextUtils.lastIndexOf("", '0', 0) - 88), (short) Color.green(0), -84 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), decodeString(908447665 - ((byte) KeyEvent.getModifierMetaStateMask()), Color.blue(0) - 1513586160, (byte) (30 - View.resolveSizeAndState(0, 0, 0)), (short) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) - 84).intern());
      long elapsedRealtime = SystemClock.elapsedRealtime();
      String tag = decodeString(908447675 + TextUtils.indexOf("", "", 0), -1513586194 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (byte) (56 - MotionEvent.axisFromString("")), (short) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetBefore("", 0) - 84).intern();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      Reporter.report(tag, decodeString((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 908447678, -1513586185 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (-126 - TextUtils.indexOf("", "")), (short) View.MeasureSpec.getMode(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 84).intern());
      VasProvisioningService.getListener(dispatcher).onSuccess(this.referenceId, this.response);
    }
  }

  // Rebuilds a string by walking the packed table backwards, each char relative to the previous one.
  public static String decodeString(int i, int i1, byte b, short s, int i2) {
    synchronized (FlagState.lock) {
      StringBuilder stringBuilder = new StringBuilder();
      // The length is i2 + 83, and -1 means it is read from the table byte at offset i -
      // 908447643, cut to a byte plus 83.
      int i4 = i2 + 83;
      int i3 = 0;
      if (i4 == -1) {
        i3 = 1;
      }
      if (i3 != 0) {
        i4 = (byte) (decodeTable[i - 908447643] + 83);
      }
      if (i4 > 0) {
        int start;
        try {
          // When the length comes from the table, the start is offset + length - 1. The walk
          // therefore reads from there down to offset + 1 and never touches the length byte:
          // offset 0 and length 10 read index 9 down to 1.
          start = (i + i4 + -2 + -908447643) + i3;
        } catch (Throwable e) {
          throw new IllegalMonitorStateException();
        }
        FlagState.position = start;
        // The first char comes from i1 alone; the table supplies only the chars after it.
        char c = (char) (i1 + 1513586271);
        FlagState.currentChar = c;
        stringBuilder.append(c);
        FlagState.previousChar = FlagState.currentChar;
        FlagState.count = 1;
        while (FlagState.count < i4) {
          byte b2 = decodeTable[FlagState.position--];
          char c2 = (char) (FlagState.previousChar + (((byte) (b2 + s)) ^ b));
          FlagState.currentChar = c2;
          stringBuilder.append(c2);
          FlagState.previousChar = FlagState.currentChar;
          FlagState.count++;
        }
      }
      return stringBuilder.toString();
    }
  }
}
