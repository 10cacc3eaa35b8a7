/*
 * Wraps the list of document entries found under the JSON "list" key.
 */
package uz.agrobank.mobile.newDataModel.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves an empty list, while an explicit null gives null.
 */
data class Data(
    @Expose
    @SerializedName("list")
    var list: List<DocumentInfo>? = listOf()
) : Serializable
