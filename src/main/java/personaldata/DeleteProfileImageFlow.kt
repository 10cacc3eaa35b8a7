/*
 * Performs the remote deletion of one user's profile image at a given path and reports progress to
 * a collector that a flow builder supplies, so that it can serve as that flow's body.
 */
package personaldata

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import repository.PersonalDataRepository

class DeleteProfileImageFlow(
    private val remote: PersonalDataRepository,
    private val userId: String,
    private val imagePath: String,
    private val token: String
) {

    // Emits the loading state first, then the server result.
    suspend operator fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(Result2.loading())
        // This suspends until the remote data source answers. Its Result2 is passed on unchanged,
        // and anything the call throws goes on to the enclosing flow.
        val result = remote.remoteDataSource.deleteProfileImage(userId, imagePath, token)
        collector.emit(result)
    }
}
