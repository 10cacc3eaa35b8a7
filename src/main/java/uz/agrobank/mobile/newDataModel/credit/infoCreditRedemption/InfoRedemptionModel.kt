/*
 * Top-level redemption-info response pairs "action" with "data", both defaulting to empty
 * instances; unlike the credit-list model, it is not Serializable.
 */
package uz.agrobank.mobile.newDataModel.credit.infoCreditRedemption

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import uz.agrobank.mobile.newDataModel.action.Action

data class InfoRedemptionModel (
    @Expose @SerializedName("action") val action: Action?= Action(),
    @Expose @SerializedName("data") val data: Data?= Data()
)
