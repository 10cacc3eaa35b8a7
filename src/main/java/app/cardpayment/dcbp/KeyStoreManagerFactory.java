package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Makes the activity tracker DcbpCardService registers on the application.
 */
public final class KeyStoreManagerFactory implements Provider<ActivityLifecycleTracker> {

    public static KeyStoreManagerFactory create() {
        return new KeyStoreManagerFactory();
    }

    @Override
    public ActivityLifecycleTracker get() {
        return new ActivityLifecycleTracker();
    }
}
