package app.api;

import app.remote.RemoteDataSource;

/**
 * Holds a RemoteDataSource reference for callers that need it.
 */
public final class ApiHolder {
    public final RemoteDataSource api;

    public ApiHolder(RemoteDataSource api) {
        this.api = api;
    }
}
