/*
 * Runs an enrolment attempt synchronously on the test thread, then inspects what the listener
 * recorded. The listener's fields hold the last wallet id and error, so each test reads them right
 * after run() returns. JUnit makes a new test instance for each method, so they start empty. The
 * success case expects completion at 100 percent. The failure case passes an empty device id and
 * expects an internal-error code, no wallet id, progress back at 0 and the session's pending
 * enrolment set to null.
 */
package provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The wallet's secure enrolment: registration of the device, and its failure when there is nothing to enrol. */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentAttemptTaskTest {

    /**
     * Every percentage passed to onProgressUpdate is appended in call order.
     */
    private final List<Integer> progress = new ArrayList<>();
    private String walletId;
    private WalletSecureEnrollmentError error;

    private final WalletSecureEnrollmentListener listener = new WalletSecureEnrollmentListener() {
        @Override
        public void onProgressUpdate(int percent) {
            progress.add(percent);
        }

        @Override
        public void onComplete(String id) {
            walletId = id;
        }

        @Override
        public void onError(WalletSecureEnrollmentError e) {
            error = e;
        }
    };

    @Test
    public void enrolsTheDeviceAndTheWalletCountsAsEnrolled() {
        // System.nanoTime() keeps the device id from repeating between runs in the same JVM.
        EnrollmentSession session = new EnrollmentSession("device-" + System.nanoTime());
        new EnrollmentAttemptTask(session, listener).run();

        assertNotNull(walletId);
        assertNull(error);
        assertEquals(100, EnrollmentSession.getProgress(session));
        // CompletionHub is built with null rather than the session, yet reports
        // ENROLLMENT_COMPLETE, so the enrolled state is visible beyond the session object handed
        // to the task.
        assertEquals(EnrollmentStatus.ENROLLMENT_COMPLETE, new CompletionHub(null).isEnrolled());
    }

    @Test
    public void failedEnrolmentReportsItsCodeAndClearsThePendingEnrolment() {
        EnrollmentSession session = new EnrollmentSession("");
        new EnrollmentAttemptTask(session, listener).run();

        assertNull(walletId);
        assertEquals(WalletSecureEnrollmentErrorCodes.WSE_INTERNAL_ERROR, error.getSdkErrorCode());
        assertNull(session.pendingEnrollment);
        assertEquals(0, EnrollmentSession.getProgress(session));
    }
}
