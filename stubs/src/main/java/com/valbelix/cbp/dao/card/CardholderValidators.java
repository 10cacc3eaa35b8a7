// Stand-in for the HCE wallet SDK cardholder validators (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

public class CardholderValidators {
    public String cardholderValidators;
}
