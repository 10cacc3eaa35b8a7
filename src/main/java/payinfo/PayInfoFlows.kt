@file:JvmName("PayInfoFlows")

package payinfo

import app.contributions.ContributionsRequestService
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The check-and-detail request as a flow (loading first) run on the IO dispatcher. */
fun checkAndDetailFlow(service: ContributionsRequestService, key: String, body: JsonObject): Flow<Result2<*>> =
    flow { CheckAndDetailFetcher(service, key, body)(this) }.flowOn(Dispatchers.IO)

/** The service-info request as a flow (loading first) run on the IO dispatcher. */
fun paynetInfoFlow(service: ContributionsRequestService, key: String, body: JsonObject): Flow<Result2<*>> =
    flow { PaynetInfoFetcher(service, key, body)(this) }.flowOn(Dispatchers.IO)
