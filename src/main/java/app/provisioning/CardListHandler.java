/*
 * Turns the SDK's list of digitized card ids into DigitalCard wrappers and passes them to a
 * listener. When loading fails with error code 1015, it checks whether the device supports
 * biometrics or a device keyguard. It sets up cardholder verification with the first supported
 * method and calls getAllCards again with itself as handler, so the result returns through
 * onComplete. Devices supporting neither get a toast and no listener call. Other failures pass the
 * SDK message to onError.
 */
package app.provisioning;

import android.content.Context;
import android.widget.Toast;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityChecker;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityResult;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.exception.DeviceCVMException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;

import java.util.ArrayList;

// Load list of digitized cards
public final class CardListHandler extends AbstractAsyncHandler<String[]> {

    public interface CardListListener {
        void onCardsLoaded(ArrayList cards);
        void onError(String error);
    }

    public final Context context;
    public final CardListListener listener;

    public CardListHandler(Context context, CardListListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // -- onComplete --
	@Override
    public final void onComplete(AsyncResult<String[]> asyncResult) {
        if(asyncResult.isSuccessful()) {
            ArrayList cards = new ArrayList();
            String[] idArray = asyncResult.getResult();

            // Each id becomes a DigitalCard, whose constructor looks up the SDK card for that id;
            // an empty id array yields an empty list.
            for(String id : idArray) {
                cards.add(new DigitalCard(id));
            }
            listener.onCardsLoaded(cards);
        } else if(asyncResult.getErrorCode() == 1015) {
            DeviceCVMEligibilityResult cvmResult = DeviceCVMEligibilityChecker.checkDeviceEligibility(context);
            // Biometrics come first; keyguard is tried only when biometrics are not supported.
            if(cvmResult.getBiometricsSupport() == BiometricsSupport.SUPPORTED) {
                try {
                    DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.BIOMETRICS);
                    // Retries with this same handler, so another 1015 failure runs this branch
                    // again.
                    DigitalizedCardManager.getAllCards(this);
                    return;
                } catch(DeviceCVMException exception) {
                    String d = exception.getLocalizedMessage();
                    listener.onError(d);
                    return;
                }
            } else if(cvmResult.getDeviceKeyguardSupport() == DeviceKeyguardSupport.SUPPORTED) {
                try {
                    DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.DEVICE_KEYGUARD);
                    DigitalizedCardManager.getAllCards(this);
                    return;
                } catch(DeviceCVMException exception) {
                    String d = exception.getLocalizedMessage();
                    listener.onError(d);
                    return;
                }
            } else {
                // Neither onCardsLoaded nor onError is called on this path.
                Toast.makeText(context, "Device not suitable for this application.", 0).show();
                return;
            }
        } else {
            String errorMessage = asyncResult.getErrorMessage();
            listener.onError(errorMessage);
        }
    }
}
