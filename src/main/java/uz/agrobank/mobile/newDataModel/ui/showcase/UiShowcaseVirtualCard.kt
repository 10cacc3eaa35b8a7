/*
 * Immutable virtual card showcase item; all five fields are non-null strings.
 */
package uz.agrobank.mobile.newDataModel.ui.showcase

data class UiShowcaseVirtualCard(
    val background: String,
    val card: String,
    val description: String,
    val image: String,
    val title: String
)
