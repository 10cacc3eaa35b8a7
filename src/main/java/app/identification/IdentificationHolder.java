/*
 * Wraps one RemoteDataSource, given at construction and exposed through the final
 * identificationData field.
 */
package app.identification;

import app.remote.RemoteDataSource;

public final class IdentificationHolder {
    public final RemoteDataSource identificationData;

    public IdentificationHolder(RemoteDataSource remoteDataSource) {
        this.identificationData = remoteDataSource;
    }
}
