package app.spot.qr

import a9.c_2
import app.error2.Result2
import app.spot.qr.ScannerQrScreenRepository
import kotlinx.coroutines.flow.FlowCollector
import app.remote.InfoByServiceIdCall

/**
 * Emits the default result first, then the result of the spot payment service request.
 */
internal suspend fun FlowCollector<Result2>.spotPaymentService(repository: ScannerQrScreenRepository,
    qrData: String, serviceId: Int) {
    val collector: FlowCollector<Result2> = this
    collector.emit(Result2.defaultResult())
    val result = c_2.f(InfoByServiceIdCall(repository.api, qrData, serviceId))
    collector.emit(result)
}
