package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Makes the tracker of the card store's events.
 */
public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {

    public static AnalyticsTrackerFactory create() {
        return new AnalyticsTrackerFactory();
    }

    @Override
    public AnalyticsTracker get() {
        return new AnalyticsTracker();
    }
}
