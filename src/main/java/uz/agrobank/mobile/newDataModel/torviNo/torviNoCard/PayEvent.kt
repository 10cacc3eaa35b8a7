/*
 * Carries the currency, status, amount and card id of a card event parsed from JSON, and overrides
 * the generated hashCode and toString.
 */
package uz.agrobank.mobile.newDataModel.torviNo.torviNoCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so every field must be supplied; the generated equals still compares all
 * four properties, the same ones the hash combines, so equal events hash alike.
 */
data class PayEvent(
    @Expose
    @SerializedName("currency")
    var currency: String,
    @Expose
    @SerializedName("status")
    var status: Int,
    @Expose
    @SerializedName("amount")
    var amount: Long,
    @Expose
    @SerializedName("card_id")
    var card_id: String
) {
    // Hash and string form follow the field order (amount, currency, card_id, status), not the constructor order.
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + card_id.hashCode()
        return 31 * result + status.hashCode()
    }

    override fun toString(): String =
        "PayEvent(amount=$amount, currency=$currency, card_id=$card_id, status=$status)"
}
