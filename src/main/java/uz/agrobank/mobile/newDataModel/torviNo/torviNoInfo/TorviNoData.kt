/*
 * Holds the card and holder details that torviNoInfo.Data nests under the torviNoData key,
 * Serializable for Java serialization.
 */
package uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * There are no defaults, so every value comes from the JSON or the caller; card is the only
 * non-null type, lastname is the only val, and the key cardUid maps to cardUID.
 */
data class TorviNoData(
    @Expose
    @SerializedName("card")
    var card: String,
    @Expose
    @SerializedName("cardUid")
    var cardUID: String?,
    @Expose
    @SerializedName("exp")
    var exp: String?,
    @Expose
    @SerializedName("bankCode")
    var bankCode: String?,
    @Expose
    @SerializedName("holder")
    var holder: String?,
    @Expose
    @SerializedName("cardPan")
    var cardPan: String?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("lastname")
    val lastname: String?
): Serializable
