/*
 * Response wrapper for user data as Gson maps it: an Action and the profile Data, both nullable
 * and defaulting to empty instances.
 */
package uz.agrobank.mobile.newDataModel.user.personalData

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

@Keep
@Suppress("unused")
data class GetUserDataResponse(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
) {
}
