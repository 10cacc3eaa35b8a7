// Stand-in for the code-scanner library's error callback (com.budiyev.android.codescanner).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
