// Stand-in for the wallet vendor SDK's CardArtSize (the SDK is not served by any registry).
package com.welrotec.mfs.mwsdk.mobilegateway.enrollment;

public interface CardArtSize {
    int getHeight();

    int getWidth();
}
