package app.monitoring

import app.common.Resource
import app.error2.DataError
import app.flow.CoroutineUtils
import app.model.payload.PayloadItem
import app.remote.RemoteDataSource
import app.remote.cardMonitoringInsideContinuation
import com.google.gson.Gson
import com.google.gson.JsonObject

// What InternalMonitoringSource calls: a page of the card's monitoring (the first commit's
// app.remote.cardMonitoringInsideContinuation, POST v1/cards/cardMonitoring) as a three-state result.

/** One page of the card's operations: the answer's data.payload.items. */
class MonitoringPage(val payload: Payload?) {
    class Payload(val items: List<PayloadItem>?)
}

/** A page's answer: loading, success with the page, or error with the HTTP code and the server's error. */
class MonitoringResult(val status: Resource.Status, val data: MonitoringPage?, val code: Int, val error: DataError?)

/** Asks the card monitoring for the page the body names (uuid, cardUuid, offset) through the app's client. */
suspend fun RemoteDataSource.getCardMonitoringInside(key: String, body: JsonObject): MonitoringResult {
    val result = CoroutineUtils.callApi { cardMonitoringInsideContinuation(key, body) }
    return when (result.status) {
        1 -> MonitoringResult(Resource.Status.SUCCESS, Gson().fromJson(result.data?.data, MonitoringPage::class.java), result.code, null)
        3 -> MonitoringResult(Resource.Status.LOADING, null, result.code, null)
        else -> MonitoringResult(Resource.Status.ERROR, null, result.code, result.dataError)
    }
}

