/*
 * Top-level user news response pairing an Action with the user Data payload; each keeps its
 * default-constructed instance when absent.
 */
package uz.agrobank.mobile.newDataModel.notification.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class UserNewsDataModel(
    @Expose @SerializedName("action") val action: Action? = Action(),
    @Expose @SerializedName("data") val data: Data? = Data()
)
