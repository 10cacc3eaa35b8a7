/*
 * Forwards each Result2 from a flow into the view model's events, suspending collection for as
 * long as that emit suspends.
 */
package app.payment.successcheck

import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.SuccessCheckVM

internal class SuccessCheckCollector(private val viewModel: SuccessCheckVM) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        viewModel.events.emit(value)
    }
}
