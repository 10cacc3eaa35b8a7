/*
 * One entry of Benefits1's list: an icon, a title and an order that defaults to 0; all fields are
 * mutable vars.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BenefitChild(
    @Expose
    @SerializedName("icon") var icon: String = "",
    @Expose
    @SerializedName("order") var order: Int = 0,
    @Expose
    @SerializedName("title") var title: String = ""
)
