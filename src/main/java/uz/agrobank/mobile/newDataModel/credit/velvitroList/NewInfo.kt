/*
 * One category block holding header info, shared text details, child entries and a storageUrl
 * string; nested objects default to empty instances and children to an empty list when absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewInfo(
    @SerializedName("allTextDetails")
    @Expose
    val allTextDetails: AllTextDetails? =  AllTextDetails(),
    @SerializedName("catInfo")
    @Expose
    val catInfo: CatInfo? = CatInfo(),
    @SerializedName("children")
    @Expose
    val children: List<ChildrenNew>? = emptyList(),
    @SerializedName("storageUrl")
    @Expose
    val storageUrl: String? =  ""
)
