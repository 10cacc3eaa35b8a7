/*
 * Holds one spending category from a monthly history response, filled by Gson from the JSON keys
 * named in each @SerializedName. Equality and hashing cover all six fields. When Gson builds an
 * instance through the no-argument constructor, a key missing from the JSON keeps its default,
 * while an explicit JSON null stores null.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse.month

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so instances can be written with Java serialization.
 */
class PayResponse : Serializable {

    @Expose
    @SerializedName("name")
    val name: String? = ""

    @Expose
    @SerializedName("percent")
    val percent: Double? = 0.0

    @Expose
    @SerializedName("color")
    val color: String? = ""

    @Expose
    @SerializedName("icon")
    val icon: String? = ""

    @Expose
    @SerializedName("displayName")
    val displayName: String? = ""

    @Expose
    @SerializedName("formattedAmount")
    val formattedAmount: String? = ""

    override fun toString(): String {
        return "PayResponse(name=$name, percent=$percent, color=$color, icon=$icon, displayName=$displayName, formattedAmount=$formattedAmount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PayResponse) return false

        if (name != other.name) return false
        if (percent != other.percent) return false
        if (color != other.color) return false
        if (icon != other.icon) return false
        if (displayName != other.displayName) return false
        if (formattedAmount != other.formattedAmount) return false

        return true
    }

    /**
     * A null field adds 0. For example, name "a" with the rest null gives 97 times 31^5, which
     * wraps to -1517939649 as Int.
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
