/*
 * Holds the list response's data payload: its entries plus a storageUrl string, both empty when
 * absent.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList.allList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("response")
    val response: List<Response> = listOf(),
    @Expose
    @SerializedName("storageUrl")
    val storageUrl: String = ""
)
