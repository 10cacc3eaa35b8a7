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
}
