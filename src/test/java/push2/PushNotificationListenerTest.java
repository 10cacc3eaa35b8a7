/*
 * Checks how PushNotificationListener turns server messages and errors into local broadcasts.
 * setUp registers a receiver with LocalBroadcastManager for one action and collects each delivered
 * intent in received, in delivery order, so index 0 belongs to the first call. The listener's
 * state travels as the serializable extra "ValueState", and any error text as the string extra
 * "ValueError". Each test sends everything first, then idles the main looper once, then reads the
 * list.
 */
package push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.os.Looper;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Provider pushes become local broadcasts carrying the matching PushMessageState. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationListenerTest {

    private final List<Intent> received = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.thalesgroup.tshpaysample.pushnotification"));
    }

    @Test
    public void messageCodeMapsToStateIgnoringCaseAndUnknownOtherwise() {
        PushNotificationListener listener = new PushNotificationListener();
        // The code "replenished" is lower case, yet it is expected to map to
        // CREDENTIALS_REPLENISHED, so the match ignores case.
        listener.onServerMessage("m1", new ProvisioningServiceMessage("replenished", "DC1", "5"));
        listener.onServerMessage("m2", new ProvisioningServiceMessage("SOMETHING_ELSE", "DC1", null));
        // A null message code must not throw; like the unrecognised code above, it is expected to
        // give UNKNOWN.
        listener.onServerMessage("m3", new ProvisioningServiceMessage(null, "DC1", null));
        // LocalBroadcastManager posts delivery to the main looper, so received stays empty until
        // that looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, received.size());
        assertEquals(PushMessageState.CREDENTIALS_REPLENISHED, received.get(0).getSerializableExtra("ValueState"));
        assertEquals(PushMessageState.UNKNOWN, received.get(1).getSerializableExtra("ValueState"));
        assertEquals(PushMessageState.UNKNOWN, received.get(2).getSerializableExtra("ValueState"));
    }

    @Test
    public void errorIsBroadcastAsUnknownWithItsTextWhenThereIsOne() {
        PushNotificationListener listener = new PushNotificationListener();
        // An error carries no state of its own, so it is broadcast as UNKNOWN with its message
        // text attached.
        listener.onError(new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, 0, 500, null,
                "server down", null));
        // The same error with a null message still produces a broadcast, only without a ValueError
        // extra.
        listener.onError(new ProvisioningServiceError(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, 0, 500, null,
                null, null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PushMessageState.UNKNOWN, received.get(0).getSerializableExtra("ValueState"));
        assertEquals("server down", received.get(0).getStringExtra("ValueError"));
        assertNull(received.get(1).getStringExtra("ValueError"));
    }
}
