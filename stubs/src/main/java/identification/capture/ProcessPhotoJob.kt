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
 * response holding it, none gives the blur error. The event goes through the first commit's
 * EventHandlerJob.
 */
class ProcessPhotoJob(private val viewModel: IdentificationViewModel, private val bitmap: Bitmap?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = if (bitmap != null) ResponseEvent(ResponseData(MyIdResult(bitmap), Headers.Empty, HttpStatusCode.OK))
        else ErrorEvent(BlurErrorProvider())
        EventHandlerJob(viewModel).execute(event)
    }
}
