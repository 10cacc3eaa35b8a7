/*
 * Holds one RemoteDataSource in a public final field fixed at construction.
 */
package app.credit.repayment;

import app.remote.RemoteDataSource;

public final class ComponentHolder {

    public final RemoteDataSource component;

    public ComponentHolder(RemoteDataSource component) {
        this.component = component;
    }
}
