package app.api.request;

import com.google.gson.JsonObject;

import flow.ResultFlow;

/**
 * Sends a JSON body to an endpoint and exposes the outcome as a ResultFlow.
 */
public interface RequestApi {
    ResultFlow postRequest(String endpoint, JsonObject body);

    ResultFlow putRequest(String endpoint, JsonObject body);
}
