// Stand-in for the HCE wallet SDK callback without a value (vendor code not served by any registry).
package com.quatalin.hce.internal.callback;

public interface EmptyCallback {
    void onResponse();
}
