package uz.agrobank.mobile.newDataModel.ui.insurance

/**
 * One insurance product as the insurance list shows it.
 */
data class UiInsurance(
    val id: String,
    val name: String,
    val icon: String?,
    val bgImage: String?,
    val bgColor: String?,
    val description: String?,
    val status: String,
    val statusMessage: String,
)
