/*
 * Gson-parsed payload of a notification response, holding news lists, an unread count and a page
 * total.
 */
package uz.agrobank.mobile.newDataModel.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults apply only to absent keys; userNewsList starts as newsList's default, never as a parsed
 * newsList.
 */
data class Data(
    @Expose @SerializedName("newsList") val newsList: List<News>? = emptyList(),
    @Expose @SerializedName("userNewsList") val userNewsList: List<News>? = newsList,
    @Expose @SerializedName("unreadCount") val unreadCount: Int? = 0,
    @Expose @SerializedName("totalPage") val totalPage: Int? = 0
) : Serializable
