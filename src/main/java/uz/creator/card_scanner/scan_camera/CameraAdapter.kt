package uz.creator.card_scanner.scan_camera

import android.app.Activity
import android.graphics.PointF
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The card scanner's camera (its scan_camera module): an adapter binds the device camera to the
 * scanner's lifecycle and hands each frame of type [CameraOutput] to the analyzer set on it.
 * The adapter observes the lifecycle it is given (its ON_CREATE/ON_DESTROY handlers).
 */
abstract class CameraAdapter<CameraOutput> : LifecycleObserver {

    /** Gets the camera's frames. */
    fun interface ImageAnalyzer {
        fun analyze(frame: Any)
    }

    /** Gets a photo taken by the camera. */
    fun interface CaptureListener {
        fun onCaptured(frame: Any)
    }

    /** The activity whose camera this is. */
    lateinit var activity: Activity

    private var owner: LifecycleOwner? = null

    /** The lifecycle the camera follows; the adapter observes it. */
    open fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        owner?.lifecycle?.removeObserver(this)
        owner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /** The preview starts with [lifecycleOwner]'s lifecycle. */
    open fun startPreview(lifecycleOwner: LifecycleOwner) {
        setLifecycleOwner(lifecycleOwner)
    }

    abstract fun bindCamera()

    abstract fun getCameraState(): Int

    abstract fun getCameraName(): String?

    abstract fun hasFlash(): Boolean

    abstract fun setFocusPoint(point: PointF)

    abstract fun setTorchEnabled(isTorchEnabled: Boolean)

    abstract fun setAnalyzer(imageAnalyzer: ImageAnalyzer)

    abstract fun setCaptureListener(captureInterface: CaptureListener)
}
