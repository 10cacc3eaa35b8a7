package uz.agrobank.mobile.ui.screen.mideTro.qrInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import app.injection.qrInfo.QrInfoScreenRepository
import app.products.ApiRequests

/**
 * A scanned QR's payment: creating it, the SMS code and accepting it; each step's states go to its
 * handler.
 */
class QrInfoScreenVM(
    val repository: QrInfoScreenRepository,
    val apiRequests: ApiRequests,
) : ViewModel() {

    val createPayHandler = ResultHandler()

    val sendSmsHandler = ResultHandler()

    val acceptPayHandler = ResultHandler()

    /** Keeps the last state of one request for the screen. */
    class ResultHandler {
        val state = MutableLiveData<Result2<*>?>()

        fun handle(result: Result2<*>) {
            state.postValue(result)
        }
    }
}
