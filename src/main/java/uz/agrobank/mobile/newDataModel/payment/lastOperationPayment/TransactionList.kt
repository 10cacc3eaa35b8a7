/*
 * One titled key/value row of a transaction; the JSON key val maps to the property value.
 */
package uz.agrobank.mobile.newDataModel.payment.lastOperationPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionList(
    @Expose @SerializedName("key") val key: String? = "",
    @Expose @SerializedName("val") val value: String? = "",
    @Expose @SerializedName("title") val title: String? = "",
)
