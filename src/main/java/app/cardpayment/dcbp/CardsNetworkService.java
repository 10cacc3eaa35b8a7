package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

/**
 * Calls of the card network (token service) server.
 */
public interface CardsNetworkService {

    /**
     * Asks the server for a new batch of session keys for the card binding.
     */
    void replenish(ReplenishRequest request, ObjectCallback onResponse, FailureCallback onFailure);

    /**
     * Sends a wallet or card request (registration, digitization, deletion).
     */
    void enqueue(Object request, ObjectCallback onResponse, FailureCallback onFailure);

    void enqueueSuspend(CardIdRequest request, ObjectCallback onResponse, FailureCallback onFailure);

    void enqueueResume(CardIdRequest request, ObjectCallback onResponse, FailureCallback onFailure);
}
