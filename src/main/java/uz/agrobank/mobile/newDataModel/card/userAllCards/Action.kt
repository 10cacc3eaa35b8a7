/*
 * Action block of the all-cards response, holding only a step string.
 */
package uz.agrobank.mobile.newDataModel.card.userAllCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("step") @Expose val step: String = ""
)
