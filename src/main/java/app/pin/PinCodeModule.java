package app.pin;

import data.RemoteDataSource;

/**
 * Accepts a remote data source but keeps no reference to it.
 */
public final class PinCodeModule {
    public PinCodeModule(RemoteDataSource remoteDataSource) {
    }
}
