// Stand-in for the HCE wallet SDK failure callback (vendor code not served by any registry).
package com.quatalin.hce.internal.callback;

public interface FailureCallback {
    void onFailure(Exception error);
}
