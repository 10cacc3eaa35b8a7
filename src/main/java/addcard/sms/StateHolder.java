/*
 * Immutable holder that keeps one RemoteDataSource reference for callers to share.
 */
package addcard.sms;

import app.remote.RemoteDataSource;

public final class StateHolder {
    public final RemoteDataSource state;

    public StateHolder(RemoteDataSource state) {
        this.state = state;
    }
}
