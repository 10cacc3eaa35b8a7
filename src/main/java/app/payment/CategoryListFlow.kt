/*
 * Exposes a Flow of Category lists as a Flow of UiCategory lists: collecting it collects the
 * delegate through CategoryListCollector, which maps each emitted list.
 */
package app.payment

import entity.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory

class CategoryListFlow(
    private val delegate: Flow<List<Category>>,
) : Flow<List<UiCategory>> {

    override suspend fun collect(
        collector: FlowCollector<List<UiCategory>>,
    ) {
        delegate.collect(CategoryListCollector(collector))
    }
}
