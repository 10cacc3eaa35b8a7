/*
 * Maps one transaction of the history list from JSON, with display-ready text (formattedDate,
 * formattedAmount, icon, status colour) next to raw values such as amount, date and card
 * identifiers. Fields default to empty strings, 0.0 or an empty LanType, so a missing JSON key
 * never leaves them null, though an explicit null in the JSON still does. Two fields,
 * tranTypeTitle and status, hold LanType objects, so comparing and hashing them defers to LanType.
 * equals, hashCode and toString each list every field in the same order.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransactionResponse {
    @SerializedName("uniqueId")
    val uniqueId: String? = ""

    @SerializedName("card")
    @Expose
    val card: String? = ""

    @SerializedName("cardUuid")
    @Expose
    val cardUuid: String? = ""

    @SerializedName("tranType")
    @Expose
    val tranType: String? = ""

    @SerializedName("tranCat")
    @Expose
    val tranCat: String? = ""

    @SerializedName("tranTypeTitle")
    @Expose
    val tranTypeTitle: LanType? = LanType()

    @SerializedName("tranTypeCode")
    @Expose
    val tranTypeCode: String? = ""

    @SerializedName("merchantId")
    @Expose
    val merchantId: String? = ""

    @SerializedName("terminalId")
    @Expose
    val terminalId: String? = ""

    @SerializedName("merchantName")
    @Expose
    val merchantName: String? = ""

    @SerializedName("currency")
    @Expose
    val currency: String? = ""

    @SerializedName("date")
    @Expose
    val date: String? = ""

    @SerializedName("formattedDate")
    @Expose
    val formattedDate: String? = ""

    /**
     * Raw numeric value; formattedAmount carries the text, and equals compares the two separately.
     */
    @SerializedName("amount")
    @Expose
    val amount: Double? = 0.0

    @SerializedName("formattedAmount")
    @Expose
    val formattedAmount: String? = ""

    @SerializedName("place")
    @Expose
    val place: String? = ""

    @SerializedName("qrUrl")
    @Expose
    val qrUrl: String? = ""

    @SerializedName("receiver")
    @Expose
    val receiver: String? = ""

    @SerializedName("sender")
    @Expose
    val sender: String? = ""

    @SerializedName("icon")
    @Expose
    val icon: String? = ""

    /**
     * The JSON key is snake_case while the property is camelCase; the SerializedName value, not
     * the property name, must match the server key.
     */
    @SerializedName("status_text")
    @Expose
    val statusText: String? = ""

    @SerializedName("status")
    @Expose
    val status: LanType? = LanType()

    @SerializedName("status_color")
    @Expose
    val statusColor: String? = ""

    /**
     * Two transactions are equal only when all 23 fields match, so a transaction with the same
     * uniqueId but a changed status or formattedDate compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionResponse) return false

        if (uniqueId != other.uniqueId) return false
        if (card != other.card) return false
        if (cardUuid != other.cardUuid) return false
        if (tranType != other.tranType) return false
        if (tranCat != other.tranCat) return false
        if (tranTypeTitle != other.tranTypeTitle) return false
        if (tranTypeCode != other.tranTypeCode) return false
        if (merchantId != other.merchantId) return false
        if (terminalId != other.terminalId) return false
        if (merchantName != other.merchantName) return false
        if (currency != other.currency) return false
        if (date != other.date) return false
        if (formattedDate != other.formattedDate) return false
        if (amount != other.amount) return false
        if (formattedAmount != other.formattedAmount) return false
        if (place != other.place) return false
        if (qrUrl != other.qrUrl) return false
        if (receiver != other.receiver) return false
        if (sender != other.sender) return false
        if (icon != other.icon) return false
        if (statusText != other.statusText) return false
        if (status != other.status) return false
        if (statusColor != other.statusColor) return false

        return true
    }

    /**
     * Starts from uniqueId's hash and folds each later field in as 31 * result + hash, with null
     * fields adding 0; Int overflow simply wraps. For example, if uniqueId hashes to 1 and card to
     * 2, the result is 31*1+2 = 33 after two steps.
     */
    override fun hashCode(): Int {
        var result = uniqueId?.hashCode() ?: 0
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (cardUuid?.hashCode() ?: 0)
        result = 31 * result + (tranType?.hashCode() ?: 0)
        result = 31 * result + (tranCat?.hashCode() ?: 0)
        result = 31 * result + (tranTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (tranTypeCode?.hashCode() ?: 0)
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (terminalId?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (formattedDate?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (formattedAmount?.hashCode() ?: 0)
        result = 31 * result + (place?.hashCode() ?: 0)
        result = 31 * result + (qrUrl?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (statusText?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels differ from the property names: cardUuid prints as cardUUID, merchantId as
     * merchant and terminalId as terminal, which matters when searching logs.
     */
    override fun toString(): String {
        return "TransactionResponse(uniqueId=$uniqueId, card=$card, cardUUID=$cardUuid, tranType=$tranType, tranCat=$tranCat, tranTypeTitle=$tranTypeTitle, tranTypeCode=$tranTypeCode, merchant=$merchantId, terminal=$terminalId, merchantName=$merchantName, currency=$currency, date=$date, formattedDate=$formattedDate, amount=$amount, formattedAmount=$formattedAmount, place=$place, qrUrl=$qrUrl, receiver=$receiver, sender=$sender, icon=$icon, statusText=$statusText, status=$status, statusColor=$statusColor)"
    }
}
