/*
 * Top-level list response pairing an Action with the Data payload, each defaulting to an empty
 * instance when missing.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList.allList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class NewVelvitroAllListDataModel(
    @Expose
    @SerializedName("action")
    val action: Action = Action(),
    @Expose
    @SerializedName("data")
    val data: Data = Data()
)
