/*
 * Immutable holder passing one RemoteDataSource, set at construction, as payload.
 */
package app.hilt.p2p;

import app.remote.RemoteDataSource;

public final class P2PRequestHolder {

    public final RemoteDataSource payload;

    public P2PRequestHolder(RemoteDataSource payload) {
        this.payload = payload;
    }
}
