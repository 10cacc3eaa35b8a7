/*
 * Immutable partner record; the data class gives value-based equality and copy.
 */
package uz.agrobank.mobile.newDataModel.ui.payment

data class UiPartner(
    val id: Int,
    val partnerName: String,
    val categoryId: Int,
    val icon: String,
    val order: Int,
    val status: String
)
