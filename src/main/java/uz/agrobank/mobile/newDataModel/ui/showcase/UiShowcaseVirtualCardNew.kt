/*
 * Like UiShowcaseVirtualCard, but every field except id is nullable, so code reading it must
 * handle missing values.
 */
package uz.agrobank.mobile.newDataModel.ui.showcase

data class UiShowcaseVirtualCardNew(
    val bg_color: String?,
    val bg_img: String?,
    val description: String?,
    val description_color: String?,
    val id: Int,
    val title: String?,
    val title_color: String?,
    val status: String?,
    val statusMessage: String?
)
