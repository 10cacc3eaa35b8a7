/*
 * Groups one day's transactions under a raw day value and a display label for Gson parsing; it is
 * Serializable, so each nested Transaction must stay Serializable too.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class History(
    @Expose
    @SerializedName("day")
    val day: String? = "",
    @Expose
    @SerializedName("displayDay")
    val displayDay: String? = "",
    @Expose
    @SerializedName("transactions")
    val transactions: List<Transaction>? = emptyList()
) : Serializable
