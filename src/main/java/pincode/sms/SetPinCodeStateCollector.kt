/*
 * Stores each set-pin result in the view model's resultState. It runs where the flow is collected,
 * not on the IO dispatcher that flowOn sets upstream.
 */
package pincode.sms

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM

class SetPinCodeStateCollector(private val vm:SetPinCodeSmsScreenVM):FlowCollector<Result2<JsonObject>> {
    override suspend fun emit(value: Result2<JsonObject>) {
        vm.resultState.value = value
    }
}
