// Stand-in for the phone's camera as the card scanner uses it (CameraX under shrunk names in the
// tree, no camera on this host): the frames are the pictures a test shows it.
package cardscan.device

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/** The back camera: while a scanner has it open, each picture shown is handed to it as a frame. */
object CardCamera {
    private var onFrame: ((Bitmap) -> Unit)? = null

    /** Opens the camera; [onFrame] gets each frame on the main thread until [close]. */
    fun open(onFrame: (Bitmap) -> Unit) {
        this.onFrame = onFrame
    }

    fun close() {
        onFrame = null
    }

    val isOpen: Boolean get() = onFrame != null

    /** The camera sees [picture]: it goes to the scanner that has the camera open, if any. */
    fun show(picture: Bitmap) {
        Handler(Looper.getMainLooper()).post { onFrame?.invoke(picture) }
    }
}
