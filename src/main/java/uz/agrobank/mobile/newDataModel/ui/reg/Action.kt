/*
 * Both fields have defaults, so Action() can be built with no arguments.
 */
package uz.agrobank.mobile.newDataModel.ui.reg

data class Action(
    val type: String = "",
    val value: String = ""
)
