/*
 * Holds a single RemoteDataSource reference fixed at construction.
 */
package app.mirelix;

import app.remote.RemoteDataSource;

public final class CardLimitState {
    public final RemoteDataSource state;
    public CardLimitState(RemoteDataSource state) {
        this.state = state;
    }
}
