/*
 * Carries billsList, an empty list when the key is absent, null if sent as null.
 */
package uz.agrobank.mobile.newDataModel.spotPayment.bills

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("billsList")
    @Expose
    val billsList: List<Bills>? = listOf()
)
