package app.common

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one camera frame at a time through a detector: the frame goes to [detect], its result to
 * [onDetected] with the frame's size as the screen shows it (turned), a failure to [onError]. The
 * frame is closed when the detector is done with it, and frames that come after [release] are
 * dropped.
 */
abstract class BaseAnalyzer(val context: Context) {

    class CloseState {
        val closed = AtomicBoolean(false)
    }

    val closeState = CloseState()

    @JvmField
    var isStopped = false

    abstract fun detect(image: InputImage): Task<*>

    abstract fun stop()

    abstract fun onDetected(data: Any?, imageWidth: Float, imageHeight: Float)

    abstract fun onError(e: Throwable)

    @SuppressLint("UnsafeOptInUsageError")
    fun analyze(imageProxy: ImageProxy) {
        val media = imageProxy.image
        if (closeState.closed.get() || media == null) {
            imageProxy.close()
            return
        }
        val rotation = imageProxy.imageInfo.rotationDegrees
        val turned = rotation == 90 || rotation == 270
        val width = (if (turned) imageProxy.height else imageProxy.width).toFloat()
        val height = (if (turned) imageProxy.width else imageProxy.height).toFloat()
        detect(InputImage.fromMediaImage(media, rotation))
            .addOnSuccessListener { if (!closeState.closed.get()) onDetected(it, width, height) }
            .addOnFailureListener { onError(it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    /** Stops the detector once; later frames are dropped. */
    fun release() {
        closeState.closed.set(true)
        if (!isStopped) stop()
    }
}
