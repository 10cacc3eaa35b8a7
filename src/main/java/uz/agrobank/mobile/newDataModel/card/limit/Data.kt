/*
 * Wraps the card limit payload's MireLix groups, defaulting to an empty list.
 */
package uz.agrobank.mobile.newDataModel.card.limit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("mireLixList")
    val mireLixList: List<MireLix>? = emptyList()
)
