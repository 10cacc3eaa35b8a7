// Stand-in for the wallet vendor SDK's ProvisioningServiceCodeType (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ProvisioningServiceCodeType {
    ACTIVATION_CODE, AUTHENTICATION_CODE;
}
