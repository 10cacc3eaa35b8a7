/*
 * Gson model for the reply to adding a home service, splitting it into the created record's
 * payload and an action block.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action
import java.io.Serializable

data class AddHomeServiceResponse(
    @SerializedName("data")
    @Expose
    val data: Data? = Data(),

    @SerializedName("action")
    @Expose
    val action: Action? = Action()

) : Serializable
