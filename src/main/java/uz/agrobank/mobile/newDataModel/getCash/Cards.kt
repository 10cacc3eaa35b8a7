/*
 * Describes one card as Gson reads it, with the numeric balance and formatted_balance kept as
 * separate fields and an UnavailableOption nested inside. Because Cards is Serializable,
 * UnavailableOption must be Serializable too.
 */
package uz.agrobank.mobile.newDataModel.getCash

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.card.dataCard.UnavailableOption

/**
 * unavailableOption is the only var, so it can be replaced after parsing. Data-class equals and
 * hashCode include it, so changing it on a card used as a hash-set element or map key breaks
 * lookups.
 */
data class Cards(
    @SerializedName("balance")
    @Expose
    val balance: Long? = 0,
    @SerializedName("bankName")
    @Expose
    val bankName: String? = "",
    @SerializedName("card")
    @Expose
    val card: String? = "",
    @SerializedName("currency")
    @Expose
    val currency: String? = "",
    @SerializedName("exp")
    @Expose
    val exp: String? = "",
    @SerializedName("formatted_balance")
    @Expose
    val formatted_balance: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("isMain")
    @Expose
    val isMain: Int? = 0,
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("pan")
    @Expose
    val pan: String? = "",
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("template")
    @Expose
    val template: String? = "",
    @SerializedName("template_id")
    @Expose
    val template_id: Int? = 0,
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("uuid")
    @Expose
    val uuid: String? = "",
    @SerializedName("bankIcon")
    @Expose
    val bankIcon: String? = "",
    @SerializedName("unavailableOption")
    @Expose
    var unavailableOption: UnavailableOption? = UnavailableOption(),
) : Serializable
