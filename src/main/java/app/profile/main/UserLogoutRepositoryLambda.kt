/*
 * Sends the logout request for a user with its JSON body. It emits a default result and then the
 * API response into the collector that runs it as a flow body.
 */
package app.profile.main

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector

class UserLogoutRepositoryLambda(
    private val repository      : ProfilMainRepository,
    private val userId          : String,
    private val requestBody     : JsonObject
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {

    override suspend operator fun invoke(
        collector              : FlowCollector<Result2<Any?>>
    ) {
        // the initial state goes out before the request is made
        collector.emit(Result2.defaultResult())
        // If userLogout throws, the collector has seen only the default result, and the exception
        // travels to the flow's collector.
        val response           = repository.api.userLogout(
            userId             = userId,
            requestBody        = requestBody
        )
        collector.emit(response)
    }
}
