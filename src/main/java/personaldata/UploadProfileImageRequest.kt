/*
 * Runs the profile-image upload as a cold flow on the IO dispatcher and sends each emitted state
 * into the view model's upload-image result stream, following the same structure as the deletion
 * request.
 */
package personaldata

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM

class UploadProfileImageRequest(
    private val viewModel: PersonalDAtaVM,
    private val userId: String,
    private val imagePath: String,
    private val imageFile: MultipartBody.Part,
    private val imageParts: List<MultipartBody.Part>
) {

    suspend fun execute() {
        flow<Result2<Any?>> {
            // The multipart parts are built by the caller, and only the upload inside this block
            // moves to IO.
            UploadProfileImageFlow(viewModel.remote, userId, imagePath, imageFile, imageParts).invoke(this)
        }
            .flowOn(Dispatchers.IO)
            .collect(UploadProfileImageCollector(viewModel))
    }

    class UploadProfileImageCollector(private val viewModel: PersonalDAtaVM)
        : FlowCollector<Result2<Any?>> {
        override suspend fun emit(value: Result2<Any?>) {
            // Emitting suspends until the view model's stream accepts the value, so execute
            // finishes only after both loading and the result have been delivered.
            viewModel.uploadImageResult.emit(value)
        }
    }
}
