// Stand-in for the HCE card SDK's transaction-log DAO (vendor code not served by any registry):
// one logged transaction of a digitized card in a mobile check (the wallet sends none).
package com.valbelix.cbp.dao.mobilecheck;

import java.io.Serializable;

public class DigitizeCardProfileTransactionLog implements Serializable {
    private static final long serialVersionUID = 1L;
}
