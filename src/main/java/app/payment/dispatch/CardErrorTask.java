/*
 * Runnable that, when a listener is set, logs a warning, sends a report and passes the listener a
 * NO_DEFAULT_CARD error carrying the card name, using a decrypted text when the name is null.
 * Without a listener it resets the dispatcher counters and logs an info line. A Throwable from
 * either branch is logged, the counters are reset, an info line with the message is written and a
 * report is sent. All texts come from decryptText, which shares CounterHolder fields under
 * CounterHolder.lock.
 */
package app.payment.dispatch;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;

import app.codec2.Logger2;
import reporting.Reporter;
import app.cipher2.CounterHolder;

/**
 * 
 * Reports a missing default card to the listener.
 *
 */
public final class CardErrorTask implements Runnable{

  public final PaymentServiceListener listener;

  public final String cardName;

  /**
   * The contactless listener is stored as a plain PaymentServiceListener, the only type run needs.
   */
  public CardErrorTask(String cardName, ContactlessPaymentServiceListener listener){
    this.listener = listener;
    this.cardName = cardName;
  }

  @Override
  public void run() {
      int step = sequence + 21;
      try {
        if(listener!=null){
          // Only the listener branch advances sequence. From its start value 0, step is 21 and
          // sequence becomes (21 + 27) % 128 = 48.
          sequence = (step % 128 + 27) % 128;

          Logger2.warn(decryptText("", 32352 - TextUtils.indexOf("", '0', 0)).intern(),
              decryptText("", Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 14922).intern());
          Reporter.report(decryptText("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 13613).intern(),
              decryptText("", 14370 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)).intern());

          listener.onError(ErrorReporter.buildError(PaymentServiceErrorCode.NO_DEFAULT_CARD
              , (cardName != null) ? cardName : decryptText("", Color.argb(0, 0, 0, 0) + 27581).intern() ));
        } else {
          PaymentEventDispatcher.resetCounters();
          Logger2.info("", decryptText("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 52561).intern());
        }
      } catch (Throwable ex){
        Logger2.error(ex);

        PaymentEventDispatcher.resetCounters();
        Logger2.info("", decryptText("", KeyEvent.keyCodeFromString("") + 44267).intern() + ex.getMessage());

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The key is offset by the sign of the fraction, which is -1, 0 or 1, worked out with
        // nested conditionals.
        String tag = decryptText("", 13613 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern();
        float value = TypedValue.complexToFloat(0);
        Reporter.report(tag, decryptText("", (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 35023).intern());
      }
  }

  // XOR-decodes an obfuscated string with the given key
  public static String decryptText(String s, int key){
    char[] tmp = s.toCharArray();
    synchronized (CounterHolder.lock){
      // The key sits in a shared counter field, which is why the whole loop stays inside the lock.
      CounterHolder.countB = key;
      char[] buffer = new char[tmp.length];
      // Each char is XORed with key times its index and with the long constant. The cast to char
      // keeps only the low 16 bits, so only those bits of the product and of the constant matter,
      // and index 0 is XORed with the constant alone.
      for(CounterHolder.countA = 0; CounterHolder.countA < tmp.length; ++CounterHolder.countA)
        buffer[CounterHolder.countA] = (char)(tmp[CounterHolder.countA] ^ CounterHolder.countB * CounterHolder.countA ^ 0x743b1bcecb7a2501L);
      return new String(buffer);
    }
  }

  public static int sequence;
}
