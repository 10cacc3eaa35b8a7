package app.model.payload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One operation of a card's monitoring page (app.monitoring.InternalMonitoringSource pages them);
 * the date as the server sends it ("yyyy-MM-dd HH:mm:ss"), the page keeps its day.
 */
data class PayloadItem(
    @SerializedName("date") @Expose val date: String? = null,
)
