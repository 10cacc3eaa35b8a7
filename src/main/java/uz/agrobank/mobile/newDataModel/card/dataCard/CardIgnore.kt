package uz.agrobank.mobile.newDataModel.card.dataCard

/**
 * The columns of a stored card that a refresh from the server may overwrite; options, actions and
 * the visa/enable flags are left as stored.
 */
data class CardIgnore(
    val balance: Long? = 0,
    val cardNumber: String? = "",
    val currency: String? = "",
    val pan: String? = "",
    val exp: String? = "",
    val formattedBalance: String? = "",
    val balanceMain: String? = "",
    val name: String? = "",
    val status: String? = "",
    val templateId: Int? = 0,
    val title: String? = "",
    val uuid: String = "",
    val isMain: Int? = 0,
    val icon: String? = "",
    val bankName: String? = "",
    val template: String? = "",
    val mainTemp: String? = "",
    val cardType: String? = "",
    val isFavorite: Int? = 0,
    val cardNotification: Int? = 0,
    val askPin: Int? = 0,
    val bankIcon: String? = "",
    val unavailableOption: UnavailableOption? = UnavailableOption(),
)
