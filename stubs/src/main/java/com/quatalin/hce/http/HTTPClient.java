// Stand-in for the HCE wallet SDK HTTP client interface (vendor code not served by any registry): the app implements it.
package com.quatalin.hce.http;

import java.util.Map;

public interface HTTPClient {
    /**
     * Sends the request and reports the answer, or the failure, to the callback.
     */
    void call(String url, String method, Map<String, String> headers, byte[] body, HTTPCallback callback);
}
