// Stand-in for the HCE wallet SDK single-use key wrapper (vendor code not served by any registry).
package com.valbelix.cbp.dao.credentials;

/**
 * A single-use key as a card network sends it.
 */
public interface SingleUseKeyWrapper {
    SingleUseKey toSingleUseKey();
}
