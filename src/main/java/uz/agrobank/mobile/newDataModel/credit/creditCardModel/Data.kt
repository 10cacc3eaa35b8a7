/*
 * Holds cardsList; a missing key leaves an empty list, while an explicit JSON null sets null.
 */
package uz.agrobank.mobile.newDataModel.credit.creditCardModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.card.dataCard.Card

data class Data(
    @Expose
    @SerializedName("cardsList")
    val cardsList: List<Card>? = listOf()
)
