/*
 * Maps one ticket summary from JSON: category name, formatted date, id, last message, status,
 * color and a close-request flag. All of these are nullable with non-null defaults. Equality and
 * hashing cover all seven fields, so two snapshots with the same id differ once any field, such as
 * lastMessage, changes.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ticket {
    @SerializedName("categoty_name")
    @Expose
    val categoryName: String? = ""

    @SerializedName("formatted_date")
    @Expose
    val formattedDate: String? = ""

    @SerializedName("id")
    @Expose
    val id: Int? = 0

    @SerializedName("last_message")
    @Expose
    val lastMessage: String? = ""

    @SerializedName("status")
    @Expose
    val status: String? = ""

    /**
     * A plain string, and this class does no parsing or validation of it.
     */
    @SerializedName("color")
    @Expose
    val color: String? = ""

    @SerializedName("request_close")
    @Expose
    val requestClose: Boolean? = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ticket) return false

        if (categoryName != other.categoryName) return false
        if (formattedDate != other.formattedDate) return false
        if (id != other.id) return false
        if (lastMessage != other.lastMessage) return false
        if (status != other.status) return false
        if (color != other.color) return false
        if (requestClose != other.requestClose) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryName?.hashCode() ?: 0
        result = 31 * result + (formattedDate?.hashCode() ?: 0)
        // An Int's hash is the value itself, so id=7 adds 7 at this step after the two string
        // hashes have been scaled by 31.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (requestClose?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Ticket(categoryName=$categoryName, formattedDate=$formattedDate, id=$id, lastMessage=$lastMessage, status=$status, color=$color, requestClose=$requestClose)"
    }
}
