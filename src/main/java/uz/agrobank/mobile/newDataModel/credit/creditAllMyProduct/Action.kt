/*
 * Holds the step string that Gson reads from the "step" JSON key; as a data class it compares by
 * value.
 */
package uz.agrobank.mobile.newDataModel.credit.creditAllMyProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action(

    @field:Expose
    @field:SerializedName("step")
    val step: String? = ""
) : Serializable
