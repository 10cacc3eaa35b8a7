/*
 * Paynet outcome of a payment: key/title/value response rows, a status with its text, a numeric
 * time and a transaction id.
 */
package uz.agrobank.mobile.newDataModel.payment.createPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys keep empty defaults: an empty list, empty strings and a time of 0.
 */
data class PaynetInfo(
    @SerializedName("response")
    @Expose
    val response: List<Response>? = emptyList(),

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("statusText")
    @Expose
    val statusText: String? = "",

    @SerializedName("time")
    @Expose
    val time: Long? = 0L,

    @SerializedName("transactionId")
    @Expose
    val transactionId: String? = ""

) : Serializable
