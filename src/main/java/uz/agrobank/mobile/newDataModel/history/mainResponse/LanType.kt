/*
 * Carries one text in three languages under the keys ru, en and uz, which TransactionResponse uses
 * for its titles and statuses. Equality and hashing compare all three strings.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LanType {
    @SerializedName("ru")
    @Expose
    val ru: String? = ""

    @SerializedName("en")
    @Expose
    val en: String? = ""

    @SerializedName("uz")
    @Expose
    val uz: String? = ""

    /**
     * Value equality lets two transactions with the same translated title or status compare equal,
     * even when they hold separate LanType instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanType) return false

        if (ru != other.ru) return false
        if (en != other.en) return false
        if (uz != other.uz) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ru?.hashCode() ?: 0
        result = 31 * result + (en?.hashCode() ?: 0)
        result = 31 * result + (uz?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LanType(ru=$ru, en=$en, uz=$uz)"
    }
}
