package app.faq;

import app.remote.RemoteDataSource;

/**
 * Holds the remote data source handed in by the caller.
 */
public final class FaqDependencies {
    public final RemoteDataSource remoteDataSource;

    public FaqDependencies(RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }
}
