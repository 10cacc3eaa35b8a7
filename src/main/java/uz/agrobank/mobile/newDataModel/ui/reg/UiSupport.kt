/*
 * Immutable support entry; title, icon and action may be null, but windows may not.
 */
package uz.agrobank.mobile.newDataModel.ui.reg

data class UiSupport(
	val id: Long,
	val order: Int,
	val title: Title?,
	val icon: Icon?,
	val windows: List<String>,
	val action: Action?
)
