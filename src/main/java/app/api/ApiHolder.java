/*
 * Holds a remote data source and exposes the app update check as a flow of results.
 */
package app.api;

import app.error2.Result2;
import app.remote.RemoteDataSource;
import kotlinx.coroutines.flow.Flow;

public final class ApiHolder {
    public final RemoteDataSource api;

    public ApiHolder(RemoteDataSource api) {
        this.api = api;
    }

    /** Loading, then the update check's result (see CheckUpdateLambda.kt). */
    public Flow<Result2<AppUpdate>> checkAppUpdate() {
        // Passes this holder to a top-level function so that function can reach api.
        return CheckUpdateLambdaKt.checkAppUpdateFlow(this);
    }
}
