/*
 * Data block of the last-operations response: its transactions, empty by default.
 */
package uz.agrobank.mobile.newDataModel.payment.lastOperationPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose @SerializedName("transactionList") val transactionList: List<Transaction>? = listOf(),
)
