/*
 * Wraps a RemoteDataSource handed in at construction and exposes it as a final field.
 */
package getcash;

import app.remote.RemoteDataSource;

public final class ServiceHolder {
    public final RemoteDataSource delegate;

    public ServiceHolder(RemoteDataSource delegate) {
        this.delegate = delegate;
    }
}
