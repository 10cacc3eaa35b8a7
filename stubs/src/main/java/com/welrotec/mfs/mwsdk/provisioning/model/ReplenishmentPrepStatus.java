// Stand-in for the wallet vendor SDK's ReplenishmentPrepStatus (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ReplenishmentPrepStatus {
    READY, NEEDS_AUTHENTICATION, INTERNAL_ERROR;
}
