/*
 * Delivers a stored SDK error to the payment service listener held by a PaymentEngine, packaged as
 * a Runnable that a handler or executor can run later. run fetches the listener, writes a debug
 * log line and a Reporter record, then either calls onError with the stored error or logs a
 * warning when no listener is set. The log and report texts come from decode, which holds
 * CounterState.lock while it works. The static callCount and callIndex counters are stepped during
 * each run and kept within 0..127.
 */
package app.protocol;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.cipher2.CounterState;
import app.codec2.Logger2;
import reporting.Reporter;
import app.sdkconfig.ErrorDetail;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.RemotePaymentServiceListener;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

public final class PaymentErrorTask implements Runnable {
  /**
   * Shared by every instance; each step adds a fixed amount to the other counter and keeps the
   * remainder modulo 128.
   */
  public static int callCount;
  public static int callIndex = 1;
  public final PaymentEngine engine;
  public final SDKError error;

  public PaymentErrorTask(PaymentEngine engine, ErrorDetail error) {
    this.engine = engine;
    this.error = error;
  }

  // Decodes an obfuscated string constant.
  public static String decode(String enc, int key, char xor, String salt) {
    char[] encBytes = enc.toCharArray();
    char[] saltBytes = salt.toCharArray();
    char[] keyBytes = "".toCharArray();
    char[] result = new char[encBytes.length];
    // CounterState.counter is a shared static loop index, so the whole loop holds
    // CounterState.lock; without it, two decodes running at once would advance each other's index.
    synchronized (CounterState.lock) {
      char[] keyCopy = (char[]) saltBytes.clone();
      char[] saltCopy = (char[]) keyBytes.clone();
      keyCopy[0] ^= xor;
      saltCopy[2] += key;
      CounterState.counter = 0;
      while (CounterState.counter < encBytes.length) {
        // The two state arrays act as four-slot rings: at counter 5, idx0 is 1, idx1 is 3 and idx2
        // is 0, so slot 0 of both arrays is rewritten from slot 1 and slot 3.
        int idx0 = CounterState.counter % 4;
        int idx1 = (CounterState.counter + 2) % 4;
        int idx2 = (CounterState.counter + 3) % 4;
        char previous = saltCopy[idx1];
        char mixed = (char) ((keyCopy[idx0] * 32718 + previous) % 65535);
        saltCopy[idx2] = (char) (((keyCopy[idx2]) * 32718 + (previous)) % 65535);
        keyCopy[idx2] = mixed;
        // The char cast keeps only the low 16 bits of the long expression, so each output char is
        // the running state XORed with the input char and a fixed mask.
        char out = (char) (mixed ^ encBytes[CounterState.counter] ^ 0xe77e657c2e134e41L);
        result[CounterState.counter++] = out;
      }
      return new String(result);
    }
  }

  @Override
  public final void run() {
    // From callCount 0, cc1 is 123, so callIndex becomes 123 and ci is 1.
    int cc1 = callCount + 123;
    callIndex = cc1 % 128;
    int ci = cc1 % 2;
    try {
      // The cast throws ClassCastException if the engine holds a listener of another type; the
      // catch below turns that into a log line and a Reporter record.
      PaymentServiceListener listener = (RemotePaymentServiceListener) this.engine.getPaymentServiceListener();
      Logger2.debug(decode("", -1 - TextUtils.indexOf("", '0'), (char) (TextUtils.indexOf("", '0', 0) + 35026), "").intern(), decode("", 1212983221 - TextUtils.indexOf("", "", 0), (char) ExpandableListView.getPackedPositionType(0L), "").intern());
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // Sign comparisons fold a long or float into -1, 0 or 1, so a positive timeout gives a key
      // of 1 - 1 = 0.
      String tag = decode("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1, (char) (TextUtils.getOffsetAfter("", 0) + 35966), "").intern();
      int keyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 284715845;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      Reporter.record(tag, decode("", keyOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37449), "").intern());
      // A missing listener is not treated as a failure: the error is dropped after a warning, and
      // the method still reaches the closing counter step.
      if (listener != null) {
        int cc2 = callIndex + 125;
        callCount = cc2 % 128;
        int ci2 = cc2 % 2;
        listener.onError(this.error);
      } else {
        Logger2.warn(PaymentEngine.logTag(), decode("", ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) (ExpandableListView.getPackedPositionGroup(0L) + 28176), "").intern());
      }
    } catch (Throwable e) {
      // Any Throwable from the lookup, the logging or onError lands here; the message is appended
      // to the decoded prefix, and the early return skips the closing counter step.
      Logger2.log(PaymentEngine.logTag(), decode("", 223470428 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getScrollBarSize() >> 8), "").intern() + e.getMessage());
      Reporter.record(decode("", ViewConfiguration.getTouchSlop() >> 8, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 35966), "").intern(), decode("", Color.alpha(0), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2558), "").intern());
      return;
    }
    int cc3 = callIndex + 101;
    callCount = cc3 % 128;
    int ci3 = cc3 % 2;
  }
}
