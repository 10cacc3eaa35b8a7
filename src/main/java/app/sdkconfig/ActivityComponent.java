package app.sdkconfig;

/** The payment SDK component that the wallet sets up; its log tag names the setup messages. */
public final class ActivityComponent {
    private static final String LOG_TAG = ActivityComponent.class.getSimpleName();

    public static String getLogTag() {
        return LOG_TAG;
    }
}
