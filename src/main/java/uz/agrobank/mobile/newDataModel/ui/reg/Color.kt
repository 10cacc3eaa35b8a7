/*
 * Immutable pair of string values named dark and light, compared by value.
 */
package uz.agrobank.mobile.newDataModel.ui.reg

data class Color(
    val dark: String,
    val light: String
)
