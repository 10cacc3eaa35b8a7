/*
 * Uploads a user's profile image through the remote data source, sending the main image part
 * together with extra multipart parts, and reports loading and then the result to a collector that
 * a flow builder supplies.
 */
package personaldata

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import repository.PersonalDataRepository

class UploadProfileImageFlow(
    private val remote: PersonalDataRepository,
    private val userId: String,
    private val imagePath: String,
    private val imageFile: MultipartBody.Part,
    private val imageParts: List<MultipartBody.Part>
) {

    // Emits the loading state first, then the server result.
    suspend operator fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(Result2.loading())
        // The parts arrive already built and are handed over as they are. No encoding or checking
        // of the list happens here, so an empty list is passed through.
        val result = remote.remoteDataSource.uploadProfileImage(
            userId, imagePath, imageFile, imageParts
        )
        collector.emit(result)
    }
}
