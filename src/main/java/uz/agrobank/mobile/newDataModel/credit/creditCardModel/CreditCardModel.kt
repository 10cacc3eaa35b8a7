/*
 * Wraps a card list response: data holds the cards and action is the server's accompanying action
 * object.
 */
package uz.agrobank.mobile.newDataModel.credit.creditCardModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class CreditCardModel(
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data(),
    @Expose
    @SerializedName("action")
    val action: Action? = Action()
)
