/*
 * Describes one card entry of Data.cardsList. Gson binds each property to its @SerializedName key,
 * and the nullable types let an explicit JSON null through in place of the default.
 */
package uz.agrobank.mobile.newDataModel.conversion.onlineConversion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults; for example, an absent enable stays true. Only
 * enable and unavailableOption are var and can change after parsing.
 */
data class Cards(
    @Expose
    @SerializedName("balance")
    val balance: Long? = 0,
    @Expose
    @SerializedName("bankName")
    val bankName: String? = "",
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
    @SerializedName("formatted_balance")
    val formatted_balance: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("isMain")
    val isMain: Int? = 0,
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("status")
    val status: String? = "",
    @Expose
    @SerializedName("template")
    val template: String? = "",
    @Expose
    @SerializedName("template_id")
    val template_id: Long? = 0,
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("uuid")
    val uuid: String? = "",
    @Expose
    @SerializedName("pan")
    val pan: String? = "",
    @Expose
    @SerializedName("enable")
    var enable: Boolean = true,
    @Expose
    @SerializedName("unavailableOption")
    var unavailableOption: UnavailableOption? = UnavailableOption(),
) : Serializable
