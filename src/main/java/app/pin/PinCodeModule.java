/*
 * Final class with one constructor that takes a RemoteDataSource and declares no fields.
 */
package app.pin;

import app.remote.RemoteDataSource;

public final class PinCodeModule {
    public PinCodeModule(RemoteDataSource remoteDataSource) {
    }
}
