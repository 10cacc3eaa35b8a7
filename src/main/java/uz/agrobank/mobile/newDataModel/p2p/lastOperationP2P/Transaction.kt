/*
 * One transaction entry read by Gson, carrying the amount in raw and formatted form, creation
 * time, parties, a titled status with colour, receipt links and detail rows.
 */
package uz.agrobank.mobile.newDataModel.p2p.lastOperationP2P

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys (fortmattedAmount reads formattedAmount,
 * successtitle reads successTitle), so a property can be renamed but its SerializedName must stay.
 * The list field holds the TransactionList class from the payment package, not the one beside this
 * file, and actions holds plain strings that ActionTransactionList can turn into JSON and back.
 */
data class Transaction(
    @Expose
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @Expose
    @SerializedName("formattedAmount")
    val fortmattedAmount: String? = "",
    @Expose
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("image")
    val image: String? = "",
    @Expose
    @SerializedName("partner_id")
    val partner_id: Int? = 0,
    @Expose
    @SerializedName("receiver_name")
    val receiver_name: String? = "",
    @Expose
    @SerializedName("partner_number")
    val partner_number: String? = "",
    @Expose
    @SerializedName("type")
    val type: String? = "",
    @Expose
    @SerializedName("user_id")
    val user_id: Int? = 0,
    @Expose
    @SerializedName("successTitle")
    val successtitle: String? = "",
    @Expose
    @SerializedName("successTitleColor")
    val successTitleColor: String? = "",
    @Expose
    @SerializedName("list")
    val list: ArrayList<uz.agrobank.mobile.newDataModel.payment.lastOperationPayment.TransactionList?>? = ArrayList(),
    @Expose
    @SerializedName("qr")
    val qr: String? = "",
    @Expose
    @SerializedName("fiscalUrl")
    val fiscalUrl: String? = "",
    @Expose
    @SerializedName("actions")
    val actions: ArrayList<String?>? = ArrayList()
)
