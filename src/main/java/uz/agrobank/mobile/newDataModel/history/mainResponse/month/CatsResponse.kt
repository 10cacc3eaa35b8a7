/*
 * Groups seven category entries under the keys atm, bonus, cashback, other, p2p, pay and reversal
 * into one Serializable object. Gson fills each entry from its nested JSON object.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse.month

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each default builds a fresh empty entry, so a missing key gives blank strings instead of null.
 * Java serialization of this object also writes the nested entries.
 */
data class CatsResponse (
    @Expose
    @SerializedName("atm")
    val atm: AtmResponse? = AtmResponse(),
    @Expose
    @SerializedName("bonus")
    val bonus: BonusResponse? = BonusResponse(),
    @Expose
    @SerializedName("cashback")
    val cashback: CashbackResponse? = CashbackResponse(),
    @Expose
    @SerializedName("other")
    val other: OtherResponse? = OtherResponse(),
    @Expose
    @SerializedName("p2p")
    val p2p: P2pResponse? = P2pResponse(),
    @Expose
    @SerializedName("pay")
    val pay: PayResponse? = PayResponse(),
    @Expose
    @SerializedName("reversal")
    val reversal: ReversalResponse? = ReversalResponse(),


    ): Serializable {
    /**
     * Produces the same text a generated data class toString would give. Nested entries print
     * through their own toString.
     */
    override fun toString(): String {
        // With all defaults, the output begins "CatsResponse(atm=AtmResponse(name=, percent=0.0,
        // color=, icon=, displayName=, formattedAmount=), bonus=...".
        return "CatsResponse(atm=$atm, bonus=$bonus, cashback=$cashback, other=$other, p2p=" +
                "$p2p, pay=$pay, reversal=$reversal)"
    }
}
