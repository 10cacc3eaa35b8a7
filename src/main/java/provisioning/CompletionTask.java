/*
 * Runs when work completes. It logs two strings rebuilt by decodeString, reports another pair, and
 * then tells the hub's listener that the work is complete. Each argument is a platform call such
 * as View.MeasureSpec.makeMeasureSpec(0, 0) plus a large constant, and decodeString subtracts the
 * same constants to get a table offset, a length and a first char. decodeString keeps its cursor
 * in FlagState's static fields, so every call holds FlagState.lock for its whole walk.
 */
package provisioning;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec2.Logger2;
import app.cipher2.FlagState;
import reporting.Reporter;

public final class CompletionTask implements Runnable {
  public static final byte[] decodeTable = {};
  /**
   * Hub whose listener receives onComplete at the end of run; it is set once in the constructor.
   */
  public final CompletionHub dispatcher;

  public CompletionTask(CompletionHub completionHub) {
    this.dispatcher = completionHub;
  }

  @Override
  public final void run() {
    // makeMeasureSpec(0, 0) is 0, so i minus 83454025 inside decodeString gives table offset 0.
    int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 83454025;
    int i1 = -993852563 - (android.os.Process.myTid() >> 22);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    Logger2.log(decodeString(i, i1, (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))), (short) ((android.os.Process.myPid() >> 22) + 46), -76 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), decodeString(Color.blue(0) + 83454048, Color.alpha(0) - 993852521, (byte) Color.green(0), (short) (TextUtils.lastIndexOf("", '0') - 1), -90 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
    int offset = 83454057 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int base = -993852557 - TextUtils.indexOf("", '0', 0);
    byte capsMode = (byte) TextUtils.getCapsMode("", 0, 0);
    short lastIndexOf = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 122);
    float complexToFloat = TypedValue.complexToFloat(0);
    String decodeString = decodeString(offset, base, capsMode, lastIndexOf, -96 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern();
    int minimumFlingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 83454060;
    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0) - 993852563;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    Reporter.report(decodeString, decodeString(minimumFlingVelocity, resolveSizeAndState, (byte) ((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 1), (short) (TextUtils.indexOf("", "") + 37), (ViewConfiguration.getFadingEdgeLength() >> 16) - 89).intern());
    // The listener call comes last, after the log and report entries are written.
    CompletionHub.getListener(this.dispatcher).onComplete();
  }

  // Rebuilds a string by walking the packed table backwards, each char relative to the previous one.
  public static String decodeString(int i, int i1, byte b, short s, int i2) {
    synchronized (FlagState.lock) {
      StringBuilder stringBuilder = new StringBuilder();
      // The result length is i2 + 100: when the shifted term is 0, i2 = -76 gives 24 chars. The
      // value -1 is reserved to mean that the length is stored in the table itself.
      int i4 = i2 + 100;
      int i3 = 0;
      if (i4 == -1) {
        i3 = 1;
      }
      if (i3 != 0) {
        // The length byte sits at offset i - 83454025, and i3 = 1 moves the start one slot further
        // so the walk never reads that byte.
        i4 = (byte) (decodeTable[i - 83454025] + 100);
      }
      if (i4 > 0) {
        int start;
        try {
          // The start is the offset plus the length minus 2, plus one when the length came from
          // the table. Offset 0 and length 24 give start 22, and the loop reads index 22 down to
          // 0: one byte for each of the 23 chars after the first.
          start = (i + i4 + -2 + -83454025) + i3;
        } catch (Throwable e) {
          throw new IllegalMonitorStateException();
        }
        FlagState.position = start;
        char c = (char) (i1 + 993852632);
        FlagState.currentChar = c;
        stringBuilder.append(c);
        FlagState.previousChar = FlagState.currentChar;
        FlagState.count = 1;
        while (FlagState.count < i4) {
          byte b2 = decodeTable[FlagState.position--];
          // Each byte is shifted by s, cut to a byte, XORed with b and added to the previous char,
          // so one changed byte shifts every char after it.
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
