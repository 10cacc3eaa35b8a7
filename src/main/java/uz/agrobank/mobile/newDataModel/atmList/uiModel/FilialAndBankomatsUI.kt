/*
 * UI-side counterpart of a region, holding FilialsUI items instead of parsed Filials.
 */
package uz.agrobank.mobile.newDataModel.atmList.uiModel

data class FilialAndBankomatsUI(
    val id: Long,
    val region: String?,
    val count: Int?,
    val list: List<FilialsUI>?
)
