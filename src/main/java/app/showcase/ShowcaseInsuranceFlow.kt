/*
 * Adapts a flow of InsuranceServiceItem lists into a flow of UiShowcaseInsurance lists. Collecting
 * it collects the source, and ShowcaseInsuranceMapCollector converts each emitted list before
 * passing it to the downstream collector. No buffering is added. The mapping keeps list size and
 * order, one UI item per source item.
 */
package app.showcase

import app.showcase.model.InsuranceServiceItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance

class ShowcaseInsuranceFlow(
    private val source: Flow<List<InsuranceServiceItem>>
) : Flow<List<UiShowcaseInsurance>> {
    override suspend fun collect(collector: FlowCollector<List<UiShowcaseInsurance>>) {
        source.collect(ShowcaseInsuranceMapCollector(collector))
    }

    class ShowcaseInsuranceMapCollector(
        private val collector: FlowCollector<List<UiShowcaseInsurance>>
    ) : FlowCollector<List<InsuranceServiceItem>> {
        override suspend fun emit(value: List<InsuranceServiceItem>) {
            // Null name, icon, titleColor, status and statusMessage become empty strings.
            // insuranceId and order pass through unchanged, and an empty source list emits an
            // empty list.
            val data = value.map {
                UiShowcaseInsurance(
                    insuranceId = it.insuranceId,
                    name = it.name ?: "",
                    icon = it.icon ?: "",
                    titleColor = it.titleColor ?: "",
                    order = it.order,
                    status = it.status ?: "",
                    statusMessage = it.statusMessage ?: ""
                )
            }
            collector.emit(data)
        }
    }
}
