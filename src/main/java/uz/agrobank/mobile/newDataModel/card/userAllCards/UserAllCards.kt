/*
 * Top-level all-cards response; action and data default to empty instances, so an absent key
 * leaves them non-null.
 */
package uz.agrobank.mobile.newDataModel.card.userAllCards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAllCards(
    @SerializedName("action") @Expose val action: Action = Action(),
    @SerializedName("data") @Expose val data: Data = Data()
)
