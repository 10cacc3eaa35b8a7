/*
 * Events that carry a monitoring type and an optional card. The card defaults to null when it is
 * left out.
 */
package ellevan.coroutines

import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum

sealed class ElleVanEvent {
    data class Scroll(
        val monitoringTypeEnum: MonitoringTypeEnum,
        val card: Card? = null
    ) : ElleVanEvent()

    data class Search(
        val monitoringTypeEnum: MonitoringTypeEnum,
        val card: Card? = null
    ) : ElleVanEvent()

}
