/*
 * Maps one chat message entry from JSON: author, content type, base URL, date and time strings, a
 * Long id, an isAnswer integer, a readiness flag and a nested Message. Equality and hashing
 * descend through Message into ReplyContent, so two entries match only when every nested field
 * matches too.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserOpenChatModelItem {
    @SerializedName("author")
    @Expose
    val author: String? = ""

    @SerializedName("content_type")
    @Expose
    val contentType: String? = ""

    @SerializedName("base_url")
    @Expose
    val baseUrl: String? = ""

    @SerializedName("date")
    @Expose
    val date: String? = ""

    @SerializedName("formatted_time")
    @Expose
    val formattedTime: String? = ""

    /**
     * This id is a Long, unlike the Int ids elsewhere. Its hash is value xor (value ushr 32),
     * which for a small id such as 5 is just 5.
     */
    @SerializedName("id")
    @Expose
    val id: Long? = 0

    /**
     * This is an Int rather than a Boolean, so any number is kept as given, and equality compares
     * the number itself.
     */
    @SerializedName("is_answer")
    @Expose
    val isAnswer: Int? = 0

    @SerializedName("is_ready")
    @Expose
    val isReady: Boolean? = false

    /**
     * Defaults to a fresh Message holding an empty ReplyContent, so two default entries are equal.
     */
    @SerializedName("message")
    @Expose
    val message: Message? = Message()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserOpenChatModelItem) return false

        if (author != other.author) return false
        if (contentType != other.contentType) return false
        if (baseUrl != other.baseUrl) return false
        if (date != other.date) return false
        if (formattedTime != other.formattedTime) return false
        if (id != other.id) return false
        if (isAnswer != other.isAnswer) return false
        if (isReady != other.isReady) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = author?.hashCode() ?: 0
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (baseUrl?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (formattedTime?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isAnswer?.hashCode() ?: 0)
        result = 31 * result + (isReady?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserOpenChatModelItem(author=$author, contentType=$contentType, baseUrl=$baseUrl, date=$date, formattedTime=$formattedTime, id=$id, isAnswer=$isAnswer, isReady=$isReady, message=$message)"
    }
}
