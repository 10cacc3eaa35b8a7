/*
 * Gson-mapped model holding the action's "step" string from a JSON response.
 */
package app.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Action(
    @Expose
    @SerializedName("step")
    var step: String? = ""
) : Serializable
