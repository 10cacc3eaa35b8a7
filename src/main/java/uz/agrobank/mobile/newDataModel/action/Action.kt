/*
 * Gson model of a step string and an integer status, both nullable.
 */
package uz.agrobank.mobile.newDataModel.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action(
    @SerializedName("step") @Expose val step: String? ="",
    @SerializedName("status") @Expose val status: Int? = 0,
) : Serializable {
    /**
     * Builds from status alone, leaving step empty.
     */
    constructor(status: Int) : this("", status)
}
