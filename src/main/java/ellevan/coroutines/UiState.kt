/*
 * Screen state holding the chosen monitoring type, the type scrolled to and a scroll flag.
 * Defaults are CREDIT, CREDIT and false.
 */
package ellevan.coroutines

import uz.agrobank.mobile.newDataModel.history.MonitoringTypeEnum

data class UiState(
    val monitoringTypeEnum: MonitoringTypeEnum = MonitoringTypeEnum.CREDIT,
    val monitoringTypeEnumScrolled: MonitoringTypeEnum = MonitoringTypeEnum.CREDIT,
    val hasNotScrolledForCurrentSearch: Boolean = false,
)
