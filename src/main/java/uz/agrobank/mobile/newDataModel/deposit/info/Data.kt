/*
 * Holds a deposit info reply's "response" array as a list, empty by default.
 */
package uz.agrobank.mobile.newDataModel.deposit.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("response")
    val response: List<Response>? = listOf()
)
