/*
 * Holds one card as Gson parses it from the card list or card information answers, together with
 * its nested Options, Actions and UnavailableOption objects. Each nested type also implements
 * Serializable, so a whole Card can travel in a Bundle, as the product list does under
 * "card_info". Only the constructor properties take part in the generated equals, hashCode,
 * toString and copy. The three flags declared in the body stay outside them. Every constructor
 * parameter has a default, so Kotlin gives the class a no-argument constructor, and Gson keeps the
 * body's initial values for keys the JSON lacks.
 */
package uz.agrobank.mobile.newDataModel.card.dataCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One of the user's cards, as the card list sends it and as the table `user_all_cards` stores it.
 * visaPay, visaP2p and enable are not constructor parameters; the DAO sets them after building.
 */
data class Card(
    @SerializedName("balance") @Expose val balance: Long? = 0,
    @SerializedName("card") @Expose val cardNumber: String? = "",
    @SerializedName("currency") @Expose val currency: String? = "",
    @SerializedName("pan") @Expose val pan: String? = "",
    @SerializedName("exp") @Expose val exp: String? = "",
    @SerializedName("formatted_balance") @Expose val formattedBalance: String? = "",
    @SerializedName("balanceMain") @Expose val balanceMain: String? = "",
    @SerializedName("name") @Expose val name: String? = "",
    @SerializedName("status") @Expose val status: String? = "",
    @SerializedName("template_id") @Expose val templateId: Int? = 0,
    @SerializedName("title") @Expose val title: String? = "",
    @SerializedName("uuid") @Expose val uuid: String = "",
    @SerializedName("isMain") @Expose val isMain: Int? = 0,
    @SerializedName("icon") @Expose val icon: String? = "",
    @SerializedName("bankName") @Expose val bankName: String? = "",
    @SerializedName("template") @Expose val template: String? = "",
    @SerializedName("mainTemp") @Expose val mainTemp: String? = "",
    @SerializedName("cardType") @Expose val cardType: String? = "",
    @SerializedName("isFavorite") @Expose val isFavorite: Int? = 0,
    @SerializedName("cardNotification") @Expose val cardNotification: Int? = 0,
    @SerializedName("askPin") @Expose val askPin: Int? = 0,
    @SerializedName("bankIcon") @Expose val bankIcon: String? = "",
    @SerializedName("balanceHide") @Expose var balanceHide: Boolean? = false,
    @SerializedName("options") @Expose val options: Options? = Options(),
    @SerializedName("actions") @Expose val actions: Actions? = Actions(),
    @SerializedName("unavailableOption") @Expose val unavailableOption: UnavailableOption? = UnavailableOption(),
    @SerializedName("holderName") @Expose val holderName: String? = "",
    @SerializedName("imageUrl") @Expose val imageUrl: String? = "",
    @SerializedName("animationUrl") @Expose val animationUrl: String? = "",
) : Serializable {
    // Two cards that differ only here are equal, and copy() gives this back as false whatever the
    // source held.
    @SerializedName("visaPay")
    @Expose
    var visaPay: Boolean? = false

    // Like visaPay, this is left out of equals and copy, so read it from the instance that was
    // set, not from a copy of it.
    @SerializedName("visaP2p")
    @Expose
    var visaP2p: Boolean? = false

    // Unlike the other flags it starts true, so a card stays enabled unless the JSON or the DAO
    // sets it otherwise.
    @SerializedName("enable")
    @Expose
    var enable: Boolean = true
}
