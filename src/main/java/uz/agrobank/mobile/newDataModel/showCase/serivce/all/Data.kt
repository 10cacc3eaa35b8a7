/*
 * Payload of AllServiceListModel: only a children list, empty when the key is absent.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce.all

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("children")
    @Expose
    val children: List<Children>? = emptyList()
)
