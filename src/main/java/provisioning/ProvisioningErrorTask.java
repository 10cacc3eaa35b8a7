/*
 * Delivers a provisioning error to the service's listener. When step + 123 is even, run logs and
 * reports strings from decryptString and calls onError with the reference id and the error. round
 * and step are static counters advanced modulo 128 and shared by all instances. decryptString
 * keeps its position in the static CounterState.counter, so it holds CounterState.lock while it
 * runs.
 */
package provisioning;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.codec2.Logger2;
import app.cipher2.CounterState;
import reporting.Reporter;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;

public final class ProvisioningErrorTask implements Runnable {
  public static int round;
  public static int step = 1;
  public final VasProvisioningService dispatcher;

  public final ProvisioningServiceError error;
  public final String referenceId;

  public ProvisioningErrorTask(VasProvisioningService vasProvisioningService, String str, ProvisioningServiceError provisioningServiceError) {
    this.dispatcher = vasProvisioningService;
    this.referenceId = str;
    this.error = provisioningServiceError;
  }

  @Override
  public final void run() {
    int i = step + 123;
    round = i % 128;
    // i1 is 1 when i is even, and only that branch reaches the listener.
    int i1 = i % 2 != 0 ? 0 : 1;
    VasProvisioningService dispatcher = this.dispatcher;
    if (i1 == 1) {
      // Without a listener no entries are written and onError is not called.
      if (VasProvisioningService.getListener(dispatcher) != null) {
        Logger2.log(decryptString("", 1890811956 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getTouchSlop() >> 8), "").intern(), decryptString("", TextUtils.indexOf("", "") + 661981730, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern());
        Reporter.report(decryptString("", ViewConfiguration.getTapTimeout() >> 16, (char) (TextUtils.getOffsetAfter("", 0) + 41545), "").intern(), decryptString("", ExpandableListView.getPackedPositionType(0L), (char) Gravity.getAbsoluteGravity(0, 0), "").intern());
        VasProvisioningService.getListener(dispatcher).onError(this.referenceId, this.error);
      }
      int i2 = round + 115;
      step = i2 % 128;
      if (i2 % 2 != 0) {
        return;
      }
      int quotient = 3 / 0;
      return;
    }
    VasProvisioningService.getListener(dispatcher);
    throw null;
  }

  // Stream-style decryption driven by a four-slot state seeded from the key string.
  public static String decryptString(String str, int i, char c, String str2) {
    char[] charArray = str2.toCharArray();
    char[] charArray2 = "".toCharArray();
    char[] charArray3 = str.toCharArray();
    synchronized (CounterState.lock) {
      char[] cArr = (char[]) charArray.clone();
      char[] cArr2 = (char[]) charArray2.clone();
      // c is folded into the first key slot and i is added to the third seed slot before any
      // output is produced.
      cArr[0] = (char) (c ^ cArr[0]);
      cArr2[2] += (char) i;
      int length = charArray3.length;
      char[] cArr3 = new char[length];
      CounterState.counter = 0;
      while (true) {
        int i3 = CounterState.counter;
        if (i3 >= length) {
          return new String(cArr3);
        }
        // The slot indices rotate with the counter. At counter 0, slots 0 and 2 are read and slot
        // 3 is written; at counter 1, slots 1 and 3 are read and slot 0 is written.
        int i4 = (i3 + 2) % 4;
        int i5 = (i3 + 3) % 4;
        int i6 = cArr[i3 % 4] * 32718;
        char c2 = cArr2[i4];
        // The new state value is the key slot times 32718 plus the seed slot, reduced mod 65535.
        // The largest sum, 65535 * 32718 + 65535 = 2144239665, stays below Integer.MAX_VALUE, so
        // the int never overflows and the result lies in 0..65534.
        char c3 = (char) ((i6 + c2) % 65535);
        cArr2[i5] = (char) (((cArr[i5]) * 32718 + (c2)) % 65535);
        cArr[i5] = c3;
        int i7 = CounterState.counter;
        // Each output char is the new state value XOR the input char. The cast to char keeps only
        // the low 16 bits of the long constant, and l1 XORed twice cancels out.
        long l = c3 ^ charArray3[i7] ^ 0xb473c4070f65f10aL;
        long l1 = 0;
        cArr3[i7] = (char) (int) (l ^ l1 ^ l1);
        CounterState.counter = i7 + 1;
      }
    }
  }
}
