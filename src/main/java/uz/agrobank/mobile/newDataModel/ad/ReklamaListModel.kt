/*
 * The top-level ad list response, pairing an Action with a Data body; here Data resolves to this
 * package's class holding reklamaList.
 */
package uz.agrobank.mobile.newDataModel.ad

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class ReklamaListModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val `data`: Data? = Data()
) : Serializable
