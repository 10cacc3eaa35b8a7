/*
 * Holds one card entry parsed by Gson from JSON, mapping short wire keys such as card, exp and
 * name to longer property names. Every parameter has a default, so Kotlin emits a no-argument
 * constructor: keys missing from the JSON keep these defaults, while an explicit JSON null still
 * yields null.
 */
package uz.agrobank.mobile.newDataModel.card.userAllCards.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Card(
    @Expose
    @SerializedName(value = "balance")
    val balance: Int? = 0,
    @Expose
    @SerializedName(value = "card")
    val cardNumber: String? = "",
    @Expose
    @SerializedName(value = "currency")
    val currency: String? = "",
    @Expose
    @SerializedName(value = "exp")
    val expiry: String? = "",
    @Expose
    @SerializedName(value = "formatted_balance")
    val formattedBalance: String? = "",
    @Expose
    @SerializedName(value = "name")
    val cardName: String? = "",
    @Expose
    @SerializedName(value = "status")
    val status: String? = "",
    @Expose
    @SerializedName(value = "template_id")
    val templateId: Int? = 0,
    @Expose
    @SerializedName(value = "title")
    val title: String? = "",
    @Expose
    @SerializedName(value = "uuid")
    val uuid: String? = ""
)
