/*
 * Builds a new SessionInfo on every get from the card database, app context and logger that its
 * providers supply. It keeps no instance of its own.
 */
package app.cardpayment.dcbp;

import javax.inject.Provider;

/**
 * Builds the card store (SessionInfo) over the card database.
 */
public final class SessionInfoFactory implements Provider<SessionInfo> {
    private final Provider<SqliteCardStore> databaseProvider;
    private final Provider<AppContext> contextProvider;
    private final Provider<Logger2> loggerProvider;

    public SessionInfoFactory(Provider<SqliteCardStore> databaseProvider, Provider<AppContext> contextProvider, Provider<Logger2> loggerProvider) {
        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static SessionInfoFactory create(Provider<SqliteCardStore> databaseProvider, Provider<AppContext> contextProvider, Provider<Logger2> loggerProvider) {
        return new SessionInfoFactory(databaseProvider, contextProvider, loggerProvider);
    }

    @Override
    public SessionInfo get() {
        // Each instance has its own handedOut map, so key tracking is not shared between
        // instances.
        return new SessionInfo(databaseProvider.get(), contextProvider.get(), loggerProvider.get());
    }
}
