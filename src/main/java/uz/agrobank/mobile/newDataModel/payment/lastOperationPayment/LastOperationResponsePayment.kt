/*
 * Top-level last-operations response: an Action and a Data that holds the transactions, each
 * defaulting to a new instance.
 */
package uz.agrobank.mobile.newDataModel.payment.lastOperationPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class LastOperationResponsePayment(
    @Expose @SerializedName("action") val action: Action? = Action(),
    @Expose @SerializedName("data") val data: Data? = Data()
)
