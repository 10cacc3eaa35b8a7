/*
 * Converts a captured frame to a bitmap on IO and keeps it on the identification screen. It then
 * puts the view model into a loading state with a localized message and starts photo processing in
 * the view model's scope. If conversion yields null, it shows the result for the screen's session
 * instead.
 */
package identification.capture

import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import common.ImageProxyToBitmapJob
import settings.AppConfig
import app.events.LoadingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

/**
 * Processes image capture for identification screen
 */
class IdentificationCaptureJob(
    private val screen: IdentificationScreen,
    private val imageProxy: ImageProxy
) {

    suspend fun execute() {

        val bitmap = withContext(
            Dispatchers.IO,
            ImageProxyToBitmapJob(screen, imageProxy)
        )

        if (bitmap != null) {

            screen.lastBitmap = bitmap

            try {

                screen.deleteFile(AppConfig.photoFileName)

            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val viewModel = screen.viewModel
            // The processing job receives the bitmap that was stored on the screen just above.
            val capturedBitmap = screen.lastBitmap
            viewModel.state.value = LoadingEvent
            val text = when (AppConfig.locale.language) {
                "en" -> "Capturing photo"
                "ru" -> "Съемка фото"
                else -> "Suratga olinmoqda"
            }
            viewModel.message.value = text
            // Launching in viewModelScope lets processing go on after this job returns and closes
            // the frame.
            viewModel.viewModelScope.launch(block = ProcessPhotoJob(viewModel, capturedBitmap))
        } else {
            IdentificationScreen.showResult(screen, screen.sessionLazy.value)
        }

        imageProxy.close()
    }

}
