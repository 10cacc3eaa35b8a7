/*
 * Sends a JSON body to an endpoint by POST or PUT, and each call returns a Flow.
 */
package app.api.request;

import com.google.gson.JsonObject;

import kotlinx.coroutines.flow.Flow;

public interface RequestApi {
    Flow postRequest(String endpoint, JsonObject body);

    Flow putRequest(String endpoint, JsonObject body);
}
