/*
 * Describes one card operation parsed by Gson: amount, card, currency, raw and formatted date and
 * amount, counterparties, terminal, category and type codes, plus localized type titles. History
 * holds a list of these, and both are Serializable, so the nested TranTypeTitle must stay
 * Serializable too.
 */
package uz.agrobank.mobile.newDataModel.history.monitoringAllCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Transaction(
    @Expose
    @SerializedName("amount")
    val amount: Int? = 0,
    @Expose
    @SerializedName("card")
    val card: String? = "",
    @Expose
    @SerializedName("currency")
    val currency: String? = "",
    @Expose
    @SerializedName("date")
    val date: String? = "",
    @Expose
    @SerializedName("formattedDate")
    val formattedDate: String? = "",
    @Expose
    @SerializedName("formatted_amount")
    val formattedAmount: String? = "",
    @Expose
    @SerializedName("merchant")
    val merchant: String? = "",
    @Expose
    @SerializedName("merchantName")
    val merchantName: String? = "",
    @Expose
    @SerializedName("place")
    val place: String? = "",
    @Expose
    @SerializedName("qrUrl")
    val qrUrl: String? = "",
    @Expose
    @SerializedName("receiver")
    val receiver: String? = "",
    @Expose
    @SerializedName("sender")
    val sender: String? = "",
    @Expose
    @SerializedName("terminal")
    val terminal: String? = "",
    @Expose
    @SerializedName("tranCat")
    val tranCat: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("tranType")
    val tranType: String? = "",
    @Expose
    @SerializedName("tranTypeCode")
    val tranTypeCode: String? = "",
    @Expose
    @SerializedName("tranTypeTitle")
    val tranTypeTitle: TranTypeTitle? = TranTypeTitle()
) : Serializable {
    // tranCat is appended without a label.
    override fun toString(): String {
        // The nested tranTypeTitle is printed through its own overridden toString.
        return "Transaction(amount=" + amount + ", card=" + card + ", currency=" + currency + ", date=" + date +
                ", formattedDate=" + formattedDate + ", formatted_amount=" + formattedAmount + ", merchant=" +
                merchant + ", merchantName=" + merchantName + ", place=" + place + ", qrUrl=" + qrUrl +
                ", receiver=" + receiver + ", sender=" + sender + ", terminal=" + terminal + "" + tranCat +
                ", icon=" + icon + ", tranType=" + tranType + ", tranTypeCode=" + tranTypeCode +
                ", tranTypeTitle=" + tranTypeTitle + ")"
    }
}
