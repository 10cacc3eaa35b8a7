/*
 * Payload of the all-card monitoring response. It combines the category totals, the list of
 * diagram slices, the formatted total balance, the history list, and the month and year kept as
 * strings. Each list defaults to empty and each object to a new instance. Equality and hashing
 * combine all six values.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @Expose
    @SerializedName("cats")
    private val cats: Cats? = Cats()

    /**
     * Lists compare element by element in order, so the same slices in a different order make two
     * Data objects unequal.
     */
    @Expose
    @SerializedName("forDiagram")
    private val forDiagram: List<ForDiagram>? = emptyList()

    @Expose
    @SerializedName("formattedTotalBalance")
    private val formattedTotalBalance: FormattedTotalBalance? = FormattedTotalBalance()

    /**
     * An explicit JSON null here stores null, which is not equal to the empty-list default.
     */
    @Expose
    @SerializedName("history")
    private val history: List<History>? = emptyList()

    @Expose
    @SerializedName("month")
    private val month: String? = ""

    @Expose
    @SerializedName("year")
    private val year: String? = ""

    override fun toString(): String {
        return "Data(cats=$cats, forDiagram=$forDiagram, formattedTotalBalance=$formattedTotalBalance, history=$history, month=$month, year=$year)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (cats != other.cats) return false
        if (forDiagram != other.forDiagram) return false
        if (formattedTotalBalance != other.formattedTotalBalance) return false
        if (history != other.history) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    /**
     * The list hashes combine their elements' hashes, so these depend on ForDiagram.hashCode and
     * History.hashCode.
     */
    override fun hashCode(): Int {
        var result = cats?.hashCode() ?: 0
        result = 31 * result + (forDiagram?.hashCode() ?: 0)
        result = 31 * result + (formattedTotalBalance?.hashCode() ?: 0)
        result = 31 * result + (history?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }
}
