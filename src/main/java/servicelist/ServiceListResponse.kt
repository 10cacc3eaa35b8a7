package servicelist

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * The answer of the payment service list, as the server sends it.
 */
data class ServiceListResponse(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: JsonObject? = null,
)
