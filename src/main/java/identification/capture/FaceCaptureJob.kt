/*
 * Turns a captured face frame into a bitmap on the IO dispatcher. On success it stores the bitmap
 * as the shared result and finishes the screen with result code 100. If no bitmap comes back, it
 * shows the screen's error.
 */
package identification.capture

import android.content.Intent
import androidx.camera.core.ImageProxy
import app.myid.MyIdResult
import common.ImageProxyToBitmapJob
import settings.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Handles face image capture
 */
class FaceCaptureJob(
    private val screen: FaceDetectionScreen,
    private val imageProxy: ImageProxy
) {

    suspend fun execute() {

        val bitmap = withContext(
            Dispatchers.IO,
            ImageProxyToBitmapJob(screen, imageProxy)
        )

        if (bitmap != null) {
            AppConfig.result = MyIdResult(bitmap)
            try {

                // A failure to delete the photo file is only printed, so it never stops the screen
                // from returning its result.
                screen.deleteFile(AppConfig.photoFileName)

            } catch (e: Throwable) {
                e.printStackTrace()
            }
            screen.setResult(100, Intent())
            screen.finish()
        } else {
            FaceDetectionScreen.showError(screen)
        }

        // The frame is closed after either branch, which hands it back to the camera.
        imageProxy.close()
    }

}
