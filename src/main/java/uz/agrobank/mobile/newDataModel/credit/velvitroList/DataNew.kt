/*
 * Holds the category list, read from the JSON key info into the property named list.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataNew(
    @SerializedName("info")
    @Expose
    val list: List<NewInfo>? = emptyList()
)
