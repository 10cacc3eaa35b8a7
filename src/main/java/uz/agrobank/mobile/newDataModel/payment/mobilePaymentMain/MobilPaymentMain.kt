/*
 * Gson model for a mobile payment payload, wrapping an action together with a payment data block.
 */
package uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Both properties are non-null by type and default to empty instances.
 */
data class MobilPaymentMain(
    @SerializedName("action")
    @Expose
    val action: Action = Action(),
    @SerializedName("data")
    @Expose
    val data: Data = Data(),
) : Serializable
