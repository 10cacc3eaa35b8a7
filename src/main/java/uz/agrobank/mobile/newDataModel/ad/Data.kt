/*
 * Wraps the "reklamaList" JSON array of Reklama entries; an absent key leaves an empty list.
 */
package uz.agrobank.mobile.newDataModel.ad

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("reklamaList")
    val reklamaList: List<Reklama>? = listOf()
) : Serializable
