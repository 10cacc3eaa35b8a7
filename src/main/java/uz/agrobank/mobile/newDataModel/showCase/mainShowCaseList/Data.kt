package uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the "valvoroCategories" array; both the list and its elements may be null.
 */
class Data (
    @SerializedName("valvoroCategories")
    @Expose
    val valvoroCategories: List<ValvoroCategory?>? = emptyList()
) {
    /**
     * Equality depends only on the categories list, which is compared element by element through
     * List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (valvoroCategories != other.valvoroCategories) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 but an empty list hashes to 1. A null list and an empty list are
        // also not equal.
        var result = valvoroCategories?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "Data(valvoroCategories=$valvoroCategories)"
    }
}
