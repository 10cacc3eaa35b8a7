/*
 * Maps the record behind one bill: integer amount, ids, status, timestamps and an untyped info
 * value.
 */
package uz.agrobank.mobile.newDataModel.spotPayment.bills

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults chain id from amount, partnerId from id and userId from partnerId, so BillInfo(amount =
 * 5000) holds 5000 in all four fields.
 */
data class BillInfo(
    @SerializedName("amount")
    @Expose
    val amount: Int? = 0,
    @SerializedName("client_id")
    @Expose
    val clientId: String? = "",
    @SerializedName("createdAt")
    @Expose
    val createdAt: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = amount,
    @SerializedName("info")
    @Expose
    val `info`: Any? = null,
    @SerializedName("partner_id")
    @Expose
    val partnerId: Int? = id,
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("updatedAt")
    @Expose
    val updatedAt: String? = "",
    @SerializedName("user_id")
    @Expose
    val userId: Int? = partnerId
):Serializable
