/*
 * Holds one ticket entry mapped from the JSON keys id and name, plus a mutable selectedPosition
 * flag that equals and hashCode also compare.
 */
package uz.agrobank.mobile.newDataModel.chat.newChat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllTicketListModelItem {
    @SerializedName("id")
    @Expose
    val id: Int? = 0

    @SerializedName("name")
    @Expose
    val name: String? = ""

    /**
     * Changing this while the item sits in a HashSet or serves as a HashMap key changes its hash
     * and breaks lookup.
     */
    var selectedPosition: Boolean? = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllTicketListModelItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (selectedPosition != other.selectedPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: id=1, name=null, selectedPosition=false gives 1, then 31, then 31*31+1237=2198.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (selectedPosition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllTicketListModelItem(id=$id, name=$name, selectedPosition=$selectedPosition)"
    }
}
