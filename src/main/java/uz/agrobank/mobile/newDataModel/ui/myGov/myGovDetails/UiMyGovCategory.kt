/*
 * UI model of a MyGov category with a selection flag that can change.
 */
package uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails

/**
 * isSelected is the only var, so selection can be toggled in place.
 */
data class UiMyGovCategory(
    val id: Int,
    val title: String,
    var isSelected: Boolean,
    val order: Int,
    val icon: String?,
    val isOneId: Boolean,
) {
    // New categories start unselected and without OneID
    constructor(id: Int, title: String, order: Int, icon: String?) : this(id, title, false, order, icon, false)
}
