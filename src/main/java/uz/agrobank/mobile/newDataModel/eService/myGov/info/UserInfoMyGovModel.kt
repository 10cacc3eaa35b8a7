/*
 * Top-level reply for the user info request: an Action block plus the Data tree of titled
 * sections, both defaulting to empty instances.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class UserInfoMyGovModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
