/*
 * Holds one card entry parsed by Gson under the serialized names. Missing keys keep the Kotlin
 * defaults: empty strings, zero status and false isCheck. This works because every parameter has a
 * default, which gives the class a no-argument constructor.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pCardInfoPhoneNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only isCheck is a var, so a card's selection flag can be changed in place.
 */
data class Cards(
    @Expose
    @SerializedName("card")
    val card: String? = "",
    @Expose
    @SerializedName("currency")
    val currency: String? = "",
    @Expose
    @SerializedName("exp")
    val exp: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("status")
    val status: Int? = 0,
    @Expose
    @SerializedName("type")
    val type: String? = "",
    @Expose
    @SerializedName("bgColor")
    val bgColor: String? = "",
    @Expose
    @SerializedName("isCheck")
    var isCheck: Boolean = false
)
