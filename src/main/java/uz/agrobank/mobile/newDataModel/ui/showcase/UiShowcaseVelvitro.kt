/*
 * Immutable showcase record; infoExpire and infoPercent stay strings, so no numeric parsing
 * happens here.
 */
package uz.agrobank.mobile.newDataModel.ui.showcase

data class UiShowcaseVelvitro(
    val id: Long,
    val title: String,
    val bprId: Int,
    val guarantorContract: String,
    val infoExpire: String,
    val infoOfertaUrl: String,
    val infoPercent: String
)
