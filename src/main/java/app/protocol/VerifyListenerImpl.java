/*
 * Adapts CvmVerifier.VerifierCallback events to the verify listener of a ContactlessErrorTask's
 * verify request. Each of the four callbacks first calls ContactlessErrorTask.beforeCallback, then
 * writes a log line with the listener appended, a trace line and a Reporter record, and finally
 * forwards to one listener method. The listener is fetched again through getVerifyRequest at each
 * use. All texts come from decodeText and decodeBlock, which each lock their own shared state
 * class. The static counters are stepped after forwarding, modulo 128.
 */
package app.protocol;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.cipher2.BitPermuter;
import app.cipher2.ChecksumState;
import app.codec2.Logger2;
import app.cvm.CvmVerifier;
import reporting.Reporter;
import app.sdkconfig.ErrorDetail;

public final class VerifyListenerImpl extends CvmVerifier.VerifierCallback {
  /**
   * Shared by every instance; each callback adds a fixed step to one counter and stores the
   * remainder modulo 128 in the other.
   */
  public static int callCount;
  public static int callIndex = 1;
  public final ContactlessErrorTask host;

  public VerifyListenerImpl(ContactlessErrorTask extra) {
    this.host = extra;
  }

  // Decodes an obfuscated string constant.
  public static String decodeText(String enc, int key) {
    char[] chars = enc.toCharArray();
    // BitPermuter.shiftA and shiftB are static fields used as loop state, so the lock stops
    // concurrent calls from sharing them mid-loop.
    synchronized (BitPermuter.lock) {
      char[] buf = BitPermuter.permute(-7071445466888095981L, chars, key);
      BitPermuter.shiftA = 4;
      // The first four chars act as a header. Each later char is XORed with header slot shiftA % 4
      // and with the low 16 bits of the constant times shiftB, so at shiftA 6 it uses buf[2] and a
      // shiftB of 2. The returned string leaves the header out, so buf must hold at least four
      // chars.
      while (BitPermuter.shiftA < buf.length) {
        BitPermuter.shiftB = BitPermuter.shiftA - 4;
        buf[BitPermuter.shiftA] ^= buf[BitPermuter.shiftA % 4];
        buf[BitPermuter.shiftA] ^= (char)(-7071445466888095981L * BitPermuter.shiftB);
        BitPermuter.shiftA++;
      }
      return new String(buf, 4, buf.length - 4);
    }
  }

  // Decodes an obfuscated string constant by shifting, rotating and optionally reversing it.
  public static String decodeBlock(String enc, boolean reverse, int rotate, int len, int offset) {
    char[] chars = enc.toCharArray();
    // ChecksumState fields serve as the loop index and scratch values, hence the lock around all
    // three stages.
    synchronized (ChecksumState.lock) {
      // Only the first len chars of enc are read, so enc must hold at least len chars, and rotate
      // must not exceed len.
      char[] buf = new char[len];
      ChecksumState.checksumA = 0;
      while (ChecksumState.checksumA < len) {
        ChecksumState.checksumB = chars[ChecksumState.checksumA];
        // The net shift per char is offset minus 0x88 (136): an offset of 239 adds 103 and an
        // offset of 204 adds 68, wrapping within 16 bits.
        buf[ChecksumState.checksumA] = (char)(ChecksumState.checksumB + offset);
        buf[ChecksumState.checksumA] -= 0x88;
        ChecksumState.checksumA++;
      }
      // Rotates left by rotate places: with len 5 and rotate 2, abcde becomes cdeab. Copying into
      // tmp first keeps the two arraycopy calls from reading chars that were already moved.
      if (rotate > 0) {
        ChecksumState.checksumC = rotate;
        char[] tmp = new char[len];
        System.arraycopy(buf, 0, tmp, 0, len);
        System.arraycopy(tmp, 0, buf, len - ChecksumState.checksumC, ChecksumState.checksumC);
        System.arraycopy(tmp, ChecksumState.checksumC, buf, 0, len - ChecksumState.checksumC);
      }
      // Reversal runs after rotation, so the order matters: cdeab reverses to baedc.
      if (reverse) {
        char[] rev = new char[len];
        ChecksumState.checksumA = 0;
        while (ChecksumState.checksumA < len) {
          rev[ChecksumState.checksumA] = buf[len - ChecksumState.checksumA - 1];
          ChecksumState.checksumA++;
        }
        return new String(rev);
      }
      return new String(buf);
    }
  }

  @Override
  public final void onHelp(int code, CharSequence message) {
    // beforeCallback runs first in each callback, ahead of any logging or forwarding.
    ContactlessErrorTask.beforeCallback();
    Logger2.log("", decodeText("", Gravity.getAbsoluteGravity(0, 0) + 1).intern() + ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener());
    float complexToFloat = TypedValue.complexToFloat(0);
    Logger2.trace(decodeText("", Color.red(0) + 1).intern(), decodeBlock("", true, 11 - TextUtils.getOffsetAfter("", 0), 12 - View.getDefaultSize(0, 0), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 239).intern());
    String tag = decodeText("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    Reporter.record(tag, decodeBlock("", false, 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 13 - TextUtils.getOffsetAfter("", 0), 204 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
    // Code and message pass through unchanged; the counter step after it runs only if this call
    // returns normally.
    ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener().onVerifyHelp(code, message);
    int cc2 = callIndex + 47;
    callCount = cc2 % 128;
    int ci2 = cc2 % 2;
  }

  @Override
  public final void onError(int code, CharSequence message) {
    ContactlessErrorTask.beforeCallback();
    Logger2.log("", decodeText("", -TextUtils.lastIndexOf("", '0')).intern() + ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener());
    // The message is converted with toString, so a null message throws before the listener is
    // reached; the code is boxed to build the ErrorDetail passed on below.
    ErrorDetail detail = new ErrorDetail<>(new Integer(code), message.toString());
    String tag = decodeText("", -TextUtils.indexOf("", '0', 0)).intern();
    // A scroll bar size under 256 shifts down to 0, which gives a rotate of 1.
    int rotate = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
    long uptimeMillis = SystemClock.uptimeMillis();
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // A positive uptime folds to 1, giving a length of 13.
    Logger2.trace(tag, decodeBlock("", false, rotate, 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 241 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern());
    Reporter.record(decodeText("", -TextUtils.indexOf("", '0', 0, 0)).intern(), decodeBlock("", true, 12 - View.resolveSize(0, 0), 13 - KeyEvent.getDeadChar(0, 0), AndroidCharacter.getMirror('0') + 156).intern());
    ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener().onVerifyError(detail);
    int cc2 = callIndex + 35;
    callCount = cc2 % 128;
    if (cc2 % 2 == 0) {
      return;
    }
    // Odd counter values end in a NullPointerException.
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final void onSucceeded() {
    ContactlessErrorTask.beforeCallback();
    int rotate = ImageFormat.getBitsPerPixel(0) + 13;
    int len = (ViewConfiguration.getPressedStateDuration() >> 16) + 27;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    Logger2.log("", decodeBlock("", true, rotate, len, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 223).intern() + ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener());
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    Logger2.trace(decodeText("", (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 1).intern(), decodeBlock("", false, (ViewConfiguration.getWindowTouchSlop() >> 8) + 3, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14, TextUtils.getCapsMode("", 0, 0) + 238).intern());
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    String tag = decodeText("", elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)).intern();
    int rotate2 = TextUtils.getTrimmedLength("") + 8;
    int len2 = 12 - TextUtils.lastIndexOf("", '0', 0);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    // The comparison is against -1 rather than 0, so any thread time of 0 or more adds 1 and gives
    // an offset of 204.
    Reporter.record(tag, decodeBlock("", false, rotate2, len2, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 203).intern());
    ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener().onVerifyFailed();
    int cc2 = callCount + 121;
    callIndex = cc2 % 128;
    if (cc2 % 2 == 0) {
      // Even counter values end in an ArithmeticException.
      try {
        int x = 56 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  @Override
  public final void onStateChanged(long elapsed, boolean isEnabled) {
    ContactlessErrorTask.beforeCallback();
    int rotate = TextUtils.indexOf("", "") + 28;
    int len = TextUtils.getTrimmedLength("") + 30;
    float maxVolume = AudioTrack.getMaxVolume();
    Logger2.log("", decodeBlock("", true, rotate, len, 226 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))).intern() + ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener());
    // Color.rgb(0, 0, 0) is opaque black, which as an int is -16777216, so the key is 1.
    String tag = decodeText("", Color.rgb(0, 0, 0) + 16777217).intern();
    long uptimeMillis = SystemClock.uptimeMillis();
    Logger2.trace(tag, decodeBlock("", true, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 14, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, (ViewConfiguration.getLongPressTimeout() >> 16) + 241).intern());
    // Color.argb(0, 0, 0, 0) is 0, so this key is also 1.
    Reporter.record(decodeText("", 1 - Color.argb(0, 0, 0, 0)).intern(), decodeBlock("", true, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4, TextUtils.getOffsetAfter("", 0) + 13, (ViewConfiguration.getWindowTouchSlop() >> 8) + 205).intern());
    ContactlessErrorTask.getVerifyRequest(this.host).getVerifyListener().onVerifySuccess();
    // As in onSucceeded, this step reads callCount and writes callIndex, the reverse of onHelp and
    // onError.
    int cc2 = callCount + 53;
    callIndex = cc2 % 128;
    int dummy = cc2 % 2;
  }
}
