/*
 * Immutable holder that carries one RemoteDataSource reference in a public final field.
 */
package ui.mainpassword;

import app.remote.RemoteDataSource;

public final class WrapperHolder {
    public final RemoteDataSource delegate;

    public WrapperHolder(RemoteDataSource delegate) {
        this.delegate = delegate;
    }
}
