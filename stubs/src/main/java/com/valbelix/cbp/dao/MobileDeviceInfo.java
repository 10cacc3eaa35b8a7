// Stand-in for the HCE card SDK's device-data DAO (vendor code not served by any registry): the
// device details the wallet reports in a mobile check; the SDK's AndroidDeviceData fills it.
package com.valbelix.cbp.dao;

import java.io.Serializable;

public class MobileDeviceInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
