/*
 * Reads the JSON key "action" into the property step, so the names differ.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("action")
    @Expose
    val step: String? = ""
)
