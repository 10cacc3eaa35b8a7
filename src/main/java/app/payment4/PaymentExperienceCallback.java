/*
 * Callback for a ComponentBase command. On success it stores the two-tap-always payment experience
 * for the holder's context, then schedules a follow-up on the main looper.
 */
package app.payment4;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.h_2;

import com.welrotec.mfs.mwsdk.payment.experience.PaymentExperience;
import com.welrotec.mfs.mwsdk.payment.experience.PaymentExperienceSettings;

public final class PaymentExperienceCallback implements ComponentBase.CommandTaskWrapper {
    public final PaymentExperienceHolder activity;

    public PaymentExperienceCallback(PaymentExperienceHolder paymentExperienceHolder) {
        this.activity = paymentExperienceHolder;
    }

    @Override
    public final void onError(String message) {
        int code = PaymentExperienceHolder.DEFAULT_CODE;
    }

    @Override
    public final void onSuccess() {
        PaymentExperienceHolder holder = this.activity;
        // Uses the context of the holder given at construction, and the setting call is made
        // before the 700 ms delay is scheduled.
        PaymentExperienceSettings.setPaymentExperience(holder.context, PaymentExperience.TWO_TAP_ALWAYS);
        // Runs the follow-up on the main thread after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(new h_2(this, 21), 700L);
    }
}
