/*
 * Wraps one RemoteDataSource reference, fixed when the holder is constructed.
 */
package app.ui.addcard;

import app.remote.RemoteDataSource;

public final class CardInfoHolder {
    public final RemoteDataSource info;

    public CardInfoHolder(RemoteDataSource info) {
        this.info = info;
    }
}
