/*
 * Top-level service info response pairing an action with its Data; both fall back to defaults when
 * the JSON omits them.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class EgovServiceInfoDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(0),
    @SerializedName("data")
    @Expose
    val data: Data? = Data()
) : Serializable
