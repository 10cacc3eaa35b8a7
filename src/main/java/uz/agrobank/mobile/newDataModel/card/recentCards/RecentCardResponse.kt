/*
 * Envelope Gson fills for recent cards: data holds the card list, and action uses the Action type
 * from the shared action package, not the one in userAllCards.
 */
package uz.agrobank.mobile.newDataModel.card.recentCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class RecentCardResponse(
    @SerializedName("data") @Expose var data: Data? = Data(),
    @SerializedName("action") @Expose var action: Action? = Action()
)
