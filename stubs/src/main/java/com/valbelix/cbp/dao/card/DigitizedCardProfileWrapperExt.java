// Stand-in for the HCE wallet SDK card profile wrapper with card metadata (vendor code not served by any registry).
package com.valbelix.cbp.dao.card;

import com.valbelix.cbp.dao.profile.MostData;

public interface DigitizedCardProfileWrapperExt extends DigitizedCardProfileWrapper {
    MostData getMostData();
}
