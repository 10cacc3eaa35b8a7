/*
 * Holds one RemoteDataSource, set at construction, in a public final field.
 */
package deposit;

import app.remote.RemoteDataSource;

public final class DepositDataHolder {
    public final RemoteDataSource depositStateHolder;

    public DepositDataHolder(RemoteDataSource remoteDataSource) {
        this.depositStateHolder = remoteDataSource;
    }
}
