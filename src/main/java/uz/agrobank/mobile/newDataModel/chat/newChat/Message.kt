/*
 * Maps a chat message's JSON, meaning its text, the ids of the replied-to user or bot message, and
 * a nested ReplyContent. It compares by value, and the nested ReplyContent is compared field by
 * field through its own equals.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Message (){
    @SerializedName("content")
    @Expose
    val content: String? = ""

    @SerializedName("reply_message_id")
    @Expose
    val replyMessageId: Int? = 0

    @SerializedName("reply_bot_message_id")
    @Expose
    val replyBotMessageId: Int? = 0

    /**
     * Defaults to an empty ReplyContent, so two freshly built Message objects compare equal.
     */
    @SerializedName("reply_content")
    @Expose
    val model: ReplyContent? = ReplyContent()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (content != other.content) return false
        if (replyMessageId != other.replyMessageId) return false
        if (replyBotMessageId != other.replyBotMessageId) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, and the nested model adds ReplyContent.hashCode, which keeps the hash
        // consistent with equals.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (replyMessageId?.hashCode() ?: 0)
        result = 31 * result + (replyBotMessageId?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(content=$content, replyMessageId=$replyMessageId, replyBotMessageId=$replyBotMessageId, model=$model)"
    }


}
