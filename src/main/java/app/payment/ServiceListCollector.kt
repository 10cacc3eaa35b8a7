/*
 * Maps each incoming Category list element by element to UiCategory and emits the result to the
 * wrapped collector in the same order.
 */
package app.payment

import entity.Category
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory

class ServiceListCollector(
    private val collector: FlowCollector<List<UiCategory>>,
) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        collector.emit(value.map { it.toUiCategory() })
    }
}
