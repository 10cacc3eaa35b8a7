/*
 * Holds a transaction's id, status, status text, time and a list of Response rows. Every field is
 * nullable, so JSON nulls parse without error, while missing keys keep the empty defaults.
 */
package uz.agrobank.mobile.newDataModel.payment.paynetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaynetInfoX(
    @SerializedName("transactionId")
    @Expose
    val transactionId: String? = "",
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("statusText")
    @Expose
    val statusText: String? = "",
    @SerializedName("time")
    @Expose
    val time: Long? = 0,
    @SerializedName("response")
    @Expose
    val response: List<Response>? = listOf(),
):Serializable
