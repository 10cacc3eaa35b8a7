/*
 * Receives CameraX still-capture callbacks for the face screen. A captured frame goes to the
 * capture launcher, and a capture failure shows the screen's error.
 */
package identification.capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Image capture callback for the face detection screen
 */
class FaceImageAnalyzer(
    private val screen: FaceDetectionScreen
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        // Launching in the screen's lifecycle scope cancels the work if the screen is destroyed
        // before it finishes.
        screen.lifecycleScope.launch {
            FaceCaptureLauncher(screen, imageProxy).execute()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        FaceDetectionScreen.showError(screen)
    }
}
