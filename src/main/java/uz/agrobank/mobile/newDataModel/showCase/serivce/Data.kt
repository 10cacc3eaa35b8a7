/*
 * Payload of AllServiceModel, combining a CatInfo header, the list of Children entries and a
 * storageUrl string from the JSON.
 */
package uz.agrobank.mobile.newDataModel.showCase.serivce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("catInfo")
    @Expose
    val catInfo: CatInfo? = CatInfo(),

    @SerializedName("children")
    @Expose
    val children: List<Children>? = emptyList(),

    @SerializedName("storageUrl")
    @Expose
    val storageUrl: String? = ""
)
