/*
 * Gson model carrying one optional step string, empty by default.
 */
package uz.agrobank.mobile.data.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Action(
    @Expose
    @SerializedName("step")
    var step: String? = ""
)
