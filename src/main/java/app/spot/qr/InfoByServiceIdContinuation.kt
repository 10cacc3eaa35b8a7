package app.spot.qr

import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mideTro.qr.ScannerQrScreenVM

/**
 * Requests the service info on the IO dispatcher and suspends while handing every result to [ScannerQrScreenVM.events].
 */
public suspend fun ScannerQrScreenVM.infoByServiceId(serviceId: Int) {
  flow<Result2<*>> { spotPaymentService(repository, "", serviceId) }.flowOn(Dispatchers.IO).collect {
    r -> events.emit(r) } }
