/*
 * Describes one user session: address, last visit, device, model, OS, extra info entries and a
 * check flag.
 */
package uz.agrobank.mobile.newDataModel.user.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field stays nullable even with a default, since Gson writes null straight into the field
 * when the JSON value is null.
 */
data class Session(
    @Expose
    @SerializedName("address")
    val address: String? = "",
    @Expose
    @SerializedName("last_visit")
    val lastVisit: String? = "",
    @Expose
    @SerializedName("device")
    val device: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("info")
    val info: List<Info>? = listOf(),
    @Expose
    @SerializedName("model")
    val model: String? = "",
    @Expose
    @SerializedName("os")
    val os: String? = "",
    @Expose
    @SerializedName("check")
    val check: Boolean? = false
) : Serializable
