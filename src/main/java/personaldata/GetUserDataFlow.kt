/*
 * Fetches one user's data from the remote data source, passing along the given JSON body, and
 * reports progress to a collector that a flow builder supplies.
 */
package personaldata

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import repository.PersonalDataRepository

class GetUserDataFlow(
    private val remote: PersonalDataRepository,
    private val userId: String,
    private val userData: JsonObject
) {

    // Emits the loading state first, then the server result.
    suspend operator fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(Result2.loading())
        // The JSON object goes to the remote call as it is, and the Result2 it returns is emitted
        // without any mapping.
        val result = remote.remoteDataSource.getUserData(userId, userData)
        collector.emit(result)
    }
}
