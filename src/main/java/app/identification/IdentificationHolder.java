package app.identification;

import data.RemoteDataSource;

/**
 * Holds the remote data source used by identification.
 */
public final class IdentificationHolder {
    public final RemoteDataSource identificationData;

    public IdentificationHolder(RemoteDataSource remoteDataSource) {
        this.identificationData = remoteDataSource;
    }
}
