/*
 * Immutable text value paired with an optional Color that may be null.
 */
package uz.agrobank.mobile.newDataModel.ui.reg

data class Title(
    val value: String,
    val color: Color?
)
