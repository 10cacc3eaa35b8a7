/*
 * A response wrapper pairing an Action with a Data body; the unqualified Data here resolves to the
 * advertising package's class holding adList.
 */
package uz.agrobank.mobile.newDataModel.ad.advertising

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.action.Action

data class AddModel(
    @Expose
    @SerializedName("action")
    val action: Action? = Action(),
    @Expose
    @SerializedName("data")
    val data: Data? = Data()
) : Serializable
