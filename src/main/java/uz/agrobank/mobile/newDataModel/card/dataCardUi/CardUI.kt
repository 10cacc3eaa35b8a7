/*
 * Carries the display fields of one card. Every field is a nullable string that defaults to null.
 * The class is Serializable, so it can be written through Java serialization.
 */
package uz.agrobank.mobile.newDataModel.card.dataCardUi

import java.io.Serializable

/**
 * Flag-like fields such as isMain, isFavorite and askPin are typed as strings, so any check on
 * them works on text, not booleans.
 */
data class CardUI (
    val balance: String? = null,
    val card: String? = null,
    val currency: String? = null,
    val pan: String? = null,
    val exp: String? = null,
    val formatted_balance: String? = null,
    val name: String? = null,
    val status: String? = null,
    val template_id: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    val isMain: String? = null,
    val icon: String? = null,
    val bankName: String? = null,
    val template: String? = null,
    val mainTemp: String? = null,
    val cardType: String? = null,
    val isFavorite: String? = null,
    val cardNotification: String? = null,
    val askPin: String? = null,
    val bankIcon: String? = null,
):Serializable
