/*
 * Holds one credit entry that Gson fills from JSON by each SerializedName key, with the JSON "id"
 * stored in anketa and loan details nested as VelvitroData. equals and hashCode are written by
 * hand over the same thirteen properties in the same order, so credits that compare equal hash
 * alike. A new constructor property must be added to both methods, or they will ignore it.
 */
package uz.agrobank.mobile.newDataModel.credit.creditAllMyProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.agrobank.mobile.newDataModel.credit.getVelvitroResponse.VelvitroData

data class Credit(
    @field:Expose
    @field:SerializedName("cardUuid")
    val cardUuid: String? = null,
    @field:Expose
    @field:SerializedName("onlineCredit")
    val onlineCredit: Boolean = false,
    @field:Expose
    @field:SerializedName("loanData")
    val loanData: VelvitroData? = null,
    @field:Expose
    @field:SerializedName("bpr_id")
    val bpr_id: Int? = 0,
    @field:Expose
    @field:SerializedName("name")
    val name: String? = "",
    @field:Expose
    @field:SerializedName("summa")
    val summa: String? = "",
    @field:Expose
    @field:SerializedName("summa1")
    val summa1: String? = "",
    @field:Expose
    @field:SerializedName("summa2")
    val summa2: String? = "",
    @field:Expose
    @field:SerializedName("branch")
    val branch: String? = "",
    @field:Expose
    @field:SerializedName("id")
    val anketa: String? = "",
    @field:Expose
    @field:SerializedName("status")
    val status: String? = "",
    @field:Expose
    @field:SerializedName("percent")
    val percent: String? = "",
    @field:Expose
    @field:SerializedName("exp")
    val exp: String? = ""
) : Serializable {
    /**
     * Checks identity first, then type, then each property in declaration order, and returns false
     * at the first mismatch. Two nulls compare equal, while a null against any value compares
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Credit) {
            return false
        }
        if (cardUuid != other.cardUuid) {
            return false
        }
        if (onlineCredit != other.onlineCredit) {
            return false
        }
        // VelvitroData is compared with its own equals, so this depends on that class defining
        // value equality.
        if (loanData != other.loanData) {
            return false
        }
        // bpr_id is a boxed Int?, and == compares the numbers rather than the boxes, so a parsed 0
        // matches the default 0.
        if (bpr_id != other.bpr_id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (summa != other.summa) {
            return false
        }
        if (summa1 != other.summa1) {
            return false
        }
        if (summa2 != other.summa2) {
            return false
        }
        if (branch != other.branch) {
            return false
        }
        // anketa carries the JSON "id", yet two credits sharing an id still differ if any other
        // property differs.
        if (anketa != other.anketa) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (percent != other.percent) {
            return false
        }
        if (exp != other.exp) {
            return false
        }
        return true
    }

    /**
     * Folds each property into a running Int, multiplying by 31 before adding the next hash, and a
     * null adds 0. Overflow wraps silently. Example: a null cardUuid and a true onlineCredit give
     * 0*31+1 = 1, then a null loanData gives 1*31+0 = 31.
     */
    override fun hashCode(): Int {
        var result = cardUuid?.hashCode() ?: 0
        // the flag contributes 1 or 0
        result = result * 31 + (if (onlineCredit) 1 else 0)
        result = result * 31 + (loanData?.hashCode() ?: 0)
        result = result * 31 + (bpr_id?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (summa?.hashCode() ?: 0)
        result = result * 31 + (summa1?.hashCode() ?: 0)
        result = result * 31 + (summa2?.hashCode() ?: 0)
        result = result * 31 + (branch?.hashCode() ?: 0)
        result = result * 31 + (anketa?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (percent?.hashCode() ?: 0)
        result = result * 31 + (exp?.hashCode() ?: 0)
        return result
    }
}
