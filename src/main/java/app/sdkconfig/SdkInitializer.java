/*
 * Runnable that initialises the SDK through ActivityComponent.initialize, using the caller's
 * CustomConfiguration or a default one built when none is given, and then releases SetupBarrier's
 * latch. Any Throwable, including a failed cast to SdkConfiguration, is reported as
 * PAYMENT_WRONG_STATE with its message. The static step fields are shared by every instance and
 * are only advanced by additions modulo 128.
 */
package app.sdkconfig;

import android.content.Context;

import com.welrotec.mfs.mwsdk.payment.CustomConfiguration;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import app.payment.dispatch.ErrorReporter;
import configuration.SdkConfiguration;
import payment3.SetupBarrier;

public final class SdkInitializer implements Runnable {
    public final ActivityComponent component;
    public final CustomConfiguration configuration;
    public final Context context;
    // Step counters updated as control-flow noise.
    public static int lastStep;
    public static int nextStep = 1;

    public SdkInitializer(ActivityComponent component, CustomConfiguration configuration, Context context) {
        this.component = component;
        this.configuration = configuration;
        this.context = context;
    }

    @Override
    public final void run() {
        int j2 = nextStep;
        // (a & b) + (a | b) equals a + b, so with nextStep 1 this is 30 and lastStep becomes 30.
        int i = (j2 & 29) + (j2 | 29);
        lastStep = i % 128;
        int i2 = i % 2;
        try {
            CustomConfiguration custom = this.configuration;
            if (custom == null) {
                custom = new CustomConfiguration.Builder().build();
            }

            // The cast expects the configuration, including the default one, to be an
            // SdkConfiguration; if it is not, the ClassCastException lands in the catch below.
            SdkConfiguration sdkConfig = (SdkConfiguration) custom;
            Context context = this.context;
            ActivityComponent.initialize(context, sdkConfig);
            // Counted down only after initialize returns, so threads waiting on the latch resume
            // once setup has run.
            SetupBarrier.instance.getLatch().countDown();

            int t = lastStep + 93;
            nextStep = t % 128;
            int i3 = t % 2;
        } catch (Throwable th) {
            // A failed set-up is reported and still opens the set-up latch, so no waiter hangs on it.
            ErrorReporter.report(PaymentServiceErrorCode.PAYMENT_WRONG_STATE, th.getMessage());
            SetupBarrier.instance.getLatch().countDown();
        }

        int t2 = nextStep;
        // 2(a | b) - (a ^ b) equals a + b, so this is nextStep + 111; with nextStep 123 it gives
        // 234, and lastStep becomes 106.
        int t3 = (((t2 | 111) << 1) - (t2 ^ 111));
        lastStep = t3 % 128;

        int i4 = t3 % 2;
    }
}
