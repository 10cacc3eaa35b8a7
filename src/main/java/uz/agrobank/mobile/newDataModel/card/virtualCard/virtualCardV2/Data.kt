/*
 * Holds the ResultV2 list; a missing key yields an empty list, an explicit null yields null.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("result")
    @Expose
    val result: List<ResultV2>? = emptyList()
)
