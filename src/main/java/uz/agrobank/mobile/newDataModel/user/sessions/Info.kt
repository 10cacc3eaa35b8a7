/*
 * Describes one labelled entry attached to a session, with name, title, value and icon text; it is
 * Serializable so a whole Session stays Serializable.
 */
package uz.agrobank.mobile.newDataModel.user.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Info(
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("value")
    val value: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = ""
) : Serializable
