package uz.agrobank.mobile.newDataModel.card.cardInfoNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/**
 * The answer of the card information request: the one card asked for.
 */
data class NewCardData(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: Card? = null,
)
