package app.sdkconfig;

import android.content.Context;

import configuration.SdkConfiguration;

/** The payment SDK component that the wallet sets up; its log tag names the setup messages. */
public final class ActivityComponent {
    private static final String LOG_TAG = ActivityComponent.class.getSimpleName();
    private static volatile Context context;
    private static volatile SdkConfiguration configuration;

    public static String getLogTag() {
        return LOG_TAG;
    }

    /** Sets the SDK up for the app: its application context and the configuration it runs with. */
    public static void initialize(Context appContext, SdkConfiguration sdkConfiguration) {
        if (appContext == null) {
            throw new IllegalStateException("No application context to set the SDK up with");
        }
        configuration = sdkConfiguration;
        context = appContext.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static Context getContext() {
        return context;
    }

    public static SdkConfiguration getConfiguration() {
        return configuration;
    }
}
