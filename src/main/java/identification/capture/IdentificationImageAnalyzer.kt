/*
 * CameraX still-capture callback for the identification screen. A captured frame is processed by
 * the capture launcher in the screen's lifecycle scope. A capture error skips processing and shows
 * the result for the screen's session.
 */
package identification.capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Image capture callback for the identification screen
 */
class IdentificationImageAnalyzer(
    private val screen: IdentificationScreen
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        screen.lifecycleScope.launch {
            IdentificationCaptureLauncher(screen, imageProxy).execute()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        IdentificationScreen.showResult(screen, screen.sessionLazy.value)
    }
}
