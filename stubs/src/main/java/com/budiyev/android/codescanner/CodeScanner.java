// Stand-in for the code-scanner library's CodeScanner (com.budiyev.android.codescanner), which no
// registry here serves: there is no camera, so the code is handed in by decode(text), as the camera
// would read it, and reaches the decode callback while the preview runs.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public final class CodeScanner {
    private final Context context;
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;
    private boolean flashEnabled;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
        flashEnabled = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    /** A code read by the camera: the preview stops (single-scan mode) and the callback gets it. */
    public void decode(String text) {
        if (!previewActive || decodeCallback == null) return;
        previewActive = false;
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
