/*
 * Adapts a flow of stored EgovEntity lists into a flow of UiMyGovService lists, mapping each
 * emitted list whole as it arrives through a private collector.
 */
package app.api

import app.model.EgovEntity
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService

internal class MappedServiceFlow(
    private val source: kotlinx.coroutines.flow.Flow<List<EgovEntity>>
) : kotlinx.coroutines.flow.Flow<List<UiMyGovService>> {

    /**
     * Each collect subscribes to the source again and forwards every list, mapped, to the given
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<UiMyGovService>>) {
        source.collect(ServiceMappingCollector(collector))
    }

    private class ServiceMappingCollector(
        private val collector: FlowCollector<List<UiMyGovService>>
    ) : FlowCollector<List<EgovEntity>> {

        /**
         * Null id, isMain and order become 0 and a null title or icon becomes empty; other fields
         * pass as they are, and item order is kept.
         */
        override suspend fun emit(value: List<EgovEntity>) {
            val mapped = ArrayList<UiMyGovService>(value.size)
            for (entity in value) {
                mapped.add(
                    UiMyGovService(
                        uid = entity.id ?: 0,
                        main = entity.isMain ?: 0,
                        order = entity.order ?: 0,
                        check = entity.isOneId,
                        title = entity.title ?: "",
                        icon = entity.icon ?: "",
                        bgImage = entity.bgImage,
                        fontColor = entity.fontColor,
                        description = entity.description,
                        status = entity.status,
                        statusMessage = entity.statusMessage
                    )
                )
            }
            collector.emit(mapped)
        }
    }
}
