package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPClient;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The wallet's remote-management session: a push from the card network (its RNS message) makes the
 * wallet ask the server for the service requests waiting for it (new card profiles, single-use
 * keys, deletions, suspensions...), and each request runs as the task the registered card networks
 * make of it: first its card work, then the app is told.
 */
public class RemoteManagement extends BaseHttpClient {

    static final String REQUEST_SESSION = "/v2/requestSession";

    private final CardNetworkRouter router;
    private final DeviceInfo deviceInfo;
    private final LoggingWalletListener listener;

    public RemoteManagement(HTTPClient httpClient, Logger2 logger, CardNetworkRouter router, DeviceInfo deviceInfo, LoggingWalletListener listener) {
        super(httpClient, logger);
        this.router = router;
        this.deviceInfo = deviceInfo;
        this.listener = listener;
    }

    /**
     * Opens a session for the push's RNS message; the proof is the SHA-256 of the wallet's id and
     * the message id.
     */
    public void onPush(String rnsMessage) {
        String appId = deviceInfo.getAppId();
        String proof = CryptoUtils.toHex(CryptoUtils.sha256((appId + rnsMessage).getBytes(StandardCharsets.UTF_8)));
        send(REQUEST_SESSION, new ServerMessage(appId, proof, rnsMessage), Map.class, this::run,
                error -> logger.error(error, "Remote management session failed"));
    }

    /**
     * The answer's data holds the service requests, each with its context (RequestContext name)
     * and its data; a request no network takes is skipped.
     */
    @SuppressWarnings("unchecked")
    void run(Map answer) {
        Object data = answer.get("data");
        Object requests = data instanceof Map ? ((Map) data).get("serviceRequests") : null;
        if (!(requests instanceof List)) {
            return;
        }
        for (Object item : (List<Object>) requests) {
            Map<String, Object> request = (Map<String, Object>) item;
            String id = String.valueOf(request.get("serviceRequestId"));
            try {
                RequestContext context = RequestContext.valueOf(String.valueOf(request.get("context")));
                CardResponse task = router.handle(context, new ServiceRequest(id, (String) request.get("serviceData")));
                if (task == null) {
                    logger.warn("No card network takes service request " + id);
                    continue;
                }
                task.process();
                task.notifyListener(listener);
            } catch (Exception e) {
                logger.error(e, "Service request " + id + " failed");
            }
        }
    }
}
