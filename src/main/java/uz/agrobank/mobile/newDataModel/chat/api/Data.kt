/*
 * Mirrors the chat message record field for field and adds java.io.Serializable, so that lists
 * inside ChatScreenMainApiModelItem can go through Java serialization.
 */
package uz.agrobank.mobile.newDataModel.chat.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, which gives a no-argument constructor that Gson instantiates
 * before filling fields. A missing key keeps its default, and an explicit null overrides it.
 * Serializable works here because every property type (String, Int and Boolean) is serializable
 * too.
 */
data class Data(
    @SerializedName("app_message_id")
    @Expose
    val appMessageId: String? = "",
    @SerializedName("bot_id")
    @Expose
    val botId: String? = "",
    @SerializedName("chat_id")
    @Expose
    val chatId: String? = "",
    @SerializedName("content_type")
    @Expose
    val contentType: String? = "",
    @SerializedName("created_at")
    @Expose
    val createdAt: String? = "",
    @SerializedName("id")
    @Expose
    val id: String? = "",
    @SerializedName("is_answers")
    @Expose
    val isAnswers: Int? = 0,
    @SerializedName("is_ready")
    @Expose
    val isReady: Boolean? = false,
    @SerializedName("message")
    @Expose
    val message: String? = "",
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("operator_id")
    @Expose
    val operatorId: Int? = 0,
    @SerializedName("operator_name")
    @Expose
    val operatorName: String? = "",
    @SerializedName("request_operator")
    @Expose
    val requestOperator: Int? = 0,
    @SerializedName("socket_id")
    @Expose
    val socketId: String? = "",
    @SerializedName("time")
    @Expose
    val time: String? = ""
) : Serializable
