/*
 * Holds the quoted message a reply points to, namely its text, content type and author as strings,
 * with equality and hashing over all three.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReplyContent (){

    @SerializedName("content")
    @Expose
    val content: String? = ""

    @SerializedName("content_type")
    @Expose
    val contentType: String? = ""

    @SerializedName("author")
    @Expose
    val author: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplyContent) return false

        // Uses String equality, so null and an empty string are not equal.
        if (content != other.content) return false
        if (contentType != other.contentType) return false
        if (author != other.author) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: content="a", contentType=null, author=null gives 97, then 31*97=3007, then
        // 31*3007=93217.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReplyContent(content=$content, contentType=$contentType, author=$author)"
    }


}
