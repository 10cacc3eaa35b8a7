/*
 * Wraps the cb course response as an Action plus its Data payload, both parsed by Gson.
 */
package uz.agrobank.mobile.newDataModel.course.cb

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

/**
 * Keys missing from the JSON keep these defaults, but an explicit null still gives null.
 */
data class CourseCBModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
