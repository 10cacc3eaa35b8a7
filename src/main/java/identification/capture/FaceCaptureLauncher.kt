/*
 * Moves the face capture job onto the Default dispatcher. The job switches to IO for bitmap
 * conversion and returns here when it is done.
 */
package identification.capture

import androidx.camera.core.ImageProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Launcher for capture process
 */
class FaceCaptureLauncher(
    private val screen: FaceDetectionScreen,
    private val imageProxy: ImageProxy
) {

    suspend fun execute() {

        withContext(Dispatchers.Default) {

            FaceCaptureJob(screen, imageProxy).execute()

        }
    }

}
