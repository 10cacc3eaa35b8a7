/*
 * One row of a Paynet response list, pairing a key and a title with a string value.
 */
package uz.agrobank.mobile.newDataModel.payment.createPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to an empty string when its key is missing.
 */
data class Response(
    @SerializedName("key")
    @Expose
    val key: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = "",

    @SerializedName("value")
    @Expose
    val value: String? = ""

) : Serializable
