/*
 * Holds the remote data source together with an ApiHelper built over it. Each instance creates its
 * own ApiHelper in the constructor.
 */
package app.faq;

import app.remote.RemoteDataSource;
import sessiondata.ApiHelper;

public final class FaqDependencies {
    public final RemoteDataSource remoteDataSource;
    public final ApiHelper dependency;

    public FaqDependencies(RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.dependency = new ApiHelper(remoteDataSource);
    }
}
