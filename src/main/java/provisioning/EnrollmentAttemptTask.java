/*
 * Runs one enrollment attempt and turns any failure into a WalletSecureEnrollmentError for the
 * listener. On success it returns at once, so EnrollmentSession.notifyError is reached only from
 * the two catch blocks. Both catch blocks clear the session's pendingEnrollment before the error
 * is built.
 */
package provisioning;

import android.view.ViewConfiguration;

import app.cipher2.CounterHolder;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;

import java.util.Map;

public final class EnrollmentAttemptTask implements Runnable {
  public static int round;
  public static int step = 1;
  public final EnrollmentSession dispatcher;

  public final WalletSecureEnrollmentListener listener;

  public EnrollmentAttemptTask(EnrollmentSession dispatch, WalletSecureEnrollmentListener listener) {
    this.dispatcher = dispatch;
    this.listener = listener;
  }

  @Override
  public final void run() {
    int i = step + 7;
    round = i % 128;
    WalletSecureEnrollmentError error;
    try {
      // On the success path performEnrollment does the work with the listener, and the return
      // below skips the error notice.
      EnrollmentSession.performEnrollment(dispatcher, listener);
      int i2 = round + 107;
      step = i2 % 128;
      return;
    } catch (WalletSecureEnrollmentException e) {
      int current = EnrollmentSession.step;
      EnrollmentSession.round = (current + 49) % 128;
      dispatcher.pendingEnrollment = null;
      EnrollmentSession.round = (current + 121) % 128;
      // SDK exceptions keep their own details: the SDK code, HTTP status, CPS code, message and
      // extra status info are copied field by field into the error.
      WalletSecureEnrollmentErrorCodes sdkErrorCode = e.getSdkErrorCode();
      int httpStatusCode = e.getHttpStatusCode();
      int cpsErrorCode = e.getCpsErrorCode();
      String errorMessage = e.getErrorMessage();
      Map<String, String> statusAdditionalInfo = e.getStatusAdditionalInfo();
      error = new WalletSecureEnrollmentError(sdkErrorCode, httpStatusCode, cpsErrorCode, errorMessage, statusAdditionalInfo);
    } catch (Exception e2) {
      int current = EnrollmentSession.step;
      EnrollmentSession.round = (current + 49) % 128;
      dispatcher.pendingEnrollment = null;
      EnrollmentSession.round = (current + 121) % 128;
      StringBuilder builder = new StringBuilder();
      // Key for the message prefix below. The shifted timeout term is 0 for any timeout under
      // 65536 ms, which leaves 58321.
      int key = 58321 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      char[] encoded = "".toCharArray();
      String prefix;
      // Each char is unmasked with the key times its position.
      synchronized (CounterHolder.lock) {
        CounterHolder.key = key;
        char[] decoded = new char[encoded.length];
        CounterHolder.index = 0;
        while (CounterHolder.index < encoded.length) {
          int index = CounterHolder.index;
          // The cast through int to char keeps only the low 16 bits of the XOR, so only the low 16
          // bits of the long constant affect the result.
          decoded[index] = (char) (int) (encoded[index] ^ CounterHolder.key * index ^ 0x2cd005e38e18df28L);
          CounterHolder.index++;
        }
        prefix = new String(decoded);
      }
      String message = builder.append(prefix.intern()).append(e2.getMessage()).toString();
      // Any other exception is reported as a storage-access error with HTTP and CPS codes 0 and no
      // extra info. Its message is the decoded prefix followed by the exception's message.
      error = new WalletSecureEnrollmentError(WalletSecureEnrollmentErrorCodes.WSE_STORAGE_ACCESS_ERROR, 0, 0, message, null);
    }
    EnrollmentSession.notifyError(this.listener, error, this.dispatcher);
  }
}
