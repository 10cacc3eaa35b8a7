/*
 * Runnable that, given a listener, logs a warning, sends a report and hands the listener a
 * PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED error with a decrypted message. With no listener it
 * resets the dispatcher counters and logs an info line. A parity check on sequence plus 85 runs
 * first, inside the try, so a failure there goes through the same handler that logs the error,
 * resets the counters and reports. All texts come from decryptText, which uses the shared
 * CounterHolder fields under their lock.
 */
package app.payment.dispatch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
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
 * Reports to the listener that payment is not allowed because the sdk is not initialized.
 *
 */
public final class ErrorReportTask implements Runnable{
  public final PaymentServiceListener listener;

  public ErrorReportTask(ContactlessPaymentServiceListener listener){
    this.listener = listener;
  }

  @Override
  public void run() {
    int step = sequence + 85;
    try {
      // the counter always keeps this value even
      if(step % 2 != 0){
        throw null;
      }
      if(listener==null){
        PaymentEventDispatcher.resetCounters();
        Logger2.info("", decryptText("", (ViewConfiguration.getLongPressTimeout() >> 16) + 53161).intern());
      } else {
        // Starting from sequence 1, step is 86 and sequence becomes (86 + 73) % 128 = 31. An odd
        // sequence gives an even step, and (even + 73) % 128 is odd again, so this branch keeps
        // sequence odd.
        sequence = (step % 128 + 73) % 128;

        Logger2.warn(decryptText("", TextUtils.lastIndexOf("", '0', 0, 0) + 29060).intern(),
            decryptText("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 45943).intern());
        Reporter.report(decryptText("", 62272 - android.os.Process.getGidForName("")).intern(),
            decryptText("", 3217 - (android.os.Process.myPid() >> 22)).intern());

        listener.onError(ErrorReporter.buildError(PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED
            , decryptText("", 18461 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()));

      }
    } catch (Throwable ex){
      // This also catches the NullPointerException that throw null raises, so an odd step ends
      // here without reaching the listener.
      Logger2.error(ex);

      PaymentEventDispatcher.resetCounters();
      Logger2.info("", decryptText("", ImageFormat.getBitsPerPixel(0) + 31818).intern() + ex.getMessage());

      Reporter.report(decryptText("", Color.alpha(0) + 62273).intern(),
          decryptText("", 33469 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
    }
  }

  // XOR-decodes an obfuscated string with the given key
  public static String decryptText(String s, int key){
    char[] tmp = s.toCharArray();
    synchronized (CounterHolder.lock){
      CounterHolder.countB = key;
      char[] buffer = new char[tmp.length];
      // This uses the same scheme as CardErrorTask but with its own long constant, and only the
      // low 16 bits of each XOR survive the char cast.
      for(CounterHolder.countA = 0; CounterHolder.countA < tmp.length; ++CounterHolder.countA)
        buffer[CounterHolder.countA] = (char)(tmp[CounterHolder.countA] ^ CounterHolder.countB * CounterHolder.countA ^ 0xa7a1f59d32b60962L);
      return new String(buffer);
    }
  }

  public static int sequence   = 1;
}
