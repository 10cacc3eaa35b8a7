/*
 * Serializable model for a response's action block, whose step defaults to an empty string.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action(
    @Expose @SerializedName(value = "step") val step: String? = ""
) : Serializable
