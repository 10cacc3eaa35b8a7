/*
 * Describes one home record returned after creation: identifiers, owner, name, status, icon and
 * template, with mutable fields preset to zero or empty strings.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * homeId is a String, although id and userId are integers, so Gson reads either a JSON number or a
 * JSON string for it as text.
 */
data class CreateHome(
    @Expose
    @SerializedName("id")
    var id: Int? = 0,

    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = "",

    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = "",

    @Expose
    @SerializedName("userId")
    var userId: Int? = 0,

    @Expose
    @SerializedName("name")
    var name: String? = "",

    @Expose
    @SerializedName("status")
    var status: String? = "",

    @Expose
    @SerializedName("icon")
    var icon: String? = "",

    @Expose
    @SerializedName("template")
    var template: String? = "",

    @Expose
    @SerializedName("homeId")
    var homeId: String? = "",

) : Serializable
