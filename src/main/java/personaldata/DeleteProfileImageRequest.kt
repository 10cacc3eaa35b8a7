/*
 * Runs the profile-image deletion as a cold flow on the IO dispatcher and sends each emitted state
 * into the view model's delete-image result stream, so observers see loading first and then the
 * outcome.
 */
package personaldata

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDAtaVM

class DeleteProfileImageRequest(
    private val viewModel: PersonalDAtaVM,
    private val userId: String,
    private val imagePath: String,
    private val token: String
) {

    /**
     * Suspends until both states have been handed to the view model, so the caller resumes only
     * after the whole request has finished.
     */
    suspend fun execute() {
        flow<Result2<Any?>> {
            // flowOn moves only this upstream block onto IO. The collector below still runs in the
            // caller's coroutine context.
            DeleteProfileImageFlow(viewModel.remote, userId, imagePath, token).invoke(this)
        }
            .flowOn(Dispatchers.IO)
            .collect(DeleteProfileImageCollector(viewModel))
    }

    class DeleteProfileImageCollector(private val viewModel: PersonalDAtaVM)
        : FlowCollector<Result2<Any?>> {
        override suspend fun emit(value: Result2<Any?>) {
            viewModel.deleteImageResult.emit(value)
        }
    }
}
