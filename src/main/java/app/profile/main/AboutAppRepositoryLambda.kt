/*
 * Fetches the about-app data for the given language and version string. It emits a default result
 * first and the API response second into the collector that runs it as a flow body.
 */
package app.profile.main

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector

class AboutAppRepositoryLambda(
    private val repository      : ProfilMainRepository,
    private val appLanguage     : String,
    private val appVersion      : String
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {

    override suspend operator fun invoke(
        collector              : FlowCollector<Result2<Any?>>
    ) {
        // the initial state goes out before the request is made
        collector.emit(Result2.defaultResult())
        // An exception here ends the flow after only the default result and passes to the caller
        // that collects it.
        val response           = repository.api.aboutApp(
            appLanguage        = appLanguage,
            appVersion         = appVersion
        )
        collector.emit(response)
    }
}
