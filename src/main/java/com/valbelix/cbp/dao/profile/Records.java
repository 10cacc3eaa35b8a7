package com.valbelix.cbp.dao.profile;

import q4.g;

/**
 * Public fields bound by annotation name; the SFI key is uppercase.
 */
public class Records {
    @g(name = "SFI")
    public String sfi;
    @g(name = "recordNumber")
    public String recordNumber;
    @g(name = "recordValue")
    public String recordValue;
}
