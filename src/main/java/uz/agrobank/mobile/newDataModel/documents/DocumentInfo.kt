/*
 * Describes one document as a title paired with a link string, both read from JSON.
 */
package uz.agrobank.mobile.newDataModel.documents

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both properties are mutable and default to empty strings when their keys are absent.
 */
data class DocumentInfo(
    @Expose
    @SerializedName("title")
    var title: String? = "",
    @Expose
    @SerializedName("link")
    var link: String? = ""
) : Serializable
