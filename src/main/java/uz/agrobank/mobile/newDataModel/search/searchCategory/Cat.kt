/*
 * Gson-mapped key/value pair of a search category; the JSON "val" key lands in valX because val is
 * a Kotlin keyword.
 */
package uz.agrobank.mobile.newDataModel.search.searchCategory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Cat(
    @Expose
    @SerializedName("key")
    val key: String? = "",
    @Expose
    @SerializedName("val")
    val valX: String? = ""
)
