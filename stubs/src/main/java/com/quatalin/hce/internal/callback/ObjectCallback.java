// Stand-in for the HCE wallet SDK callback with a value (vendor code not served by any registry).
package com.quatalin.hce.internal.callback;

public interface ObjectCallback<T> {
    void onResponse(T value);
}
