/*
 * Holds the transactionList array of Transaction entries, empty by default when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("transactionList")
    val transactionList: List<Transaction?>? = listOf()
)
