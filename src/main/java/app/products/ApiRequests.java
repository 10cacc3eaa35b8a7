/*
 * Builds flows that post a JSON body to a path through the remote data source, with the work moved
 * to the IO dispatcher.
 */
package app.products;

import com.google.gson.JsonObject;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;

import app.remote.RemoteDataSource;

import kotlinx.coroutines.flow.Flow;


public final class ApiRequests {

    public final RemoteDataSource api;

    public ApiRequests(RemoteDataSource api) {
        this.api = api;
    }

    public Flow postRequest(String type, String path, JsonObject jsonObject) {
        // flowOn runs the upstream flow on the IO dispatcher, while collection stays in the
        // caller's context.
        return FlowKt.flowOn(ApiRequestFlows.sendSmsCoroutine(this, type, path, jsonObject), Dispatchers.getIO());
    }

    public Flow postRequestWithType(String path, JsonObject jsonObject) {
        // A fixed type "P3.1" and an empty string fill the extra arguments, so only path and body
        // vary.
        return FlowKt.flowOn(ApiRequestFlows.setGuarantor(this, "P3.1", path, "", jsonObject), Dispatchers.getIO());
    }
}
