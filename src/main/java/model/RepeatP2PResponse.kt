package model

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * The answer of repeating a card-to-card transfer, as the server sends it.
 */
data class RepeatP2PResponse(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: JsonObject? = null,
)
