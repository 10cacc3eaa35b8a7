/*
 * Serializable record of an updated home item as Gson maps it: ids, timestamps, name, status,
 * icon, template and homeId, each nullable with a default.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A userId left out when constructing in Kotlin copies the id argument, so UpdateDta(id = 5) has
 * userId 5.
 */
data class UpdateDta(
    @Expose @SerializedName(value = "id") val id: Int? = 0,
    @Expose @SerializedName(value = "createdAt") val createdAt: String? = "",
    @Expose @SerializedName(value = "updatedAt") val updatedAt: String? = "",
    @Expose @SerializedName(value = "userId") val userId: Int? = id,
    @Expose @SerializedName(value = "name") val name: String? = "",
    @Expose @SerializedName(value = "status") val status: String? = "",
    @Expose @SerializedName(value = "icon") val icon: String? = "",
    @Expose @SerializedName(value = "template") val template: String? = "",
    @Expose @SerializedName(value = "homeId") val homeId: String? = ""
) : Serializable
