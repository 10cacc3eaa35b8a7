package uz.agrobank.mobile.newDataModel.history.debitCalendarModel

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * The answer of the monitoring calendar request, as the server sends it.
 */
data class DebitHistoryCalendarModel(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: JsonObject? = null,
)
