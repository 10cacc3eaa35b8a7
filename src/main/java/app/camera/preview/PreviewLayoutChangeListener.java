/*
 * Watches a PreviewView's layout. When its width or height differs from the previous layout, it
 * calls the view's a method and then q_2.g.
 */
package app.camera.preview;

import android.view.View;

import androidx.activity.q_2;
import androidx.camera.view.PreviewView;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    public PreviewLayoutChangeListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int ignored = PreviewView.l;
        PreviewView previewView = this.previewView;
        previewView.getClass();
        // Only size counts, not position: moving from (0,0,100,200) to (10,10,110,210) stays 100
        // by 200 and skips the block, while growing to 120 wide runs it.
        if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop ? 0 : 1) != 0) {
            previewView.a();
            q_2.g();
            previewView.getDisplay();
            previewView.getViewPort();
        }
    }
}
