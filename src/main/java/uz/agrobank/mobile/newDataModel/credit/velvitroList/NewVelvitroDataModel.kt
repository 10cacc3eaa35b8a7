/*
 * Top-level category list response pairing an action block with a DataNew block; each becomes a
 * fresh empty instance when its key is missing.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action

data class NewVelvitroDataModel(
    @SerializedName("action")
    @Expose
    val action: Action? = Action(),
    @SerializedName("data")
    @Expose
    val `data`: DataNew? = DataNew()
)
