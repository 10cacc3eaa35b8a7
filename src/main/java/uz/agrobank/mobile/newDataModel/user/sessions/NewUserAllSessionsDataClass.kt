/*
 * Top-level sessions response that pairs an action block with a data block holding the session
 * list.
 */
package uz.agrobank.mobile.newDataModel.user.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Defaults apply only when a key is missing, because Gson then uses the generated no-argument
 * constructor; an explicit JSON null still yields null.
 */
data class NewUserAllSessionsDataClass(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
