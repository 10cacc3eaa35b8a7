/*
 * Response data wrapper holding updateDta, which defaults to an empty UpdateDta object.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose @SerializedName(value = "updateDta") val updateDta: UpdateDta? = UpdateDta()
) : Serializable
