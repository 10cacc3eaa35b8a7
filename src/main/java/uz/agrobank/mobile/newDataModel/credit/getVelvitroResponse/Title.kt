/*
 * A title and description pair used as StepInfo.title and mapped by Gson.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uses the same JSON keys as Message but is a separate type; both fields default to empty strings.
 */
data class Title @JvmOverloads constructor(
    @Expose
    @SerializedName("title")
    var title: String? = "",
    @Expose
    @SerializedName("description")
    var description: String? = ""
): Serializable
