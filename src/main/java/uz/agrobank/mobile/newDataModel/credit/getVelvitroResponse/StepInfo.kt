/*
 * Details of the current step, nested in Data, with a title that is itself a Title object.
 */
package uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * title defaults to null while description defaults to empty, so only title needs a null check.
 */
data class StepInfo  @JvmOverloads constructor(
    @Expose
    @SerializedName("title")
    var title: Title? = null,
    @Expose
    @SerializedName("description")
    var description: String? = ""
): Serializable
