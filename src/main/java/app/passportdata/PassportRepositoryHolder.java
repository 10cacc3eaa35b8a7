/*
 * Keeps a single RemoteDataSource, supplied at construction, in a final public field.
 */
package app.passportdata;

import app.remote.RemoteDataSource;

public final class PassportRepositoryHolder {

    public final RemoteDataSource repository;

    public PassportRepositoryHolder(RemoteDataSource repository) {
        this.repository = repository;
    }
}
