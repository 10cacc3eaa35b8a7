/*
 * Gson model of one show-case entry. It carries display text, a colour, an image, a status and
 * timestamps, all as nullable strings, plus a nullable numeric id. Each field starts as an empty
 * string or 0. equals compares all thirteen fields, and hashCode folds the same thirteen in the
 * same order, so equal entries hash alike.
 */
package uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValvoroCategory {
    @SerializedName("action")
    @Expose
    val action: String? = ""

    @SerializedName("bg_color")
    @Expose
    val bgColor: String? = ""

    @SerializedName("comment")
    @Expose
    val comment: String? = ""

    @SerializedName("createdAt")
    @Expose
    val createdAt: String? = ""

    /**
     * This is the only numeric field. It is a boxed Int, so it can hold null as well as a number.
     */
    @SerializedName("id")
    @Expose
    val id: Int? = 0

    @SerializedName("image")
    @Expose
    val image: String? = ""

    @SerializedName("info")
    @Expose
    val info: String? = ""

    /**
     * order is held as a String, so any text-based comparison would place "10" before "9".
     */
    @SerializedName("order")
    @Expose
    val order: String? = ""

    @SerializedName("status")
    @Expose
    val status: String? = ""

    @SerializedName("title")
    @Expose
    val title: String? = ""

    @SerializedName("type")
    @Expose
    val type: String? = ""

    @SerializedName("updatedAt")
    @Expose
    val updatedAt: String? = ""

    /**
     * Like bg_color, this value comes from a snake_case JSON key.
     */
    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValvoroCategory) return false

        if (action != other.action) return false
        if (bgColor != other.bgColor) return false
        if (comment != other.comment) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (info != other.info) return false
        if (order != other.order) return false
        if (status != other.status) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // An entry whose fields are all null hashes to 0, because each null adds 0 at every step.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        // For an Int, hashCode is the number itself, so id 7 adds 7. A null id adds 0, the same as
        // id 0, yet equals still tells the two apart.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields that are null show up as the text "null".
        return "ValvoroCategory(action=$action, bgColor=$bgColor, comment=$comment, createdAt=$createdAt, id=$id, image=$image, info=$info, order=$order, status=$status, title=$title, type=$type, updatedAt=$updatedAt, statusMessage=$statusMessage)"
    }
}
