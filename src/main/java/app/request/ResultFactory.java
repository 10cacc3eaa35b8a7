/*
 * Builds a RequestResult from a response body list and its RequestInfo.
 */
package app.request;

import java.util.List;

import app.result.RequestResult;

public interface ResultFactory {
    RequestResult buildResult(List responseBody, RequestInfo requestInfo);
}
