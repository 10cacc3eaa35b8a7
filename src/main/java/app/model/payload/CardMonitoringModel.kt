package app.model.payload

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * The answer of the card monitoring request, as the server sends it.
 */
data class CardMonitoringModel(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: JsonObject? = null,
)
