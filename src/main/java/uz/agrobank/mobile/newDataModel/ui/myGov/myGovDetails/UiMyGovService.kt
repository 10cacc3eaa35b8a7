/*
 * UI model of a MyGov service, also buildable through a secondary constructor that takes its
 * arguments in a different order.
 */
package uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails

/**
 * is_main is an Int, not a Boolean; isOneId, status, icon and the text fields may be null.
 */
data class UiMyGovService(
    val id: Int,
    val title: String,
    val icon: String?,
    val bg_image: String?,
    val font_color: String?,
    val is_main: Int,
    val order: Int,
    val description: String?,
    val isOneId: Boolean?,
    val status: String?,
    val statusMessage: String?,
) {
    /**
     * The arguments are mapped by position: uid goes to id, main to is_main, check to isOneId, and
     * bgImage and fontColor to the snake_case fields.
     */
    constructor(
        uid: Int,
        main: Int,
        order: Int,
        check: Boolean?,
        title: String,
        icon: String?,
        bgImage: String?,
        fontColor: String?,
        description: String?,
        status: String?,
        statusMessage: String?,
    ) : this(uid, title, icon, bgImage, fontColor, main, order, description, check, status, statusMessage)
}
