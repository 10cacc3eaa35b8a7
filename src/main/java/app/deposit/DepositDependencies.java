/*
 * Holds one RemoteDataSource, set once in the constructor and exposed publicly.
 */
package app.deposit;

import app.remote.RemoteDataSource;

public final class DepositDependencies {
    public final RemoteDataSource dependencies;

    public DepositDependencies(RemoteDataSource remoteDataSource) {
        dependencies = remoteDataSource;
    }
}
