/*
 * Holds one slice of the diagram list, using the same six keys as the category types, except that
 * percent is read as an Int. Serializable, with equality and hashing over all six fields.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ForDiagram : Serializable {

    @Expose
    @SerializedName("name")
    private val name: String? = ""

    /**
     * Gson reads a whole value such as 12 or 12.0 into this Int, but a fractional value such as
     * 12.5 makes deserialization fail.
     */
    @Expose
    @SerializedName("percent")
    private val percent: Int? = 0

    @Expose
    @SerializedName("color")
    private val color: String? = ""

    @Expose
    @SerializedName("icon")
    private val icon: String? = ""

    @Expose
    @SerializedName("displayName")
    private val displayName: String? = ""

    @Expose
    @SerializedName("formattedAmount")
    private val formattedAmount: String? = ""

    override fun toString(): String {
        return "ForDiagram(name=$name, percent=$percent, color=$color, icon=$icon, displayName=$displayName, formattedAmount=$formattedAmount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The type check also covers null, so equals(null) returns false.
        if (other !is ForDiagram) return false

        if (name != other.name) return false
        if (percent != other.percent) return false
        if (color != other.color) return false
        if (icon != other.icon) return false
        if (displayName != other.displayName) return false
        if (formattedAmount != other.formattedAmount) return false

        return true
    }

    /**
     * The Int hash is the value itself. For example, percent 5 with every string null gives 5
     * times 31^4, which is 4617605.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (percent?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (formattedAmount?.hashCode() ?: 0)
        return result
    }

}
