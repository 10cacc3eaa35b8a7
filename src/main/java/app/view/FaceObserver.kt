package app.view

import androidx.activity.result.ActivityResultCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.myid.ErrorResponse
import settings.AppConfig
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * The face screen's camera permission answer (kind 3): granted, the camera provider is fetched
 * and the camera bound; refused, the screen ends with code 102.
 */
class FaceObserver(private val screen: FaceDetectionScreen, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val granted = (result as Map<String, Boolean>).values.all { it }
        if (granted) {
            val future = ProcessCameraProvider.getInstance(screen)
            future.addListener({
                screen.cameraProvider = future.get()
                FaceDetectionScreen.bindCamera(screen)
            }, ContextCompat.getMainExecutor(screen))
        } else {
            AppConfig.error = ErrorResponse("Camera permission denied", 102)
            screen.setResult(102)
            screen.finish()
        }
    }
}
