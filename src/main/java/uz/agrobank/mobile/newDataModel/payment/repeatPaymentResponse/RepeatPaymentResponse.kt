/*
 * Wraps a repeat-payment reply as a Data body plus an Action from the shared action model.
 */
package uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * A missing key leaves that field as a default empty object instead of null.
 */
data class RepeatPaymentResponse(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),
    @Expose
    @SerializedName("action")
    var action: Action? = Action()
)
