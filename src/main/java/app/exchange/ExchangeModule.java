/*
 * Holds the RemoteDataSource passed at construction in a public final field.
 */
package app.exchange;

import app.remote.RemoteDataSource;

public final class ExchangeModule {
    public final RemoteDataSource provider;

    public ExchangeModule(RemoteDataSource provider) {
        this.provider = provider;
    }
}
