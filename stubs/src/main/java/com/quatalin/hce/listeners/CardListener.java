// Stand-in for the HCE wallet SDK card listener (vendor code not served by any registry): the app implements it.
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.HCECard;

public interface CardListener {
    void cardActivated(HCECard card);

    void cardDeleted(HCECard card);

    void cardProvisionCompleted(HCECard card);

    void cardProvisionFailed(Exception error);

    void cardStatusChangeFailed(HCECard card, Exception error);

    void cardSuspended(HCECard card);

    void replenishmentRequired(HCECard card, boolean keysLeft);
}
