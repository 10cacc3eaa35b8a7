/*
 * Wraps a partner service response as an action plus a data payload. Both are non-null by default,
 * so callers need no null check.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class PartnerServiceList(
    @Expose
    @SerializedName("action")
    val action: Action = Action(""),
    @Expose
    @SerializedName("data")
    val data: Data = Data(),
) : Serializable
