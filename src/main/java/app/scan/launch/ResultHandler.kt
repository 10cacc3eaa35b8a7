package app.scan.launch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.myid.ErrorResponse
import settings.AppConfig
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen

/**
 * The document screen's activity results: kind 0 the camera permission (granted: the camera is
 * bound; refused: the screen ends with code 102), kind 1 the identification screen's result,
 * which the document screen passes on to its caller.
 */
class ResultHandler(private val screen: DocumentDetectionScreen, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val granted = (result as Map<String, Boolean>).values.all { it }
                if (granted) {
                    val future = ProcessCameraProvider.getInstance(screen)
                    future.addListener({
                        screen.cameraProvider = future.get()
                        DocumentDetectionScreen.bindCamera(screen)
                    }, ContextCompat.getMainExecutor(screen))
                } else {
                    AppConfig.error = ErrorResponse("Camera permission denied", 102)
                    screen.setResult(102)
                    screen.finish()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                screen.setResult(activityResult.resultCode, activityResult.data)
                screen.finish()
            }
        }
    }
}
