/*
 * Key, value and title strings for one detail row; the JSON key val maps to the property value,
 * sidestepping the Kotlin keyword.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionList(
    @Expose
    @SerializedName("key")
    val key: String? = "",
    @Expose
    @SerializedName("val")
    val value: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
