/*
 * Top-level model that pairs a recent-payments Data block with an Action. Both default to fresh
 * instances.
 */
package uz.agrobank.mobile.newDataModel.payment.recentPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class RecentPaymentModel(
    @SerializedName("data")
    @Expose
    var `data`: Data? = Data(),

    @SerializedName("action")
    @Expose
    var action: Action? = Action(),
)
