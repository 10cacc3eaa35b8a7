/*
 * Wraps a RemoteDataSource and passes itself, a string and a JSON body to PayInfoFlows helpers,
 * each returning a Flow of Result2 values for the caller to collect.
 */
package app.contributions;

import com.google.gson.JsonObject;

import app.remote.RemoteDataSource;

import app.error2.Result2;
import kotlinx.coroutines.flow.Flow;

import payinfo.PayInfoFlows;

public final class ContributionsRequestService {
    public final RemoteDataSource service;

    public ContributionsRequestService(RemoteDataSource remoteDataSource) {
        this.service = remoteDataSource;
    }

    public Flow<Result2<?>> createContributionRequest(String str, JsonObject data) {
        return PayInfoFlows.checkAndDetailFlow(this, str, data);
    }

    /**
     * Same inputs as createContributionRequest but routed to paynetInfoFlow.
     */
    public Flow<Result2<?>> createDepositRequest(String str, JsonObject data) {
        return PayInfoFlows.paynetInfoFlow(this, str, data);
    }
}
