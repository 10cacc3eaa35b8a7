package uz.agrobank.mobile.ui.screen.qrPayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import qrpayment.QrPaymentRepository

/**
 * Payment by QR: creates the QR code of the chosen card; [qrResult] gets the states.
 */
class QRPaymentScreenVM(val repository: QrPaymentRepository) : ViewModel() {

    val qrResult = MutableLiveData<Result2<*>?>()

    fun createQr(key: String, body: JsonObject) {
        viewModelScope.launch { repository.createQr(key, body).collect { qrResult.value = it } }
    }

    /** The payment of a scanned merchant QR (app/cards/CardClickListener kind 2 sends it, key "P1.1"); its states. */
    val paymentResult = MutableLiveData<Result2<*>?>()

    suspend fun createPayment(key: String, body: JsonObject) {
        repository.createPayment(key, body).collect { paymentResult.value = it }
    }
}
