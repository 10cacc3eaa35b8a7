package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * The SDK's primary logger (Android's log under the SDK's tag), a new one for each get.
 */
public final class LoggerTagProvider implements Provider<PrimaryLogger> {
    private static final LoggerTagProvider INSTANCE = new LoggerTagProvider();

    public static LoggerTagProvider create() {
        return INSTANCE;
    }

    @Override
    public PrimaryLogger get() {
        return new PrimaryLogger();
    }
}
