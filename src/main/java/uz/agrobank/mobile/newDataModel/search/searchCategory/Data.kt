/*
 * Wrapper holding the Cat pairs read from the JSON "cat" key, defaulting to an empty list.
 */
package uz.agrobank.mobile.newDataModel.search.searchCategory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("cat")
    val cat: List<Cat>? = emptyList()
)
