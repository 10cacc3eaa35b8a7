package app.callbacks

import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CaptureConfig

/** The still-capture pipeline's auto-exposure precapture step (DispatchingCallback kind 0 runs it). */
class CapturePipeline {

    /** Sends capture requests to the camera's session through [updateCallback]. */
    class CameraControl(private val updateCallback: CameraControlInternal.ControlUpdateCallback) {
        val focusControl = FocusControl(this)

        fun submitCaptureRequests(requests: List<CaptureConfig>) {
            updateCallback.onCameraControlCaptureRequests(requests)
        }
    }

    /** Focus and metering: active while the camera is open; [template] is the session's request template. */
    class FocusControl(val cameraControl: CameraControl) {
        @Volatile
        var isActive = false
        var template = CameraDevice.TEMPLATE_PREVIEW
    }

    /** Whether the precapture trigger went out (so that the task resets it after the capture). */
    class State {
        var triggered = false
    }

    class PrecaptureTask(val cameraControl: CameraControl) {
        val state = State()
    }
}
