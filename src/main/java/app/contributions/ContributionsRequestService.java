package app.contributions;

import com.google.gson.JsonObject;

import app.remote.RemoteDataSource;

import app.mapping.CoroutineDispatchers;

import flow.BlockFlow;
import flow.Flow2;
import signing.FlowBuilders;

import payinfo.CheckAndDetailFetcher;
import payinfo.PaynetInfoFetcher;

/**
 * Wraps remote calls as flows that run on the IO dispatcher.
 */
public final class ContributionsRequestService {
    public final RemoteDataSource service;

    public ContributionsRequestService(RemoteDataSource remoteDataSource) {
        this.service = remoteDataSource;
    }

    public Flow2 createContributionRequest(String str, JsonObject data) {
        // The null final argument is passed unchanged to the fetcher. The work runs on
        // CoroutineDispatchers.io, not the caller's thread.
        return FlowBuilders.withDispatcher(new BlockFlow<>(new CheckAndDetailFetcher(this, str, data, null)), CoroutineDispatchers.io);
    }

    public Flow2 createDepositRequest(String str, JsonObject data) {
        return FlowBuilders.withDispatcher(new BlockFlow<>(new PaynetInfoFetcher(this, str, data, null)), CoroutineDispatchers.io);
    }
}
