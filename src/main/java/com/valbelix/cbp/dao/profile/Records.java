package com.valbelix.cbp.dao.profile;

import com.squareup.moshi.Json;

/**
 * Public fields bound by annotation name; the SFI key is uppercase.
 */
public class Records {
    @Json(name = "SFI")
    public String sfi;
    @Json(name = "recordNumber")
    public String recordNumber;
    @Json(name = "recordValue")
    public String recordValue;
}
