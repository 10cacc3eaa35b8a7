/*
 * Immutable deposit showcase item made of three non-null strings, compared by value.
 */
package uz.agrobank.mobile.newDataModel.ui.showcase

data class UiShowcaseDeposit(
    val title: String,
    val description: String,
    val image: String
)
