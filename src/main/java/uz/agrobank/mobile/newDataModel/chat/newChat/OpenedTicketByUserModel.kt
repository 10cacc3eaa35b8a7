/*
 * Wraps a disabled flag and a list of Ticket objects from JSON, with value equality over both.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OpenedTicketByUserModel {
    @SerializedName("isDisabled")
    @Expose
    val isDisabled: Boolean? = false

    @SerializedName("tickets")
    @Expose
    val tickets: List<Ticket>? = listOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenedTicketByUserModel) return false

        // Null and false count as different here.
        if (isDisabled != other.isDisabled) return false
        // List equality goes element by element through Ticket.equals and depends on order, so the
        // same tickets in a different order are unequal.
        if (tickets != other.tickets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isDisabled?.hashCode() ?: 0
        result = 31 * result + (tickets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenedTicketByUserModel(isDisabled=$isDisabled, tickets=$tickets)"
    }
}
