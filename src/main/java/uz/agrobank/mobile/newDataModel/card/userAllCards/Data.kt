/*
 * Payload with the card list, per-currency totals and a uuid; cards has no SerializedName, so its
 * JSON key is the field name, and its Card type is the one from the card sub-package.
 */
package uz.agrobank.mobile.newDataModel.card.userAllCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.card.userAllCards.card.Card

data class Data(
    @Expose val cards: List<Card>? = emptyList(),
    @SerializedName("totalBalances") @Expose val totalBalances: TotalBalances = TotalBalances(),
    @SerializedName("uuid") @Expose val uuid: String = ""
)
