/*
 * Keeps one RemoteDataSource reference, set in the constructor and never reassigned.
 */
package app.fragment;

import app.remote.RemoteDataSource;

public final class ServiceHolder {

    public final RemoteDataSource service;

    public ServiceHolder(RemoteDataSource service) {
        this.service = service;
    }

}
