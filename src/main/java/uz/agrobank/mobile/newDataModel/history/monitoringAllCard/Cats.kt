/*
 * Groups seven category objects, each bound to a lower-case JSON key and each defaulting to a new
 * instance. Equality and hashing chain through the equals and hashCode of each category type.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cats {

    @Expose
    @SerializedName("atm")
    private val atm: ATM? = ATM()

    @Expose
    @SerializedName("bonus")
    private val bonus: BONUS? = BONUS()

    @Expose
    @SerializedName("cashback")
    private val cashback: CASHBACK? = CASHBACK()

    @Expose
    @SerializedName("other")
    private val other: OTHER? = OTHER()

    @Expose
    @SerializedName("p2p")
    private val p2p: P2P? = P2P()

    @Expose
    @SerializedName("pay")
    private val pay: PAY? = PAY()

    @Expose
    @SerializedName("reversal")
    private val reversal: REVERSAL? = REVERSAL()

    override fun toString(): String {
        return "$atm, bonus=$bonus, cashback=$cashback, other=$other$p2p, pay=$pay, reversal=$reversal)"
    }

    /**
     * The parameter named other shadows the field named other, so the field must be reached as
     * this.other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Cats) return false

        if (atm != other.atm) return false
        if (bonus != other.bonus) return false
        if (cashback != other.cashback) return false
        // Without the this qualifier, this line would compare the argument with its own field.
        if (this.other != other.other) return false
        if (p2p != other.p2p) return false
        if (pay != other.pay) return false
        if (reversal != other.reversal) return false

        return true
    }

    /**
     * Here other has no parameter to shadow it, so it names the field.
     */
    override fun hashCode(): Int {
        var result = atm?.hashCode() ?: 0
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (cashback?.hashCode() ?: 0)
        // Contributes the field's hash, or 0 when it is null.
        result = 31 * result + (other?.hashCode() ?: 0)
        result = 31 * result + (p2p?.hashCode() ?: 0)
        result = 31 * result + (pay?.hashCode() ?: 0)
        result = 31 * result + (reversal?.hashCode() ?: 0)
        return result
    }

}
