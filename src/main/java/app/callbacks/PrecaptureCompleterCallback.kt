/*
 * Turns the three ways one capture request can end into the outcome of a future. Completion
 * resolves it with null. Failure fails it with a capture-failed ImageCaptureException that names
 * the failure's reason. Cancellation fails it with an operation-cancelled exception.
 */
package app.callbacks

import androidx.camera.core.CameraControl
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes the precapture's [completer] with the fate of its capture request (DispatchingCallback kind 0). */
class PrecaptureCompleterCallback(private val completer: CallbackToFutureAdapter.Completer<Any?>) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        completer.set(null)
    }

    override fun onCaptureFailed(captureConfigId: Int, failure: CameraCaptureFailure) {
        completer.setException(ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed with reason " + failure.reason, null))
    }

    override fun onCaptureCancelled(captureConfigId: Int) {
        // Every cancellation gets the same fixed message, whatever the session's state was.
        completer.setException(CameraControl.OperationCanceledException("Camera is closed"))
    }
}
