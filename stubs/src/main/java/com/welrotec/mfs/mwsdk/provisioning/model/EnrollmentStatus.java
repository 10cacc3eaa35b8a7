// Stand-in for the wallet vendor SDK's EnrollmentStatus (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum EnrollmentStatus {
    ENROLLMENT_NEEDED, ENROLLMENT_IN_PROGRESS, ENROLLMENT_COMPLETE;
}
