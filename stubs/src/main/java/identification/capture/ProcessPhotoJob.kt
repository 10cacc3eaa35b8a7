// Stand-in for the MyID SDK's photo request (uz.myid.android.sdk), which no registry here serves.
package identification.capture

import android.graphics.Bitmap
import app.events.ErrorEvent
import app.events.ResponseEvent
import app.myid.MyIdResult
import app.results.ResponseData
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope

/**
 * The SDK sends the photo to its own server; here the photo itself is the answer: a photo gives a
 * response holding it and the person's code (the passport and birth date it was taken for), none
 * gives the blur error. The event goes through the first commit's
 * EventHandlerJob.
 */
class ProcessPhotoJob(private val viewModel: IdentificationViewModel, private val bitmap: Bitmap?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The SDK's server identifies the person by the photo with the passport and birth date given on its sign-in
        // screen, and answers a code the bank's backend reads them back by: here the code carries them.
        val code = "${settings.AppConfig.passportData}:${settings.AppConfig.dateOfBirth}"
        val event = if (bitmap != null) ResponseEvent(ResponseData(MyIdResult(bitmap, code), Headers.Empty, HttpStatusCode.OK))
        else ErrorEvent(BlurErrorProvider())
        EventHandlerJob(viewModel).execute(event)
    }
}
