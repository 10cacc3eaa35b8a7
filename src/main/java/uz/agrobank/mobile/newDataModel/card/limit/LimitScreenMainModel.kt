/*
 * Top-level limit screen response pairing an Action with the Data that holds MireLix groups; both
 * default to empty instances.
 */
package uz.agrobank.mobile.newDataModel.card.limit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class LimitScreenMainModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
)
