/*
 * Top-level reply for the government service list: an Action block beside a Data payload, each
 * starting as an empty instance when its key is absent.
 */
package uz.agrobank.mobile.newDataModel.eService.govServices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class GosMainServiceList(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
