// Stand-in for the HCE wallet SDK card status source (vendor code not served by any registry).
package com.quatalin.hce.internal.common;

import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.internal.card.CardDetails;

public interface Statuser {
    CardStatus getStatus(CardDetails<?> card);
}
