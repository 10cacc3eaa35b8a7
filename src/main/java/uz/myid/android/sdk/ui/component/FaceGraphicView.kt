/*
 * Overlays a face frame view on a full-size oval mask and turns face detections and state changes
 * into hints for a FaceCaptureListener. Detections are throttled to one per 800 ms before ovalView
 * checks the face position with the current faceProgress and a FaceStateChecker for this view and
 * face. updateState resets the timer and progress unless the face succeeded, then sends a message
 * and progress to the listener and the success flag to ovalView.
 */
package uz.myid.android.sdk.ui.component

import app.scan.VisionAnalyzer as FaceAnalyzer
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.mlkit.vision.face.Face
import settings.AppConfig
import app.ui.overlay.FaceStateChecker
import app.ui.overlay.FaceFrameView
import app.ui.overlay.OvalMaskLayout
import app.scan.FaceCaptureListener
import java.util.Timer

class FaceGraphicView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val ovalView: FaceFrameView by lazy {
        FaceFrameView(this.context)
    }
    private var lastUpdateTime: Long = 0
    private val updateIntervalMillis = 800L
    var listener: FaceCaptureListener? = null
    private var analyzer: FaceAnalyzer? = null

    init {
        val ovalLayout: View = OvalMaskLayout(this.context)
        val layoutContext = ovalLayout.context
        ovalLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        removeAllViews()
        addView(ovalLayout)
        addView(ovalView)
    }

    fun onFaceDetected(face: Face, boundingBox: RectF) {
        val currentTime = System.currentTimeMillis()
        // A detection less than 800 ms after the last accepted one is dropped. For example, after
        // one accepted at 1000, a call at 1500 is skipped, and one at 1800 passes and becomes the
        // new reference. Because lastUpdateTime starts at 0, the first detection passes.
        val shouldUpdate = currentTime - lastUpdateTime >= updateIntervalMillis
        if (shouldUpdate) {
            lastUpdateTime = currentTime

            ovalView.checkFacePosition(boundingBox, faceProgress, FaceStateChecker(this, face))
        }
    }

    var timer: Timer? = null
    var faceProgress: Int = 0
    var isTimerRunning: Boolean = false

    fun updateState(message: String? = null, faceIsSuccess: Boolean = false) {
        // A successful face leaves the timer and progress as they are; any other state resets
        // them.
        if (!faceIsSuccess) {
            try {
                timer?.cancel()
                timer?.purge()
                faceProgress = 0
                isTimerRunning = false
            } catch (e: Throwable) {
                faceProgress = 0
                isTimerRunning = false
            }
        }

        listener?.showMessage(
            when {
                message != null -> {
                    message
                }
                // Without an explicit message, the default hint is picked by locale language:
                // English, Russian, or the Uzbek text for every other language.
                AppConfig.locale.language == "en" -> {
                    "Make sure your face is in the dedicated space"
                }
                AppConfig.locale.language == "ru" -> {
                    "Убедитесь, что Ваше лицо находится в выделенном пространстве"
                }
                else -> {
                    "Sizning yuzingiz belgilangan maydon ichida bo'lishini ta'minlang"
                }
            },
            progress = faceProgress
        )
        // The success flag reaches ovalView even when no listener is set.
        ovalView.setFaceIsSuccess(faceIsSuccess)
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** A hint from the face checks: kind 2 a correction to make, kind 3 the face out of the frame (default hint); the countdown stops. */
        @JvmStatic
        internal fun applyState(view: FaceGraphicView, message: String?, kind: Int) {
            view.updateState(message, false)
        }
    }
    fun setCameraListener(listener: FaceCaptureListener) {
        // The listener is assigned before updateState so the initial default hint, with progress
        // 0, reaches it before onOverlayReady.
        this.listener = listener
        updateState(null, false)
        this.listener?.onOverlayReady()
    }
}
