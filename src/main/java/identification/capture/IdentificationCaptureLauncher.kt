/*
 * Runs the identification capture job on the Default dispatcher and suspends until it returns, so
 * the caller's coroutine resumes only after the frame has been handled.
 */
package identification.capture

import androidx.camera.core.ImageProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Launcher for identification screen image capture
 */
class IdentificationCaptureLauncher(
    private val screen: IdentificationScreen,
    private val imageProxy: ImageProxy
) {

    suspend fun execute() {

        withContext(Dispatchers.Default) {

            IdentificationCaptureJob(screen, imageProxy).execute()

        }
    }

}
