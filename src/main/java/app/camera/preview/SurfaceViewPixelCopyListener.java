/*
 * Logs the outcome of a PixelCopy request. Result 0, PixelCopy.SUCCESS, goes to n0.a with a
 * success message. Any other code goes to n0.b with that code appended.
 */
package app.camera.preview;

import android.view.PixelCopy;

import x.n0;

public final class SurfaceViewPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == 0) {
            n0.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            n0.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }
}
