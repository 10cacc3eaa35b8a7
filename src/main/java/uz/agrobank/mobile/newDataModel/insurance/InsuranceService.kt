/*
 * Describes one insurance service entry as Gson reads it, with display fields such as icon,
 * background image and colour plus a status and its message. Snake_case JSON keys map to camelCase
 * properties, e.g. "bg_color" to bgColor.
 */
package uz.agrobank.mobile.newDataModel.insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceService(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("bg_image")
    @Expose
    val bgImage: String?,
    @SerializedName("bg_color")
    @Expose
    val bgColor: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("status_message")
    @Expose
    val statusMessage: String?
): Serializable
{
    // Gson calls a no-arg constructor when one exists, so keys missing from the JSON keep these
    // empty strings.
    constructor() : this("","","","","","","","")
}
