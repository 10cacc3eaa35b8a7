/*
 * Top-level service-list response. It pairs an "action" block, built by default from an empty
 * string, with a non-null Data whose list defaults to empty.
 */
package uz.agrobank.mobile.newDataModel.service.serviceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class PaymentServiceList(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(""),
    @SerializedName("data")
    @Expose
    val data: Data = Data()
)
