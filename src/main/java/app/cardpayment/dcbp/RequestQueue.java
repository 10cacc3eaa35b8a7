/*
 * Sends the card network server's requests one at a time, in the order they arrive. Each public
 * call wraps its request, server path and callbacks in a Pending entry and passes it to add. add
 * queues the entry and starts sendNext only when nothing is in flight. sendNext posts the head of
 * the queue with the inherited send, and each response or failure callback runs before sendNext
 * moves on to the next entry. The queue and the sending flag are shared between callers and
 * callbacks, and they are only touched while holding the queue's lock.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The DCBP network's calls to its server, sent one at a time in the order they were queued:
 * wallet activation, card digitization, deletion, suspension, resumption and replenishment.
 */
public class RequestQueue extends BaseHttpClient implements CardsNetworkService {

    /**
     * Server paths passed to send. enqueue chooses ACTIVATE, DIGITIZE or DELETE by the request's
     * type; the other methods use one fixed path each.
     */
    static final String ACTIVATE = "/v2/activate";
    static final String DIGITIZE = "/v2/digitize";
    static final String DELETE = "/v2/delete";
    static final String SUSPEND = "/v2/suspend";
    static final String RESUME = "/v2/resume";
    static final String REPLENISH = "/v2/replenish";

    private static final class Pending {
        final String path;
        final Object body;
        final ObjectCallback onResponse;
        final FailureCallback onFailure;

        Pending(String path, Object body, ObjectCallback onResponse, FailureCallback onFailure) {
            this.path = path;
            this.body = body;
            this.onResponse = onResponse;
            this.onFailure = onFailure;
        }
    }

    private final Queue<Pending> queue = new ArrayDeque<>();
    /**
     * True from the moment add starts a send until sendNext finds the queue empty. It stops a
     * second add from starting a parallel chain of sends.
     */
    private boolean sending;

    public RequestQueue(com.quatalin.hce.http.HTTPClient httpClient, Logger2 logger) {
        super(httpClient, logger);
    }

    @Override
    public void replenish(ReplenishRequest request, ObjectCallback onResponse, FailureCallback onFailure) {
        add(new Pending(REPLENISH, request, onResponse, onFailure));
    }

    /**
     * The request's type says what it asks: an ActivationRequest activates the wallet, a
     * MyCardsScreenRepository digitizes a card, a CardIdRequest deletes one.
     */
    @Override
    public void enqueue(Object request, ObjectCallback onResponse, FailureCallback onFailure) {
        String path;
        if (request instanceof ActivationRequest) {
            path = ACTIVATE;
        } else if (request instanceof MyCardsScreenRepository) {
            path = DIGITIZE;
        } else if (request instanceof CardIdRequest) {
            path = DELETE;
        } else {
            // An unknown request type is refused at once through onFailure and never joins the
            // queue, so it does not hold up the entries behind it.
            onFailure.onFailure(new InvalidInputException("Unknown request " + request));
            return;
        }
        add(new Pending(path, request, onResponse, onFailure));
    }

    @Override
    public void enqueueSuspend(CardIdRequest request, ObjectCallback onResponse, FailureCallback onFailure) {
        add(new Pending(SUSPEND, request, onResponse, onFailure));
    }

    @Override
    public void enqueueResume(CardIdRequest request, ObjectCallback onResponse, FailureCallback onFailure) {
        add(new Pending(RESUME, request, onResponse, onFailure));
    }

    private void add(Pending pending) {
        synchronized (queue) {
            queue.add(pending);
            if (sending) {
                return;
            }
            sending = true;
        }
        // Sending starts outside the lock, so other callers can keep queueing while a request is
        // under way.
        sendNext();
    }

    private void sendNext() {
        final Pending next;
        synchronized (queue) {
            next = queue.poll();
            // The flag is cleared under the same lock that add takes, so the next add restarts the
            // chain and no entry is left waiting unsent.
            if (next == null) {
                sending = false;
                return;
            }
        }
        // However the call ends, the caller's callback runs first and the next entry is sent after
        // it, which keeps the queue's order.
        send(next.path, next.body, Object.class, response -> {
            next.onResponse.onResponse(response);
            sendNext();
        }, error -> {
            next.onFailure.onFailure(error);
            sendNext();
        });
    }
}
