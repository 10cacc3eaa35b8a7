package uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails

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
     * Reordered parameters with identical types keep the JVM signature distinct from the primary;
     * swapping arguments still compiles silently, so match names carefully.
     */
    constructor(
        id: Int,
        is_main: Int,
        order: Int,
        isOneId: Boolean?,
        title: String,
        icon: String?,
        bg_image: String?,
        font_color: String?,
        description: String?,
        status: String?,
        statusMessage: String?,
    ) : this(id, title, icon, bg_image, font_color, is_main, order, description, isOneId, status, statusMessage)
}
