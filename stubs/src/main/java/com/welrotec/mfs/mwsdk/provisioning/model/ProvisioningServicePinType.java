// Stand-in for the wallet vendor SDK's ProvisioningServicePinType (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum ProvisioningServicePinType {
    WALLET_PIN, NO_PIN;
}
