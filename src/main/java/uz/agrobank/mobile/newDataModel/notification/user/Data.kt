/*
 * Payload of the user news response, carrying only the newsList key and reusing the shared News
 * item type.
 */
package uz.agrobank.mobile.newDataModel.notification.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.notification.News

data class Data(
    @Expose @SerializedName("newsList") val newsList: List<News>? = emptyList()
) : Serializable
