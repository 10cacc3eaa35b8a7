/*
 * Payment data holding the kassa_id, the amount as a whole number and the CreditInfo rows; missing
 * keys leave 0 or an empty list.
 */
package uz.agrobank.mobile.newDataModel.credit.creditPayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("kassa_id")
    var kassaId: Int? = 0,
    @Expose
    @SerializedName("creditInfo")
    var creditInfo: List<CreditInfo>? = listOf(),
    @Expose
    @SerializedName("amount")
    var amount: Int? = 0
) : Serializable
