/*
 * Top-level model that pairs an Action with a Data block. Both default to fresh instances, but an
 * explicit JSON null still sets them to null.
 */
package uz.agrobank.mobile.newDataModel.payment.paynetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class PaynetInfo(

    @SerializedName("action")
    @Expose
    val action: Action? = Action(),

    @SerializedName("data")
    @Expose
    val data: Data? = Data()
):Serializable
