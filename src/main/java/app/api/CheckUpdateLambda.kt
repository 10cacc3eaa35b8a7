package app.api

import app.error2.Result2
import app.remote.CheckUpdateCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then passes the update-check result through without inspecting its status.
 */
internal suspend fun checkUpdate(
    repository: SplashRepository,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading())
    val call = CheckUpdateCoroutine(repository.api)
    val response = CoroutineUtils.execute(call) as Result2<Any>
    collector.emit(response)
}
