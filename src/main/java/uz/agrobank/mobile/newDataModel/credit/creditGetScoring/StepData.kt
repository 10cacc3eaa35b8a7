/*
 * Title and description text for the current scoring step, both empty strings when the server
 * omits them.
 */
package uz.agrobank.mobile.newDataModel.credit.creditGetScoring

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StepData(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("description")
    val description: String? = ""
) : Serializable
