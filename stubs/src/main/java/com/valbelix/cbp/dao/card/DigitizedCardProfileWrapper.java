// Stand-in for the HCE wallet SDK card profile wrapper (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

public interface DigitizedCardProfileWrapper {
    String getCardId();

    DigitizedCardProfile toDigitizedCardProfile();
}
