package com.welrotec.mfs.mwsdk.payment;

import dispatch.Repository;

/**
 * HCE service base; all APDU handling is inherited from the superclass.
 */
abstract public class AbstractHCEService extends Repository
{
}
