/*
 * Models one amount choice, stored as a string, with a selection flag.
 */
package uz.agrobank.mobile.newDataModel.payment.recentPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * selected is a non-null Boolean, so Gson leaves it false when the JSON gives null.
 */
data class Amount(

    @SerializedName("amount")
    @Expose
    var amount: String? = "",

    @SerializedName("selected")
    @Expose
    var selected: Boolean = false,
)
