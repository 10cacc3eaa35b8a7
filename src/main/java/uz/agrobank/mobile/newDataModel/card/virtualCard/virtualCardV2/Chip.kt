/*
 * A tag title with its colour, held in ResultV2.chips; both fields default to empty strings.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Chip(
    @SerializedName("color")
    @Expose
    val color: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = ""
)
