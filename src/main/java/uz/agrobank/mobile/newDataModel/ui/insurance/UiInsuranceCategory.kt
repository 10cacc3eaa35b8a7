package uz.agrobank.mobile.newDataModel.ui.insurance

/**
 * One insurance category tab.
 */
data class UiInsuranceCategory(
    val id: String?,
    val title: String,
)
