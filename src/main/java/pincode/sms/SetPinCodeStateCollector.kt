package pincode.sms

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreenVM

class SetPinCodeStateCollector(private val vm:SetPinCodeSmsScreenVM):FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        vm.resultState.k(value)
    }
}
