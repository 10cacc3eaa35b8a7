/*
 * Forwards every Result2 emitted by a flow into vm.result, so observers of that holder receive
 * each request state as it arrives.
 */
package payment.acceptPayment.listeners

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.payment.acceptPayment.AcceptPaymentVM

class AcceptPaymentCollector(private val vm: AcceptPaymentVM) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        vm.result.value = value
    }
}
