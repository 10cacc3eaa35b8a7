/*
 * Immutable insurance showcase item; status and statusMessage are free strings, not checked
 * against any set.
 */
package uz.agrobank.mobile.newDataModel.ui.showcase

data class UiShowcaseInsurance(
    val insuranceId: Int,
    val name: String,
    val icon: String,
    val titleColor: String,
    val order: Int,
    val status: String,
    val statusMessage: String
)
