/*
 * Collects a flow by writing each emitted Result2 into the view model's _resultState, so each
 * emission replaces the previous one.
 */
package app.payment.successcheck

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM

internal class RequestSuccessCheckCollector(private val viewModel: SuccessCheckVM) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        viewModel._resultState.value = value as Result2<response.ResponseCheck>
    }
}
