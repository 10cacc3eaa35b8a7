/*
 * Wraps one nullable step string, which defaults to empty rather than null.
 */
package uz.agrobank.mobile.newDataModel.card.dataCardUi

data class ActionUI (
    val step: String? = "",
)
