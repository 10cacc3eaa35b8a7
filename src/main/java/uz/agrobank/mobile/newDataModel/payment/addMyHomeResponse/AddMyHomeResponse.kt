/*
 * Gson model of the reply to adding a home, holding a data payload and an action block, both
 * preset to empty instances.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class AddMyHomeResponse(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),

    @Expose
    @SerializedName("action")
    var action: Action? = Action(),
)
