/*
 * Holds one RemoteDataSource, set at construction and exposed through the final payload field.
 */
package app.repayment;

import app.remote.RemoteDataSource;

public final class RepaymentDataHolder {
    public final RemoteDataSource payload;

    public RepaymentDataHolder(RemoteDataSource remoteDataSource) {
        this.payload = remoteDataSource;
    }
}
