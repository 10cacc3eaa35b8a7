/*
 * Top-level response combining an Action with DataInfo, both built empty by default. Java
 * serialization of the whole model also needs Action to be serializable.
 */
package uz.agrobank.mobile.newDataModel.p2p.p2pV2Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class ResponseInfoP2pModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val `data`: DataInfo? = DataInfo()
):Serializable
