/*
 * Describes one entry within Data: display text, image and background, currency, card number and
 * type, an oferta URL, plus nested Benefits, Features and a list of Info pairs. Nested objects
 * default to fresh empty instances rather than null when Gson finds no key, so a read like
 * benefits?.title usually finds an object; an explicit JSON null still gives null.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Response(
    @Expose
    @SerializedName(value = "backgroud")
    val background: String? = "",
    @Expose
    @SerializedName(value = "card")
    val cardNumber: String? = "",
    @Expose
    @SerializedName(value = "benefits")
    val benefits: Benefits? = Benefits(),
    @Expose
    @SerializedName(value = "card_type")
    val cardType: String? = "",
    @Expose
    @SerializedName(value = "currency")
    val currency: String? = "",
    @Expose
    @SerializedName(value = "description")
    val description: String? = "",
    @Expose
    @SerializedName(value = "features")
    val features: Features? = Features(),
    @Expose
    @SerializedName(value = "image")
    val image: String? = "",
    @Expose
    @SerializedName(value = "info")
    val info: List<Info>? = listOf(),
    @Expose
    @SerializedName(value = "oferta_url")
    val ofertaUrl: String? = "",
    @Expose
    @SerializedName(value = "title")
    val title: String? = "",
    @Expose
    @SerializedName(value = "type")
    val type: String? = ""
) : Serializable
