/*
 * Top-level response for a home update, carrying the data payload and the next action, both
 * defaulting to empty objects.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateMyHomeResponse(
    @Expose @SerializedName(value = "data") val data: Data? = Data(),
    @Expose @SerializedName(value = "action") val action: Action? = Action()
) : Serializable
