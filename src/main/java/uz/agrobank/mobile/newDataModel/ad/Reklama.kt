/*
 * Describes one ad entry decoded by Gson, with each property bound to the JSON key named in its
 * annotation and holding nested Info pairs. Every parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson uses: an absent key keeps its default, while an explicit JSON
 * null still yields null.
 */
package uz.agrobank.mobile.newDataModel.ad

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so its nested Info list elements must be Serializable too, which they
 * are.
 */
data class Reklama(
    @Expose
    @SerializedName("action")
    val action: String? = "",
    @Expose
    @SerializedName("bg_color")
    val bg_color: String? = "",
    @Expose
    @SerializedName("can_close")
    val can_close: Boolean? = false,
    @Expose
    @SerializedName("comment")
    val comment: String? = "",
    @Expose
    @SerializedName("info")
    val info: List<Info>? = listOf(),
    @Expose
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("image")
    val image: String? = "",
    @Expose
    @SerializedName("order")
    val order: String? = "",
    @Expose
    @SerializedName("short_text")
    val short_text: String? = "",
    @Expose
    @SerializedName("status")
    val status: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("type")
    val type: String? = "",
    @Expose
    @SerializedName("updatedAt")
    val updatedAt: String? = ""
) : Serializable
