/*
 * Carries a card's cardUuid, maskedPan, name and phone, the isGuid flag and the screen Messages,
 * each read from the JSON key of the same name.
 */
package uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class also writes its nested Messages, so Messages must stay
 * Serializable.
 */
data class Data(
    @Expose
    @SerializedName("cardUuid")
    val cardUuid: String? = "",
    @Expose
    @SerializedName("isGuid")
    val isGuid: Boolean? = false,
    @Expose
    @SerializedName("maskedPan")
    val maskedPan: String? = "",
    @Expose
    @SerializedName("messages")
    val messages: Messages? = Messages(),
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("phone")
    val phone: String? = ""
) : Serializable
