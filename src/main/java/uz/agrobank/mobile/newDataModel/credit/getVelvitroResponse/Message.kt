/*
 * A title and description pair carried inside Data, filled by Gson from JSON.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys that are absent leave the empty-string defaults, while an explicit JSON null replaces
 * them.
 */
data class Message @JvmOverloads constructor
    (
    @Expose
    @SerializedName("title")
    var title: String? = "",
    @Expose
    @SerializedName("description")
    var description: String? = ""
): Serializable
