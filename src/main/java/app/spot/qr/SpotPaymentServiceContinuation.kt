package app.spot.qr

import app.flow.CoroutineUtils
import app.error2.Result2
import app.spot.qr.PersonalDataRemote as ScannerQrScreenRepository
import kotlinx.coroutines.flow.FlowCollector
import app.remote.InfoByServiceIdCall

/**
 * Emits the default result first, then the result of the spot payment service request.
 */
internal suspend fun FlowCollector<Result2<*>>.spotPaymentService(repository: ScannerQrScreenRepository,
    qrData: String, serviceId: Int) {
    val collector: FlowCollector<Result2<*>> = this
    collector.emit(Result2.defaultResult<Any>())
    val result = CoroutineUtils.callApi(InfoByServiceIdCall(repository.api, qrData, serviceId))
    collector.emit(result)
}
