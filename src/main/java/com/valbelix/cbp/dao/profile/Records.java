/*
 * Public string fields that flexjson binds to the keys SFI, recordNumber and recordValue.
 */
package com.valbelix.cbp.dao.profile;

import flexjson.JSON;

public class Records {
    @JSON(name = "SFI")
    public String sfi;
    @JSON(name = "recordNumber")
    public String recordNumber;
    @JSON(name = "recordValue")
    public String recordValue;
}
