/*
 * One news or notification item as Gson reads it from JSON, with snake_case keys such as bg_color
 * or full_text mapped onto Kotlin property names. Every field is nullable and has an empty or zero
 * default, so a missing key keeps the default while an explicit JSON null yields null.
 */
package uz.agrobank.mobile.newDataModel.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only viewedState is a var, so a caller can mark an item viewed on the existing object; liked and
 * viewed arrive as integers rather than booleans.
 */
data class News(
    @Expose @SerializedName("bg_color") val backgroundColor: String? = "",
    @Expose @SerializedName("date") val date: String? = "",
    @Expose @SerializedName("full_text") val fullText: String? = "",
    @Expose @SerializedName("id") val newsId: Int? = 0,
    @Expose @SerializedName("image") val image: String? = "",
    @Expose @SerializedName("like") val likeCount: Int? = 0,
    @Expose @SerializedName("link") val link: String? = "",
    @Expose @SerializedName("os") val os: String? = "",
    @Expose @SerializedName("sender") val sender: String? = "",
    @Expose @SerializedName("short") val shortText: String? = "",
    @Expose @SerializedName("status") val status: String? = "",
    @Expose @SerializedName("title") val title: String? = "",
    @Expose @SerializedName("type") val type: String? = "",
    @Expose @SerializedName("views") val viewCount: Int? = 0,
    @Expose @SerializedName("createdAt") val createdAt: String? = "",
    @Expose @SerializedName("action_step") val actionStep: String? = "",
    @Expose @SerializedName("end_time") val endTime: String? = "",
    @Expose @SerializedName("file_link") val fileLink: String? = "",
    @Expose @SerializedName("user_id") val userId: String? = "",
    @Expose @SerializedName("device") val device: String? = "",
    @Expose @SerializedName("liked") val likedState: Int? = 0,
    @Expose @SerializedName("viewed") var viewedState: Int? = 0
) : Serializable
