/*
 * Base for clients that post JSON to the card network server. post encodes the body with JsonCodec
 * as UTF-8 and logs the path, then sends the request through the shared HTTPClient with a JSON
 * content type. send wraps post with a callback that treats any status other than HTTP_OK as a
 * failure. It decodes a good answer into the requested type, and a decoding error goes to the same
 * failure callback.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON calls to the card network server through the app's HTTP client, which resolves the paths
 * against the server's base address.
 */
public abstract class BaseHttpClient {

    protected final HTTPClient httpClient;
    protected final Logger2 logger;

    protected BaseHttpClient(HTTPClient httpClient, Logger2 logger) {
        this.httpClient = httpClient;
        this.logger = logger;
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseJson(String json, Class<T> type) {
        // Decodes from the UTF-8 bytes of the text; a null json throws NullPointerException before
        // decoding starts.
        return new JsonCodec<T>(type).deserialize(json.getBytes(StandardCharsets.UTF_8));
    }

    public <T> T parse(String json, Class<T> type) {
        return parseJson(json, type);
    }

    @SuppressWarnings("unchecked")
    private static byte[] toJson(Object body) {
        // The codec is built for the body's runtime class, so a null body throws
        // NullPointerException here.
        return new JsonCodec<Object>((Class<Object>) body.getClass()).serialize(body).getBytes(StandardCharsets.UTF_8);
    }

    protected void post(String path, Object body, HTTPCallback callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        logger.debug("POST " + path);
        httpClient.call(path, "POST", headers, toJson(body), callback);
    }

    /**
     * Posts the body and hands the answer, parsed as the given type, to onResponse; an HTTP error
     * or an answer that does not parse goes to onFailure.
     */
    protected <T> void send(String path, Object body, final Class<T> type, final ObjectCallback<T> onResponse, final FailureCallback onFailure) {
        post(path, body, new HTTPCallback() {
            @Override
            public void onResponse(HTTPResponse response) {
                // Any other status becomes an HTTPException with reason Unknown. It carries the
                // status code and the response body as text.
                if (response.getStatusCode() != HTTPResponse.HTTP_OK) {
                    onFailure.onFailure(new HTTPException(response.getStatusCode(), HTTPException.Reason.Unknown, new String(response.getContent(), StandardCharsets.UTF_8)));
                    return;
                }
                T value;
                // Only RuntimeExceptions from decoding are caught. onResponse runs after the try,
                // so an exception thrown by the caller's handler is not reported as a parse
                // failure.
                try {
                    value = parseJson(new String(response.getContent(), StandardCharsets.UTF_8), type);
                } catch (RuntimeException e) {
                    onFailure.onFailure(e);
                    return;
                }
                onResponse.onResponse(value);
            }

            @Override
            public void onFailure(HTTPException exception) {
                onFailure.onFailure(exception);
            }
        });
    }
}
