/*
 * Pairs a status code with a message, both set once in the constructor and only read through
 * getters, since neither field has a setter.
 */
package com.welrotec.mfs.mwsdk.payment.engine;

public class DeactivationStatus {

    private String message;
    private DeactivationStatusCode sdkStatusCode;

    public DeactivationStatus(DeactivationStatusCode sdkStatusCode, String message){
        this.message = message;
        this.sdkStatusCode = sdkStatusCode;
    }

    public String getMessage() {
        return message;
    }

    public DeactivationStatusCode getSdkStatusCode() {
        return sdkStatusCode;
    }

}
