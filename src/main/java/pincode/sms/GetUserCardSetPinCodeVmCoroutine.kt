/*
 * Runs the set-pin flow for a view model. The request and its emissions run on Dispatchers.IO,
 * while SetPinCodeStateCollector receives them in the caller's context, so this call suspends
 * until the flow completes.
 */
package pincode.sms

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM

suspend fun GetUserCardSetPinCodeVmCoroutine(
vm: SetPinCodeSmsScreenVM,
staff: String,
body: JsonObject
) {

    flow<Result2<JsonObject>> { GetUserCardSetPinCodeCoroutine(this, vm.dependencies, staff,body) }.flowOn(
        Dispatchers.IO).collect(
        SetPinCodeStateCollector(vm))
}
