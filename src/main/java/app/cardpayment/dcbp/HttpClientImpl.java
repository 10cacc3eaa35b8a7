package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

/**
 * The plain JSON client of the card network server.
 */
public class HttpClientImpl extends BaseHttpClient {

    public HttpClientImpl(HTTPClient httpClient, Logger2 logger) {
        super(httpClient, logger);
    }
}
