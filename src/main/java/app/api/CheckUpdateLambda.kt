package app.api

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.CheckUpdateCoroutine
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits loading, then passes the update-check result through without inspecting its status.
 */
internal suspend fun checkUpdate(
    repository: ApiHolder,
    collector: FlowCollector<Result2<*>>
) {
    collector.emit(Result2.loading<Any>())
    val call = CheckUpdateCoroutine(repository.api)
    val response = CoroutineUtils.callApi(call) as Result2<Any>
    collector.emit(response)
}

/**
 * The update check as [ApiHolder.checkAppUpdate] hands it out: the body's "data" object read as an
 * [AppUpdate]; loading and failed results carry no data.
 */
fun checkAppUpdateFlow(repository: ApiHolder): Flow<Result2<AppUpdate>> =
    flow<Result2<*>> { checkUpdate(repository, this) }.map { result ->
        val body = result.data as? JsonObject
        val data = body?.getAsJsonObject("data")?.let { Gson().fromJson(it, AppUpdate::class.java) }
        Result2(result.status, data, result.dataError, result.networkError, result.code, result.message)
    }
