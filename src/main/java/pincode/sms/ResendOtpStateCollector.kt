/*
 * Forwards every resend result to the view model's resultSink through postValue, which may be
 * called from any thread.
 */
package pincode.sms

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM

class ResendOtpStateCollector(private val m:SetPinCodeSmsScreenVM):FlowCollector<Result2<JsonObject>> {
    override suspend fun emit(value: Result2<JsonObject>) {
        m.resultSink.postValue(value)
    }
}
