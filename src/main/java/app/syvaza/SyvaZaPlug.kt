package app.syvaza

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import com.google.gson.JsonObject

/** What the queue-booking fetches read: the app's remote data source. */
class SyvaZaPlug(val remote: RemoteDataSource)

/** The regions with bookable branches, as a [Result2] of the backend's answer. */
suspend fun RemoteDataSource.getSyvaZaRegions(query: String) =
    CoroutineUtils.callApi { syvaZaService.getRegions(query) }

/** The free times of a day for a service ([body]: branch, service, date). */
suspend fun RemoteDataSource.getSyvaZaTimes(query: String, body: JsonObject) =
    CoroutineUtils.callApi { syvaZaService.getTimes(query, body) }

/** The services a branch books visits for ([body]: branch). */
suspend fun RemoteDataSource.getSyvaZaService(query: String, body: JsonObject) =
    CoroutineUtils.callApi { syvaZaService.getService(query, body) }

/** Books a visit ([body]: branch, service, time); the answer is the ticket. */
suspend fun RemoteDataSource.getSyvaZaReserve(query: String, body: JsonObject) =
    CoroutineUtils.callApi { syvaZaService.confirm(query, body) }

/** Loading first, then the answer of [call], unchanged. */
internal suspend fun kotlinx.coroutines.flow.FlowCollector<Result2<*>>.loadingThen(call: suspend () -> Result2<*>) {
    emit(Result2.loading<Any>())
    emit(call())
}
