package app.syvaza

import app.error2.Result2
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import app.flow.CoroutineUtils

/*
 * The bodies of the flows RemoteFlowFactory hands out, one class an operation; each is built with
 * the factory, the component code and the request (the last constructor argument, a continuation,
 * is not used).
 */

/** getAll: the regions. */
class RegionsFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<List<queue.UISyvaZaRegion>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<List<queue.UISyvaZaRegion>>>) =
        collector.fetchRegions(SyvaZaPlug(factory.service), query)
}

/** search: the services of a branch. */
class ServiceFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<List<queue.UISyvaZaService>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<List<queue.UISyvaZaService>>>) =
        collector.fetchServices(SyvaZaPlug(factory.service), query, body)
}

/** remove: the free times of a day. */
class TimesFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<List<*>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<List<*>>>) =
        collector.fetchTimes(SyvaZaPlug(factory.service), query, body)
}

/** create: books the visit. */
class ReserveFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<queue.UISyvaZaReserve>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<queue.UISyvaZaReserve>>) =
        collector.fetchReserve(SyvaZaPlug(factory.service), query, body)
}

/** getById: the branches of region [regionId], as the booking form lists them. */
class GetByIdFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val regionId: Int, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) =
        collector.loadingThen {
            CoroutineUtils.callApi { factory.service.syvaZaService.getBranch(query, regionId) }.mapData { answer ->
                answer.data?.result.orEmpty().map {
                    queue.UISyvaZaBranch(it.publicId.orEmpty(), it.name.orEmpty(), it.address.orEmpty(), it.latitude ?: 0.0, it.longitude ?: 0.0)
                }
            }
        }
}

/** submit: the days with free times ([body]: branch, service). */
class SubmitFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) =
        collector.loadingThen {
            CoroutineUtils.callApi { factory.service.syvaZaService.getDates(query, body) }.mapData { it.data?.result.orEmpty() }
        }
}

/** The same result with its answer turned by [f] (no answer stays none). */
private fun <A, B> Result2<A>.mapData(f: (A) -> B): Result2<B> =
    Result2(status, data?.let(f), dataError, networkError, code, message)

/** approve: the user's booked visits. */
class ApproveFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) =
        collector.loadingThen { CoroutineUtils.callApi { factory.service.syvaZaService.getHistory(query, body) } }
}

/** update: moves a booked visit to another time. */
class UpdateFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) =
        collector.loadingThen { CoroutineUtils.callApi { factory.service.syvaZaService.reschedule(query, body) } }
}

/** cancel: deletes a booked visit. */
class CancelFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) =
        collector.loadingThen { CoroutineUtils.callApi { factory.service.syvaZaService.deleteApp(query, body) } }
}

/** validate: one booked visit. */
class ValidateFetchCoroutine(private val factory: RemoteFlowFactory, private val query: String, private val body: JsonObject, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
    suspend (FlowCollector<Result2<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<*>>) =
        collector.loadingThen { CoroutineUtils.callApi { factory.service.syvaZaService.getSingleQueue(query, body) } }
}
