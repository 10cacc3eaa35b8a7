package app.api

import app.error2.Result2
import app.remote.GetPublicCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then the call result as is; errors are not filtered.
 */
internal suspend fun getPublic(
    repository: SplashRepository,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading())
    val call = GetPublicCall(repository.api)
    val response = CoroutineUtils.execute(call) as Result2<Any>
    collector.emit(response)
}
